/*
 * Checks the shop screen that /openshop opens. Each button is an item with its price, and a click
 * buys that item for the active character and puts it into the inventory. Too little money, a full
 * inventory, no character, or an unknown or missing shop name are refused with a chat message and
 * leave the balance as it was.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.createCharacter;
import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ShopTest {
    @Before
    public void createsACharacterWith500() throws Exception {
        Session.reset();
        createCharacter("Max", "Mustermann", "01.02.1990", "M");
    }

    @Test
    public void aClickBuysTheItem() {
        // The click at 150,25 is expected to hit button 0, the donut at 2 Euro, so 500 becomes
        // 498.
        String out = play("/openshop backery", "look", "click 150 25", "look", "/economy balance");

        assertTrue(out, out.contains("button 0 \"donut - 2 Euro\"") && out.contains("button 4 \"cookie - 1 Euro\""));
        assertTrue(out, out.contains("[chat -> Player] Du hast erfolgreich donut f\u00fcr 2 Euro gekauft."));
        assertTrue(out, out.contains("slot 0: 1x mountsideroleplaymod:donut"));
        assertTrue(out, out.contains("Balance: 498.0 Euros"));
    }

    @Test
    public void tooLittleMoneyNoCharacterAndUnknownShopsAreRefused() throws Exception {
        // Removing 499 leaves 1 Euro, less than the first weapon's price, so no brotmesser is
        // bought.
        String out = play("/economy remove 499", "/openshop weapon", "click 150 25", "look", "/economy balance",
                "/openshop nothing", "/openshop");
        assertTrue(out, out.contains("[chat -> Player] Du hast nicht genug Geld, um dieses Item zu kaufen."));
        assertFalse(out, out.contains("mountsideroleplaymod:brotmesser"));
        assertTrue(out, out.contains("Balance: 1.0 Euros"));
        assertTrue(out, out.contains("[chat -> Player] Shop nicht gefunden oder ung\u00fcltig: nothing"));
        assertTrue(out, out.contains("[chat -> Player] Bitte geben Sie einen g\u00fcltigen Shop-Namen ein!"));

        // 2304 is 36 full stacks of 64, which leaves no room for the purchase, and the 1 Euro
        // stays.
        out = play("/give Player donut 2304", "/openshop backery", "click 150 45", "/economy balance");
        assertTrue(out, out.contains("[chat -> Player] Dein Inventar ist voll.") && out.contains("Balance: 1.0 Euros"));

        Session.reset();
        // After reset no character exists, so the click is refused before any item is handed out.
        out = play("/openshop backery", "click 150 25", "look");
        assertTrue(out, out.contains("[chat -> Player] Kein aktiver Charakter gefunden."));
        assertFalse(out, out.contains("mountsideroleplaymod:donut"));
    }
}
