/*
 * Checks the mod's consumable and weapon items. Each test gives an item to Player, uses it through
 * the launcher, and reads sounds, particles, inventory slots, item data and health from the
 * output. Bob joins once for the class and serves as the other player, and every test starts from
 * a reset world.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {
    @BeforeClass
    public static void bobJoins() {
        play("join Bob");
    }

    @Before
    public void reset() throws Exception {
        Session.reset();
    }

    @Test
    public void aDrinkLeavesItsEmptyBottle() {
        // wait 2 runs 40 ticks, long enough for the drink to finish; afterwards slot 0 holds only
        // the empty bottle and slot 1 is empty.
        String out = play("/give Player cola", "use", "wait 2", "look");

        assertTrue(out, out.contains("[sound] minecraft:entity.generic.drink"));
        assertTrue(out, out.contains("slot 0: 1x mountsideroleplaymod:cola_leer"));
        assertFalse(out, out.contains("slot 1:"));
    }

    @Test
    public void theVapePuffsForEveryPlayerThenLocksForTwoSeconds() {
        String out = play("/give Player vape", "use");
        assertTrue(out, out.contains("[particles -> Player] 20") && out.contains("[particles -> Bob] 20"));

        // While the vape is on cooldown, Main.use prints that nothing happens and spawns no
        // particles.
        out = play("use");
        assertFalse(out, out.contains("[particles"));

        // 3 seconds is 60 ticks, which outlasts the two-second lock; two puffs got through, so the
        // stored Uses count is expected to read 98.
        out = play("wait 3", "use", "look");
        assertTrue(out, out.contains("[particles -> Player] 20"));
        assertTrue(out, out.contains("vape {Uses=98"));
    }

    @Test
    public void theCigarettePackCountsDown() {
        String out = play("/give Player zigarettenschachtel", "use", "use", "look");

        assertTrue(out, out.contains("zigarettenschachtel {Cigarettes=18}"));
        // The trailing newline keeps zigarette from matching the longer zigarettenschachtel name
        // or a stack followed by item data.
        assertTrue(out, out.contains("slot 1: 1x mountsideroleplaymod:zigarette\n") && out.contains("slot 2: 1x mountsideroleplaymod:zigarette\n"));
    }

    @Test
    public void thePlasterHealsOnlyAnotherPlayer() {
        // Five bare-value attacks of 1.0 each take Bob from 20 to 15 health; using the plaster on
        // oneself leaves Bob at 15.
        String out = play("/give Player pflaster", "attack Bob", "attack Bob", "attack Bob", "attack Bob", "attack Bob", "use", "look");
        assertTrue(out, out.contains("[player Bob] at 1.0, 64.0, 0.0 dimension 0 health 15.0"));

        out = play("interact Bob", "look");
        // Interacting with Bob heals him by 4, from 15 to 19, and consumes the only plaster.
        assertTrue(out, out.contains("[player Bob] at 1.0, 64.0, 0.0 dimension 0 health 19.0"));
        assertFalse(out, out.contains("pflaster"));
    }

    @Test
    public void knivesHitHarderThanAHand() throws Exception {
        // The bare hand deals the base 1.0; each reset restores Bob to 20 health and empties
        // inventories, so each knife's hit is measured alone, at 3.0 and 5.5.
        String out = play("attack Bob");
        Session.reset();
        out += play("/give Player brotmesser", "attack Bob");
        Session.reset();
        out += play("/give Player kampfmesser", "attack Bob");

        assertTrue(out, out.contains("Bob takes 1.0") && out.contains("Bob takes 3.0") && out.contains("Bob takes 5.5"));
    }
}
