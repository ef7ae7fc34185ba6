/*
 * Checks the crafting screens opened by using an item while holding LSHIFT: lean mixing with its
 * delay, and the chat message shown when ingredients are missing.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class CraftingTest {
    @Before
    public void reset() throws Exception {
        Session.reset();
    }

    @Test
    public void leanIsMixedFiveSecondsAfterTheButton() {
        String out = play("/give Player wasserflasche_leer", "/give Player hustensaft", "/give Player sprite 2", "key LSHIFT+key.use", "look");
        assertTrue(out, out.contains("[screen Player] LeanCraftingGuiHandler") && out.contains("button 0 \"Mischen\""));

        // Waiting 4 and then 2 more brackets the five-second delay named in the test: there is no
        // lean after 4, and one lean after 6.
        out = play("click 213 125", "click 213 125", "wait 4", "look");
        assertTrue(out, out.contains("[chat -> Player] Mischen beginnt..."));
        assertFalse(out, out.contains("mountsideroleplaymod:lean"));

        out = play("wait 2", "look");
        assertTrue(out, out.contains("[chat -> Player] Du hast Lean hergestellt!"));
        // Only one lean comes out and one of the two sprites remains, so the second click did not
        // start a second mix.
        assertTrue(out, out.contains("1x mountsideroleplaymod:lean") && out.contains("1x mountsideroleplaymod:sprite"));
        assertFalse(out, out.contains("hustensaft") || out.contains("wasserflasche_leer"));
        // Once the hustensaft and the empty bottle are used up, the missing-ingredients message is
        // also expected in this output.
        assertTrue(out, out.contains("[chat -> Player] Du ben\u00f6tigst Hustensaft, Sprite und eine leere Wasserflasche!"));
    }

    @Test
    public void missingIngredientsOpenNoScreen() throws Exception {
        String[][] cases = {
            {"wasserflasche_leer", "Du ben\u00f6tigst Hustensaft, Sprite und eine leere Wasserflasche!"},
            {"minecraft:paper", "Du ben\u00f6tigst Weed und Papier, um einen Joint zu drehen!"},
            {"zipbag", "Du ben\u00f6tigst Weed oder Kokain und einen Zipbag, um es zu verpacken!"},
        };
        // Each case starts from a fresh session, gives a single item without its partner
        // ingredients, and expects that case's chat message with no screen opened.
        for (String[] held : cases) {
            Session.reset();
            String out = play("/give Player " + held[0], "key LSHIFT+key.use", "look");
            assertTrue(out, out.contains("[chat -> Player] " + held[1]));
            assertFalse(out, out.contains("[screen Player]"));
        }
    }
}
