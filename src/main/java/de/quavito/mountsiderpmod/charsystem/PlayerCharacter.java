/*
 * Holds one row of the characters table. Identity, personal data, the active flag and the IBAN are
 * final. Only position, world and dimension have setters, and these are the same columns
 * DatabaseHandler.saveCharacter updates for an existing row.
 */
package de.quavito.mountsiderpmod.charsystem;

import java.util.UUID;

public class PlayerCharacter {
    private final int characterId;
    private final UUID playerUuid;
    private final String vorname;
    private final String nachname;
    private final String geburtsdatum;
    private final String geschlecht;
    /**
     * These fields are mutable so the current location can be copied in before saveCharacter
     * writes it. Together with world and dimensionId, they are the only fields that change after
     * construction.
     */
    private double posX;
    private double posY;
    private double posZ;
    private String world;
    private int dimensionId;
    /**
     * A snapshot taken at load time: setActiveCharacter changes only the database, so this value
     * stays stale until the character is loaded again.
     */
    private final boolean active;
    /**
     * Unique among characters, and also the key of this character's balance in bank_accounts.
     */
    private final String iban;

    /**
     * The parameters follow the column order of the characters table, which is the order query
     * passes them in.
     */
    public PlayerCharacter(int characterId, UUID playerUuid, String vorname, String nachname, String geburtsdatum, String geschlecht,
                           double posX, double posY, double posZ, String world, int dimensionId, boolean active, String iban) {
        this.characterId = characterId;
        this.playerUuid = playerUuid;
        this.vorname = vorname;
        this.nachname = nachname;
        this.geburtsdatum = geburtsdatum;
        this.geschlecht = geschlecht;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.world = world;
        this.dimensionId = dimensionId;
        this.active = active;
        this.iban = iban;
    }

    public int getCharacterId() {
        return characterId;
    }

    public UUID getPlayerUuid() {
        return playerUuid;
    }

    public String getVorname() {
        return vorname;
    }

    public String getNachname() {
        return nachname;
    }

    public String getGeburtsdatum() {
        return geburtsdatum;
    }

    public String getGeschlecht() {
        return geschlecht;
    }

    public double getPosX() {
        return posX;
    }

    public void setPosX(double posX) {
        this.posX = posX;
    }

    public double getPosY() {
        return posY;
    }

    public void setPosY(double posY) {
        this.posY = posY;
    }

    public double getPosZ() {
        return posZ;
    }

    public void setPosZ(double posZ) {
        this.posZ = posZ;
    }

    public String getWorld() {
        return world;
    }

    public void setWorld(String world) {
        this.world = world;
    }

    public int getDimensionId() {
        return dimensionId;
    }

    public void setDimensionId(int dimensionId) {
        this.dimensionId = dimensionId;
    }

    public boolean isActive() {
        return active;
    }

    public String getIban() {
        return iban;
    }
}
