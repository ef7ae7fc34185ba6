/*
 * Drives the economy command through the launcher the way a player types it, then checks the chat
 * lines, inventory slots and balances it prints. Before each test the database and world are reset
 * and a character Max is created, and the assertions expect him to start with 500 Euros. Each play
 * call returns only what its own batch of actions printed, so every assertion checks one batch.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.createCharacter;
import static de.quavito.mountsiderpmod.Session.iban;
import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class EconomyTest {
    @Before
    public void createsACharacterWith500() throws Exception {
        Session.reset();
        createCharacter("Max", "Mustermann", "01.02.1990", "M");
    }

    @Test
    public void withdrawPaysOutNotesAndDepositTakesThemBack() {
        // look prints every non-empty inventory slot, so the paid-out notes appear as slot lines;
        // 135 is expected to come out as one note each of 100, 20, 10 and 5.
        String out = play("/economy withdraw 135", "look", "/economy balance");
        for (String note : new String[] {"euro_100", "euro_20", "euro_10", "euro_5"}) {
            assertTrue(out, out.contains("1x mountsideroleplaymod:" + note));
        }
        assertTrue(out, out.contains("Balance: 365.0 Euros"));

        out = play("/economy deposit 135", "look", "/economy balance");
        // Checking for the bare item prefix proves that deposit took back every note, not just
        // some of them.
        assertFalse(out, out.contains("mountsideroleplaymod:euro_"));
        assertTrue(out, out.contains("Balance: 500.0 Euros"));

        out = play("/economy withdraw 400", "look", "/economy balance");
        assertTrue(out, out.contains("2x mountsideroleplaymod:euro_200"));
        assertTrue(out, out.contains("Balance: 100.0 Euros"));

        out = play("/economy deposit 400", "look", "/economy balance");
        assertFalse(out, out.contains("mountsideroleplaymod:euro_"));
        assertTrue(out, out.contains("Balance: 500.0 Euros"));

        out = play("/economy withdraw 1000", "look", "/economy balance");
        // Asking for more than the balance pays out the whole 500 as one note and reports it,
        // instead of refusing.
        assertTrue(out, out.contains("Insufficient funds. Only withdrew 500.0 Euros.") && out.contains("1x mountsideroleplaymod:euro_500"));
        assertTrue(out, out.contains("Balance: 0.0 Euros"));
    }

    @Test
    public void transferMovesMoneyToTheOtherIban() {
        createCharacter("Erika", "Musterfrau", "03.04.1985", "W");
        String erikaIban = iban();
        // createCharacter leaves Erika active, and the balances below show that F12 and the click
        // at 150,45 make Max the active character again.
        play("key F12", "click 150 45");

        // Both balances land in one output: 475 is Max's after the transfer, and 525 is Erika's
        // after the click at 150,75 switches to her.
        String out = play("/economy transfer 25 " + erikaIban, "/economy balance", "key F12", "click 150 75", "/economy balance");
        assertTrue(out, out.contains("Transferred 25.0 Euros to " + erikaIban));
        assertTrue(out, out.contains("Balance: 475.0 Euros") && out.contains("Balance: 525.0 Euros"));
    }

    @Test
    public void refusalsChangeNothing() throws Exception {
        // /economy with no subcommand prints the usage line; iban() runs its own play before this
        // one starts, so its output is not in out.
        String out = play("/economy remove 10000", "/economy transfer 10000 " + iban(), "/economy", "/economy balance");
        assertTrue(out, out.contains("[chat -> Player] Insufficient funds."));
        assertTrue(out, out.contains("[chat -> Player] Insufficient funds for transfer."));
        assertTrue(out, out.contains("[chat -> Player] Usage: /economy"));
        assertTrue(out, out.contains("Balance: 500.0 Euros"));

        // The transfer of 10 goes to the character's own IBAN, and after all four actions the
        // balance still reads 500.
        out = play("/economy remove -100", "/economy withdraw -100", "/economy transfer 10 " + iban(), "/economy balance");
        assertTrue(out, out.contains("[chat -> Player] The amount must not be negative."));
        assertTrue(out, out.contains("Balance: 500.0 Euros"));

        // After reset no character exists, so even a balance query is refused.
        Session.reset();
        out = play("/economy balance");
        assertTrue(out, out.contains("[chat -> Player] No active character found for the player."));
    }
}
