// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
    /** getName */
    public abstract String func_71517_b();

    /** getUsage */
    public abstract String func_71518_a(ICommandSender sender);

    /** execute */
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    /** checkPermission */
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Always allows; Minecraft asks the sender's canUseCommand for the required level.
        return true;
    }

    /** getCommandSenderAsPlayer */
    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new CommandException("You must specify which player you wish to perform this action on.");
    }

    /** parseDouble */
    public static double func_175765_c(String input) throws CommandException {
        try {
            return Double.parseDouble(input);
        } catch (NumberFormatException e) {
            throw new CommandException("'%s' is not a valid number", input);
        }
    }
}
