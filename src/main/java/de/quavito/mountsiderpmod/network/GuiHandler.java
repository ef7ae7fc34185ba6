/*
 * Maps GUI IDs to client screens. ID 3 builds PersonalausweisGui for the player. ID 4 loads that
 * player's active character from the database and builds PersonalausweisDisplayGui from it. The
 * server side never returns a container.
 */
package de.quavito.mountsiderpmod.network;

import de.quavito.mountsiderpmod.MountSide;
import de.quavito.mountsiderpmod.charsystem.PersonalausweisDisplayGui;
import de.quavito.mountsiderpmod.charsystem.PersonalausweisGui;
import de.quavito.mountsiderpmod.charsystem.PlayerCharacter;

import java.sql.SQLException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {
    /**
     * ShowIdMessage opens ID 4 on another player's client. Any ID other than 3 or 4 yields null on
     * both sides.
     */
    public static final int PERSONALAUSWEIS_GUI_ID = 3;
    public static final int PERSONALAUSWEIS_DISPLAY_GUI_ID = 4;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == PERSONALAUSWEIS_GUI_ID) {
            return new PersonalausweisGui(player);
        } else if (ID == PERSONALAUSWEIS_DISPLAY_GUI_ID) {
            try {
                PlayerCharacter data = MountSide.dbHandler.loadActiveCharacter(player.func_110124_au());
                // With no active character, the player is sent a text message and null is
                // returned, so no screen object is built.
                if (data == null) {
                    player.func_145747_a(new TextComponentString("Kein aktiver Charakter gefunden."));
                    return null;
                }
                // getNachname is not passed here; only these three values reach the screen.
                return new PersonalausweisDisplayGui(data.getVorname(), data.getGeburtsdatum(), data.getGeschlecht());
            } catch (SQLException e) {
                // A database error is reported to the same player with the exception text, and
                // again no screen is returned.
                player.func_145747_a(new TextComponentString("Fehler beim Laden des Charakters: " + e.getMessage()));
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
