/*
 * Runs an economy command for the sender's active character: it shows the balance or IBAN, changes
 * the balance, transfers money to another account by IBAN, and converts between the balance and
 * euro banknote items. The execute method loads the active character through the DatabaseHandler,
 * gets its account from an EconomyManager built on the same handler, and then dispatches on the
 * first argument. Withdraw and deposit use helpers that look the account up again, then split an
 * amount into notes from 500 down to 1 or take such notes out of the inventory. Every balance
 * change in this class is saved with savePlayerAccount right after it is made in memory.
 */
package de.quavito.mountsiderpmod.commands;

import de.quavito.mountsiderpmod.charsystem.DatabaseHandler;
import de.quavito.mountsiderpmod.charsystem.PlayerCharacter;
import de.quavito.mountsiderpmod.economy.EconomyManager;
import de.quavito.mountsiderpmod.economy.PlayerAccount;
import de.quavito.mountsiderpmod.items.ModItems;

import java.sql.SQLException;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandEconomy extends CommandBase {

    /**
     * Logs database and unexpected errors with stack traces, while players only see a short chat
     * message.
     */
    private static final Logger LOGGER = Logger.getLogger(CommandEconomy.class.getName());

    private final DatabaseHandler dbHandler;
    private final EconomyManager economyManager;

    public CommandEconomy(DatabaseHandler dbHandler) {
        this.dbHandler = dbHandler;
        // The manager gets the same DatabaseHandler instance, so character lookups here and
        // account lookups there go through one handler.
        this.economyManager = new EconomyManager(dbHandler);
    }

    @Override
    public String func_71517_b() {
        // This name is also the permission name that the add subcommand checks.
        return "economy";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/economy <balance|add|remove|withdraw|deposit|iban|transfer> [amount] [target-iban]";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // With no subcommand there is nothing to dispatch, so the usage text becomes the error
        // message.
        if (args.length < 1) {
            throw new CommandException("Usage: " + func_71518_a(sender));
        }

        String subCommand = args[0];
        EntityPlayerMP player = func_71521_c(sender);
        UUID playerUuid = player.func_110124_au();

        PlayerCharacter activeCharacter;
        try {
            // Accounts belong to the active character, not to the player UUID, so a player with no
            // active character gets a message instead of an exception.
            activeCharacter = dbHandler.loadActiveCharacter(playerUuid);
            if (activeCharacter == null) {
                sender.func_145747_a(new TextComponentString("No active character found for the player."));
                return;
            }
        } catch (SQLException e) {
            // SQL failures are logged with the UUID and then rethrown as a CommandException with a
            // generic text for the player.
            LOGGER.log(Level.SEVERE, "Error loading active character for UUID: " + playerUuid, e);
            throw new CommandException("Error loading active character. Please contact an administrator.");
        }

        PlayerAccount account = economyManager.getPlayerAccount(activeCharacter);
        if (account == null) {
            sender.func_145747_a(new TextComponentString("Account could not be retrieved. Please contact an administrator."));
            return;
        }

        // Validation errors are CommandExceptions and are rethrown unchanged below; any other
        // exception is logged with the subcommand and reported in chat instead of propagating.
        try {
            switch (subCommand) {
                case "balance":
                    sender.func_145747_a(new TextComponentString("Balance: " + account.getBalance() + " Euros"));
                    break;
                case "add":
                    // Add is the only subcommand with a level check (level 2 under this command's
                    // name); the others depend on func_184882_a, which lets every sender through.
                    if (!sender.func_70003_b(2, func_71517_b())) throw new CommandException("You do not have permission to use this command.");
                    if (args.length < 2) throw new CommandException("Specify an amount.");
                    double addAmount = func_175765_c(args[1]);
                    account.setBalance(account.getBalance() + addAmount);
                    economyManager.savePlayerAccount(account);
                    sender.func_145747_a(new TextComponentString("Added " + addAmount + " Euros to your account."));
                    break;
                case "remove":
                    if (args.length < 2) throw new CommandException("Specify an amount.");
                    double removeAmount = func_175765_c(args[1]);
                    if (removeAmount < 0) throw new CommandException("The amount must not be negative.");
                    // Because the comparison is >=, removing exactly the balance leaves 0; if
                    // funds are short, the balance is left unchanged.
                    if (account.getBalance() >= removeAmount) {
                        account.setBalance(account.getBalance() - removeAmount);
                        economyManager.savePlayerAccount(account);
                        sender.func_145747_a(new TextComponentString("Removed " + removeAmount + " Euros from your account."));
                    } else {
                        sender.func_145747_a(new TextComponentString("Insufficient funds."));
                    }
                    break;
                case "withdraw":
                    if (args.length < 2) throw new CommandException("Specify an amount.");
                    double withdrawAmount = Math.floor(func_175765_c(args[1])); // Nur ganze Euro gibt es als Scheine
                    // The amount is floored before the sign check, so 12.7 becomes 12 and -0.5
                    // becomes -1, which is rejected.
                    if (withdrawAmount < 0) throw new CommandException("The amount must not be negative.");
                    double withdrawn = withdrawFromPlayer(player, withdrawAmount);
                    // Both values are whole numbers, so an exact comparison works; the helper
                    // returns less than requested only when the balance was too low, e.g. a
                    // balance of 37.40 and a request of 50 pays out 37.
                    if (withdrawn == withdrawAmount) {
                        sender.func_145747_a(new TextComponentString("Withdrew " + withdrawn + " Euros from your account."));
                    } else {
                        sender.func_145747_a(new TextComponentString("Insufficient funds. Only withdrew " + withdrawn + " Euros."));
                    }
                    break;
                case "deposit":
                    if (args.length < 2) throw new CommandException("Specify an amount.");
                    // Deposit has no sign check, but with a zero or negative amount no note value
                    // fits under the limit, so nothing is taken and 0 is reported.
                    double depositAmount = func_175765_c(args[1]);
                    double deposited = depositBanknotes(player, depositAmount);
                    sender.func_145747_a(new TextComponentString("Deposited " + deposited + " Euros to your account."));
                    break;
                case "iban":
                    sender.func_145747_a(new TextComponentString("Your IBAN: " + account.getIban()));
                    break;
                case "transfer":
                    if (args.length < 3) throw new CommandException("Specify an amount and target IBAN.");
                    double transferAmount = func_175765_c(args[1]);
                    if (transferAmount < 0) throw new CommandException("The amount must not be negative.");
                    String targetIban = args[2];
                    // An die eigene IBAN: dasselbe Konto, sonst überschreibt die Gutschrift die Abbuchung
                    PlayerAccount targetAccount = targetIban.equals(account.getIban()) ? account : economyManager.getPlayerAccountByIban(targetIban);
                    // Null means the manager found no account for this IBAN.
                    if (targetAccount == null) throw new CommandException("Target IBAN not found.");

                    // Only the sender's balance is checked here; PlayerAccount.transfer changes
                    // both accounts, and then the source is saved first and the target second.
                    if (account.getBalance() >= transferAmount) {
                        account.transfer(targetAccount, transferAmount);
                        economyManager.savePlayerAccount(account);
                        economyManager.savePlayerAccount(targetAccount);
                        sender.func_145747_a(new TextComponentString("Transferred " + transferAmount + " Euros to " + targetIban));
                    } else {
                        sender.func_145747_a(new TextComponentString("Insufficient funds for transfer."));
                    }
                    break;
                default:
                    throw new CommandException("Unknown subcommand.");
            }
        } catch (CommandException e) {
            throw e;
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "Error executing subcommand: " + subCommand, e);
            sender.func_145747_a(new TextComponentString("An unknown error occurred. Please check the server logs for more details."));
        }
    }

    /**
     * Takes the amount off the active character's account and pays it out as notes, returning the
     * euros paid. The account is looked up again instead of reusing the one loaded in execute. If
     * the balance covers the amount, exactly that amount is paid; otherwise the whole-euro part of
     * the balance is paid and only the cents are left. A player who is not an EntityPlayerMP, or a
     * missing account, returns 0 with no change.
     */
    private double withdrawFromPlayer(EntityPlayer player, double amount) {
        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) player;
            PlayerAccount playerAccount = getPlayerAccount(playerMP);
            if (playerAccount != null && playerAccount.getBalance() >= amount) {
                playerAccount.setBalance(playerAccount.getBalance() - amount);
                economyManager.savePlayerAccount(playerAccount);
                // Notes are handed out only after the reduced balance has been saved.
                givePlayerBanknotes(playerMP, amount);
                return amount;
            } else if (playerAccount != null) {
                double balance = Math.floor(playerAccount.getBalance());
                playerAccount.setBalance(playerAccount.getBalance() - balance);
                economyManager.savePlayerAccount(playerAccount);
                givePlayerBanknotes(playerMP, balance);
                return balance;
            }
        }
        return 0;
    }

    /**
     * Takes notes from the inventory, largest value first, one at a time while the func_70431_c
     * check on that note passes and one more note still fits under the amount, and then credits
     * the total in one save. Example with amount 75: a 50 and then a 20 fit for 70; another 20
     * would reach 90 and a 10 would reach 80, so both are skipped, but a 5 would still fit.
     * Fractional amounts act like their floor because all note values are whole.
     */
    private double depositBanknotes(EntityPlayer player, double amount) {
        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) player;
            // values[i] is the euro value of notes[i], so the two arrays must stay in the same
            // order, largest first.
            int[] values = {500, 200, 100, 50, 20, 10, 5, 2, 1};
            ItemStack[] notes = {
                    new ItemStack(ModItems.euro_500),
                    new ItemStack(ModItems.euro_200),
                    new ItemStack(ModItems.euro_100),
                    new ItemStack(ModItems.euro_50),
                    new ItemStack(ModItems.euro_20),
                    new ItemStack(ModItems.euro_10),
                    new ItemStack(ModItems.euro_5),
                    new ItemStack(ModItems.euro_2),
                    new ItemStack(ModItems.euro_1)
            };
            double totalDeposited = 0;

            for (int i = 0; i < values.length; i++) {
                while (playerMP.field_71071_by.func_70431_c(notes[i]) && totalDeposited + values[i] <= amount) {
                    // Each pass calls func_174925_a for one item of this note's type; both loop
                    // conditions are checked again after every removal.
                    playerMP.field_71071_by.func_174925_a(notes[i].func_77973_b(), -1, 1, null);
                    totalDeposited += values[i];
                }
            }

            // The account is touched only when something was taken, so an empty deposit saves
            // nothing.
            if (totalDeposited > 0) {
                PlayerAccount playerAccount = getPlayerAccount(playerMP);
                if (playerAccount != null) {
                    playerAccount.setBalance(playerAccount.getBalance() + totalDeposited);
                    economyManager.savePlayerAccount(playerAccount);
                }
            }
            return totalDeposited;
        }
        return 0;
    }

    /**
     * Splits a whole-euro amount greedily into notes, largest first; for example, 387 gives 200,
     * 100, 50, 20, 10, 5 and 2. Any fraction below 1 is left over and ignored. Each note is a new
     * single stack; if func_191521_c returns false for it, the stack is passed to func_71019_a
     * instead.
     */
    private void givePlayerBanknotes(EntityPlayerMP player, double amount) {
        int[] values = {500, 200, 100, 50, 20, 10, 5, 2, 1};
        ItemStack[] notes = {
                new ItemStack(ModItems.euro_500),
                new ItemStack(ModItems.euro_200),
                new ItemStack(ModItems.euro_100),
                new ItemStack(ModItems.euro_50),
                new ItemStack(ModItems.euro_20),
                new ItemStack(ModItems.euro_10),
                new ItemStack(ModItems.euro_5),
                new ItemStack(ModItems.euro_2),
                new ItemStack(ModItems.euro_1)
        };

        for (int i = 0; i < values.length; i++) {
            while (amount >= values[i]) {
                ItemStack note = new ItemStack(notes[i].func_77973_b());
                if (!player.func_191521_c(note)) {
                    player.func_71019_a(note, false);
                }
                amount -= values[i];
            }
        }
    }

    /**
     * Repeats the lookup from the start of execute, but logs SQL errors and returns null instead
     * of throwing; callers treat null as having no account.
     */
    private PlayerAccount getPlayerAccount(EntityPlayerMP player) {
        UUID playerUuid = player.func_110124_au();
        try {
            PlayerCharacter activeCharacter = dbHandler.loadActiveCharacter(playerUuid);
            if (activeCharacter == null) return null;
            return economyManager.getPlayerAccount(activeCharacter);
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, "Error retrieving player account for UUID: " + playerUuid, e);
            return null;
        }
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // True for every sender and server, so anyone may run the command.
        return true;
    }
}
