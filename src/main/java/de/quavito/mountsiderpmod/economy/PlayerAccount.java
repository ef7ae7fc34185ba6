/*
 * Keeps a character's balance in memory; changes stay local until EconomyManager.savePlayerAccount
 * writes them.
 */
package de.quavito.mountsiderpmod.economy;

import de.quavito.mountsiderpmod.charsystem.PlayerCharacter;

public class PlayerAccount {
    private final PlayerCharacter character;
    private double balance;

    public PlayerAccount(PlayerCharacter character, double balance) {
        this.character = character;
        this.balance = balance;
    }

    public PlayerCharacter getCharacter() {
        return character;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getIban() {
        return character.getIban();
    }

    /**
     * Moves the amount only when this balance covers it and silently does nothing otherwise. With
     * balance 50, amount 80 changes neither account, while amount 30 leaves 20 here.
     */
    public void transfer(PlayerAccount targetAccount, double amount) {
        if (balance >= amount) {
            balance -= amount;
            targetAccount.setBalance(targetAccount.getBalance() + amount);
        }
    }
}
