/*
 * Checks the identity card screens. /testshowid opens a picker on the sender's client that lists
 * the other players. Choosing one, or right-clicking a player with an empty hand, opens the card
 * display on the target's client with the sender's character data. Each test resets the world and
 * creates Max first.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.createCharacter;
import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class IdCardTest {
    @BeforeClass
    public static void bobJoins() {
        play("join Bob");
    }

    @Before
    public void createsACharacter() throws Exception {
        Session.reset();
        createCharacter("Max", "Mustermann", "01.02.1990", "M");
    }

    @Test
    public void testshowidShowsTheChosenPlayerTheSendersCard() {
        String out = play("/testshowid", "look");
        assertTrue(out, out.contains("[screen Player] PersonalausweisGui") && out.contains("button 0 \"Bob\""));

        // The click at 150,45 is expected to hit Bob's button 0; it closes the sender's screen and
        // opens the card on Bob's client.
        out = play("click 150 45", "look");
        assertFalse(out, out.contains("[screen Player]"));
        assertTrue(out, out.contains("[screen Bob] PersonalausweisDisplayGui"));
        assertTrue(out, out.contains("text \"Personalausweis\"") && out.contains("text \"Max Mustermann\""));
        assertTrue(out, out.contains("text \"Geburtsdatum: 01.02.1990\"") && out.contains("text \"Geschlecht: M\""));
    }

    @Test
    public void rightClickShowsTheCardOnlyWithAnEmptyHandAndACharacter() throws Exception {
        // Holding a donut means the hand is not empty, so no card opens.
        String out = play("/give Player donut", "interact Bob", "look");
        assertFalse(out, out.contains("[screen Bob]"));

        Session.reset();
        // With no character after reset, the right click opens nothing and must not raise an error
        // either.
        out = play("interact Bob", "look");
        assertFalse(out, out.contains("[screen Bob]") || out.contains("[error]"));

        createCharacter("Max", "Mustermann", "01.02.1990", "M");
        out = play("interact Bob", "look");
        assertTrue(out, out.contains("[screen Bob] PersonalausweisDisplayGui") && out.contains("text \"Max Mustermann\""));
    }
}
