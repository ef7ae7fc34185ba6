/*
 * Drives character creation and selection through Session scripts and checks the chat, screen and
 * player lines in the output. Session.reset runs before each test, so no character carries over
 * from an earlier test.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.createCharacter;
import static de.quavito.mountsiderpmod.Session.iban;
import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class CharacterTest {
    @Before
    public void reset() throws Exception {
        Session.reset();
    }

    @Test
    public void creationSavesTheCharacterWithAnAccountOf500() {
        // The outputs are concatenated so one string covers both steps: saving must leave no
        // screen open, and the new account must hold 500.0.
        String out = createCharacter("Max", "Mustermann", "01.02.1990", "M") + play("look", "/economy balance");

        assertTrue(out, out.contains("[chat -> Player] Charakter erfolgreich gespeichert!"));
        assertFalse(out, out.contains("[screen Player]"));
        assertTrue(out, out.contains("[chat -> Player] Balance: 500.0 Euros"));
    }

    @Test
    public void selectionSavesThePositionOfTheActiveCharacterAndMovesToTheChosenOne() {
        createCharacter("Max", "Mustermann", "01.02.1990", "M");
        String maxIban = iban();
        play("/tp Player 100 70 100");
        createCharacter("Erika", "Musterfrau", "03.04.1985", "W");
        String erikaIban = iban();
        play("/tp Player 50 64 50");

        // The clicks at y 45 and y 75 hit the first and second buttons, which list Max and then
        // Erika in creation order.
        String out = play("key F12", "look", "click 150 45", "look");
        assertTrue(out, out.contains("button 0 \"Max Mustermann\"") && out.contains("button 1 \"Erika Musterfrau\""));
        assertTrue(out, out.contains("[chat -> Player] Du spielst jetzt als Max Mustermann"));
        // Max comes back at 0, 64, 0 rather than at the 100, 70, 100 teleport. Erika's 50, 64, 50
        // is restored after switching away from her and back.
        assertTrue(out, out.contains("[player Player] at 0.0, 64.0, 0.0"));
        // The IBAN follows the selected character, so it must match the one captured right after
        // that character was created.
        assertEquals(maxIban, iban());

        out = play("key F12", "click 150 75", "look");
        assertTrue(out, out.contains("Du spielst jetzt als Erika Musterfrau"));
        assertTrue(out, out.contains("[player Player] at 50.0, 64.0, 50.0"));
        assertEquals(erikaIban, iban());
    }

    @Test
    public void emptyFieldsWrongSexAndWrongDateSaveNothing() {
        // Each invalid attempt is closed with ESCAPE before the next one, and the final F12 shows
        // that none of the three was stored.
        String out = createCharacter("Max", "", "01.02.1990", "M") + play("key ESCAPE")
                + createCharacter("Max", "Mustermann", "01.02.1990", "X") + play("key ESCAPE")
                + createCharacter("Max", "Mustermann", "1990-02-01", "M") + play("key ESCAPE")
                + play("key F12");

        assertTrue(out, out.contains("[chat -> Player] Alle Felder m\u00fcssen ausgef\u00fcllt sein!"));
        assertTrue(out, out.contains("[chat -> Player] Ung\u00fcltiges Geschlecht!"));
        assertTrue(out, out.contains("[chat -> Player] Ung\u00fcltiges Geburtsdatum!"));
        assertTrue(out, out.contains("[chat -> Player] Keine Charaktere gefunden!"));
    }
}
