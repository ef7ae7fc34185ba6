/*
 * Stores role-play characters and their bank accounts in a MariaDB database through one JDBC
 * connection, and turns rows of the characters table back into PlayerCharacter objects. connect
 * must run first, because every other method uses the connection it opens. A character has an
 * integer id from getNextCharacterId and a player UUID. It also has an IBAN that is unique among
 * characters and is the key of bank_accounts.
 */
package de.quavito.mountsiderpmod.charsystem;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DatabaseHandler {
    private Connection connection;

    // Verbindet mit MariaDB (Einstellungen: mountside.db.url, mountside.db.user, mountside.db.password) und legt die Tabellen an
    public void connect() throws SQLException {
        // Each JVM property falls back to its default when unset, so with no properties set the
        // handler reaches a server on localhost port 3306.
        connection = DriverManager.getConnection(
                System.getProperty("mountside.db.url", "jdbc:mariadb://localhost:3306/mountside"),
                System.getProperty("mountside.db.user", "mountside"),
                System.getProperty("mountside.db.password", "mountside"));
        try (Statement statement = connection.createStatement()) {
            // The UNIQUE iban column rejects a second character with the same IBAN. geburtsdatum
            // holds ten characters, enough for a date written like 01.02.1990.
            statement.execute("CREATE TABLE IF NOT EXISTS characters ("
                    + "character_id INT PRIMARY KEY, player_uuid VARCHAR(36) NOT NULL, vorname VARCHAR(64) NOT NULL, "
                    + "nachname VARCHAR(64) NOT NULL, geburtsdatum VARCHAR(10) NOT NULL, geschlecht VARCHAR(1) NOT NULL, "
                    + "pos_x DOUBLE, pos_y DOUBLE, pos_z DOUBLE, world VARCHAR(64), dimension_id INT, "
                    + "active BOOLEAN NOT NULL DEFAULT FALSE, iban VARCHAR(34) NOT NULL UNIQUE)");
            statement.execute("CREATE TABLE IF NOT EXISTS bank_accounts ("
                    + "iban VARCHAR(34) PRIMARY KEY, character_id INT NOT NULL, balance DOUBLE NOT NULL)");
        }
    }

    /**
     * COALESCE turns the NULL maximum of an empty table into 0, so the first id is 1; with ids 1,
     * 2 and 5 stored the result is 6. The id is only computed, not reserved, so two calls before a
     * save return the same value.
     */
    public int getNextCharacterId() throws SQLException {
        try (Statement statement = connection.createStatement();
             ResultSet result = statement.executeQuery("SELECT COALESCE(MAX(character_id), 0) + 1 FROM characters")) {
            // An aggregate without GROUP BY yields exactly one row, so the result of next() needs
            // no check.
            result.next();
            return result.getInt(1);
        }
    }

    // Legt einen neuen Charakter an oder aktualisiert einen vorhandenen
    public void saveCharacter(PlayerCharacter character) throws SQLException {
        // A clash on the primary key or on the unique IBAN updates only position, world and
        // dimension. Names, birth date, sex, active flag and IBAN of the stored row stay as they
        // are, so this method cannot rename a character or change its active state.
        try (PreparedStatement statement = connection.prepareStatement("INSERT INTO characters "
                + "(character_id, player_uuid, vorname, nachname, geburtsdatum, geschlecht, pos_x, pos_y, pos_z, world, dimension_id, active, iban) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE "
                + "pos_x = VALUES(pos_x), pos_y = VALUES(pos_y), pos_z = VALUES(pos_z), world = VALUES(world), dimension_id = VALUES(dimension_id)")) {
            statement.setInt(1, character.getCharacterId());
            statement.setString(2, character.getPlayerUuid().toString());
            statement.setString(3, character.getVorname());
            statement.setString(4, character.getNachname());
            statement.setString(5, character.getGeburtsdatum());
            statement.setString(6, character.getGeschlecht());
            statement.setDouble(7, character.getPosX());
            statement.setDouble(8, character.getPosY());
            statement.setDouble(9, character.getPosZ());
            statement.setString(10, character.getWorld());
            statement.setInt(11, character.getDimensionId());
            statement.setBoolean(12, character.isActive());
            statement.setString(13, character.getIban());
            statement.executeUpdate();
        }
    }

    // Nur der Charakter mit dieser ID bleibt aktiv (-1: keiner)
    public void setActiveCharacter(UUID playerUuid, int characterId) throws SQLException {
        // The expression character_id = ? evaluates to true or false for each row, so one update
        // switches off every other character of this player and switches on the matching one. An
        // id the player does not own leaves all of their rows inactive.
        try (PreparedStatement statement = connection.prepareStatement("UPDATE characters SET active = (character_id = ?) WHERE player_uuid = ?")) {
            statement.setInt(1, characterId);
            statement.setString(2, playerUuid.toString());
            statement.executeUpdate();
        }
    }

    public List<PlayerCharacter> loadCharacters(UUID playerUuid) throws SQLException {
        return query("SELECT * FROM characters WHERE player_uuid = ? ORDER BY character_id", playerUuid.toString());
    }

    public PlayerCharacter loadActiveCharacter(UUID playerUuid) throws SQLException {
        // Returns null when no row is active; if several rows are active, the first one the
        // database returns wins.
        List<PlayerCharacter> characters = query("SELECT * FROM characters WHERE player_uuid = ? AND active", playerUuid.toString());
        return characters.isEmpty() ? null : characters.get(0);
    }

    public PlayerCharacter loadCharacterByIban(String iban) throws SQLException {
        List<PlayerCharacter> characters = query("SELECT * FROM characters WHERE iban = ?", iban);
        return characters.isEmpty() ? null : characters.get(0);
    }

    // Legt ein Konto an oder aktualisiert seinen Kontostand
    public void saveAccount(String iban, int characterId, double balance) throws SQLException {
        // An existing IBAN gets its character id and balance overwritten, not added to, so callers
        // pass the new total.
        try (PreparedStatement statement = connection.prepareStatement("INSERT INTO bank_accounts (iban, character_id, balance) VALUES (?, ?, ?) "
                + "ON DUPLICATE KEY UPDATE character_id = VALUES(character_id), balance = VALUES(balance)")) {
            statement.setString(1, iban);
            statement.setInt(2, characterId);
            statement.setDouble(3, balance);
            statement.executeUpdate();
        }
    }

    public double loadAccountBalance(String iban) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement("SELECT balance FROM bank_accounts WHERE iban = ?")) {
            statement.setString(1, iban);
            try (ResultSet result = statement.executeQuery()) {
                // An unknown IBAN reads as 0.0 instead of failing, the same as an empty account.
                return result.next() ? result.getDouble(1) : 0.0;
            }
        }
    }

    public boolean ibanExists(String iban) {
        // Looks in both tables, since an IBAN can exist for a character, for an account, or both;
        // UNION folds the hits into at most one row, and any row means the IBAN is taken.
        try (PreparedStatement statement = connection.prepareStatement("SELECT 1 FROM characters WHERE iban = ? UNION SELECT 1 FROM bank_accounts WHERE iban = ?")) {
            statement.setString(1, iban);
            statement.setString(2, iban);
            try (ResultSet result = statement.executeQuery()) {
                return result.next();
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Fehler beim Pr\u00fcfen der IBAN " + iban, e);
        }
    }

    /**
     * Binds the single string parameter and maps every row by column name to a PlayerCharacter, in
     * result order; the list is empty when nothing matches. A player_uuid that is not UUID text
     * makes UUID.fromString throw.
     */
    private List<PlayerCharacter> query(String sql, String parameter) throws SQLException {
        List<PlayerCharacter> characters = new ArrayList<>();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setString(1, parameter);
            try (ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    // JDBC getDouble and getInt return 0 for SQL NULL, so a row without a stored
                    // position reads back at 0, 0, 0 in dimension 0.
                    characters.add(new PlayerCharacter(
                            result.getInt("character_id"),
                            UUID.fromString(result.getString("player_uuid")),
                            result.getString("vorname"),
                            result.getString("nachname"),
                            result.getString("geburtsdatum"),
                            result.getString("geschlecht"),
                            result.getDouble("pos_x"),
                            result.getDouble("pos_y"),
                            result.getDouble("pos_z"),
                            result.getString("world"),
                            result.getInt("dimension_id"),
                            result.getBoolean("active"),
                            result.getString("iban")));
                }
            }
        }
        return characters;
    }
}
