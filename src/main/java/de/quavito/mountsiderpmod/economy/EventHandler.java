/*
 * Listens for Forge login and logout events and works on the account of the player's active
 * character. Both handlers look up that character by the UUID from func_110124_au, then go through
 * an EconomyManager built on the same DatabaseHandler. Login only checks that the account can be
 * loaded and logs a severe entry when it cannot. Logout loads the stored balance and hands the
 * account to savePlayerAccount. Failures are logged rather than thrown.
 */
package de.quavito.mountsiderpmod.economy;

import de.quavito.mountsiderpmod.charsystem.DatabaseHandler;
import de.quavito.mountsiderpmod.charsystem.PlayerCharacter;

import java.sql.SQLException;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class EventHandler {
    private static final Logger LOGGER = Logger.getLogger(EventHandler.class.getName());
    private final DatabaseHandler dbHandler;
    private final EconomyManager economyManager;

    /**
     * Rejects null up front, since both this listener and the EconomyManager it builds query the
     * handler on every event.
     */
    public EventHandler(DatabaseHandler dbHandler) {
        if (dbHandler == null) {
            throw new IllegalArgumentException("DatabaseHandler cannot be null.");
        }
        this.dbHandler = dbHandler;
        this.economyManager = new EconomyManager(dbHandler);
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only EntityPlayerMP instances are handled; any other player type falls through without a
        // lookup.
        if (event.player instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.player;
            UUID playerUuid = player.func_110124_au();

            try {
                PlayerCharacter activeCharacter = dbHandler.loadActiveCharacter(playerUuid);
                if (activeCharacter != null) {
                    PlayerAccount account = economyManager.getPlayerAccount(activeCharacter);
                    // Null here covers both a null IBAN and a failed balance read, which
                    // EconomyManager has already logged.
                    if (account == null) {
                        LOGGER.log(Level.SEVERE, "Failed to load PlayerAccount for IBAN: " + activeCharacter.getIban());
                    }
                } else {
                    LOGGER.log(Level.WARNING, "No active character found for player: " + player.func_70005_c_());
                }
            } catch (SQLException e) {
                LOGGER.log(Level.SEVERE, "Error loading active character for player: " + player.func_70005_c_(), e);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.player instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.player;
            UUID playerUuid = player.func_110124_au();

            try {
                PlayerCharacter activeCharacter = dbHandler.loadActiveCharacter(playerUuid);
                if (activeCharacter != null) {
                    PlayerAccount account = economyManager.getPlayerAccount(activeCharacter);
                    if (account != null) {
                        economyManager.savePlayerAccount(account);  // Speichere das Konto des Spielers
                    } else {
                        LOGGER.log(Level.WARNING, "Failed to save PlayerAccount for IBAN: " + activeCharacter.getIban());
                    }
                } else {
                    LOGGER.log(Level.WARNING, "No active character found for player logout: " + player.func_70005_c_());
                }
            } catch (SQLException e) {
                // Only loadActiveCharacter throws into this catch. Errors while loading or saving
                // the account are logged inside EconomyManager and do not arrive here.
                LOGGER.log(Level.SEVERE, "Error saving player account on logout for player: " + player.func_70005_c_(), e);
            }
        }
    }
}
