/*
 * Loads and stores character bank balances through DatabaseHandler, keyed by the character's IBAN.
 * Lookups return null and log the cause when the character or IBAN is missing or the database
 * throws, so every caller must null-check. A failed save is logged and not rethrown.
 */
package de.quavito.mountsiderpmod.economy;

import de.quavito.mountsiderpmod.charsystem.DatabaseHandler;
import de.quavito.mountsiderpmod.charsystem.PlayerCharacter;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EconomyManager {
    private static final Logger LOGGER = Logger.getLogger(EconomyManager.class.getName());
    private final DatabaseHandler dbHandler;

    public EconomyManager(DatabaseHandler databaseHandler) {
        if (databaseHandler == null) {
            throw new IllegalArgumentException("DatabaseHandler cannot be null.");
        }
        this.dbHandler = databaseHandler;
    }

    /**
     * Returns a new PlayerAccount built from the stored balance on each call, so changes persist
     * only through savePlayerAccount.
     */
    public PlayerAccount getPlayerAccount(PlayerCharacter character) {
        if (character == null || character.getIban() == null) {
            LOGGER.log(Level.SEVERE, "Character or IBAN is null in getPlayerAccount");
            return null;
        }

        try {
            double balance = dbHandler.loadAccountBalance(character.getIban());
            return new PlayerAccount(character, balance);
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, "Error loading account balance for IBAN: " + character.getIban(), e);
            return null; // No account: a 0 balance saved later would wipe the stored one
        }
    }

    public PlayerAccount getPlayerAccountByIban(String iban) {
        try {
            // A null character or an SQLException here returns null before any balance read
            // happens in getPlayerAccount.
            PlayerCharacter character = dbHandler.loadCharacterByIban(iban);
            if (character == null) return null;
            return getPlayerAccount(character);
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, "Error loading character for IBAN: " + iban, e);
            return null;
        }
    }

    public void savePlayerAccount(PlayerAccount account) {
        try {
            // Writes the IBAN, character id and balance in one call. The account and its character
            // must be non-null, because no check guards them here.
            dbHandler.saveAccount(account.getIban(), account.getCharacter().getCharacterId(), account.getBalance());
        } catch (SQLException e) {
            LOGGER.log(Level.SEVERE, "Error saving player account for IBAN: " + account.getIban(), e);
        }
    }
}
