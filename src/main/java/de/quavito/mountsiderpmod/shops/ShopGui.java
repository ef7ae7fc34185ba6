/*
 * Lists a shop's items as buttons and sells the clicked item to the local player's active
 * character. Each button's id is the index of its item in the list, so a click maps straight back
 * to its ShopItem. A purchase loads the character and account through the database handler and
 * checks the balance. It then adds the item to the inventory before it debits and saves the
 * account, and reports every outcome to the player as a chat message.
 */
package de.quavito.mountsiderpmod.shops;

import de.quavito.mountsiderpmod.charsystem.DatabaseHandler;
import de.quavito.mountsiderpmod.charsystem.PlayerCharacter;
import de.quavito.mountsiderpmod.economy.EconomyManager;
import de.quavito.mountsiderpmod.economy.PlayerAccount;
import de.quavito.mountsiderpmod.items.ModItems;

import java.io.IOException;
import java.sql.SQLException;
import java.util.UUID;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class ShopGui extends GuiScreen {
    private Shop shop;
    private final DatabaseHandler dbHandler;

    public ShopGui(Shop shop, DatabaseHandler dbHandler) {
        this.shop = shop;
        this.dbHandler = dbHandler;
    }

    @Override
    public void func_73866_w_() {
        // Ids start at 0 and rise by one per item, matching the list index read on click; buttons
        // are centred, 200 wide and spaced 25 apart from y=20, so the third item sits at y=70.
        int id = 0;
        int yPosition = 20;
        for (ShopItem item : shop.getItems()) {
            this.field_146292_n.add(new GuiButton(id++, this.field_146294_l / 2 - 100, yPosition, 200, 20, item.getId() + " - " + item.getPrice() + " Euro"));
            yPosition += 25;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Requires the item list to be unchanged since the buttons were built, or the id no longer
        // matches its item.
        ShopItem selectedItem = shop.getItems().get(button.field_146127_k);
        EntityPlayer player = this.field_146297_k.field_71439_g;
        UUID playerUuid = player.func_110124_au();

        try {
            PlayerCharacter activeCharacter = dbHandler.loadActiveCharacter(playerUuid);
            if (activeCharacter != null) {
                EconomyManager economyManager = new EconomyManager(dbHandler);
                PlayerAccount account = economyManager.getPlayerAccount(activeCharacter);
                if (account == null) {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "Fehler beim Laden des Kontos."));
                    return;
                }

                // A balance equal to the price is enough: 50 buys an item priced 50 and leaves 0.
                if (account.getBalance() >= selectedItem.getPrice()) {
                    // Erst das Item, dann das Geld: bei vollem Inventar wird nichts abgebucht
                    ItemStack itemStack = new ItemStack(ModItems.getItemById(selectedItem.getId()));
                    if (!player.field_71071_by.func_70441_a(itemStack)) {
                        player.func_145747_a(new TextComponentString(TextFormatting.RED + "Dein Inventar ist voll."));
                        return;
                    }

                    // The new balance comes from the account object read above and is written back
                    // by savePlayerAccount without re-reading it first.
                    account.setBalance(account.getBalance() - selectedItem.getPrice());
                    economyManager.savePlayerAccount(account);

                    player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Du hast erfolgreich " + selectedItem.getId() + " f\u00fcr " + selectedItem.getPrice() + " Euro gekauft."));
                } else {
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "Du hast nicht genug Geld, um dieses Item zu kaufen."));
                }
            } else {
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "Kein aktiver Charakter gefunden."));
            }
        } catch (SQLException e) {
            e.printStackTrace();
            player.func_145747_a(new TextComponentString(TextFormatting.RED + "Fehler beim Laden des Charakters."));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
