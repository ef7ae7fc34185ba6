/*
 * Provides a test command that, when a player runs it, opens the GUI registered as
 * GuiHandler.PERSONALAUSWEIS_GUI_ID through MountSide.instance in the player's world at 0, 0, 0.
 */
package de.quavito.mountsiderpmod.commands;

import de.quavito.mountsiderpmod.MountSide;
import de.quavito.mountsiderpmod.network.GuiHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class CommandTestShowId extends CommandBase {
    @Override
    public String func_71517_b() {
        return "testshowid"; // Der Befehlsname
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/testshowid"; // Der Befehlsverwendungstext
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        // Senders that are not players fall through without any reply.
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) sender;

            // Öffne das Personalausweis-GUI zur Auswahl des Spielers
            player.openGui(MountSide.instance, GuiHandler.PERSONALAUSWEIS_GUI_ID, player.field_70170_p, 0, 0, 0);
        }
    }
}
