/*
 * Checks the wave and sit emotes by pressing their bound keys and reading the limb angles that
 * look prints for each player. Only non-zero angles are printed, so a batch with no pose line
 * means every player is back in the default pose.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmoteTest {
    @Test
    public void waveKeyTogglesThePoseThroughTheServer() {
        String out = play("join Bob", "key key.wave", "wait 1", "look");
        assertFalse(out, out.contains("[error]"));
        assertTrue(out, out.contains("pose rightArm x=-0.10 y=1.57"));
        assertTrue(out, out.contains("pose leftArm x=0.00 y=0.00 z=-0.33"));

        // The pose is still shown right after the second press; it is gone only after the
        // following wait, so the toggle takes more than the single tick that key runs.
        out = play("key key.wave", "look");
        assertTrue(out, out.contains("pose rightArm x=-0.10 y=1.57"));

        out = play("wait 1", "look");
        assertFalse(out, out.contains("[error]") || out.contains("pose "));
    }

    @Test
    public void sitLowersThePlayerOnceUntilItStandsUp() {
        String out = play("key key.sit", "wait 1", "look", "look", "look");
        // The three looks render the player three times; 63.7 and never 63.4 means the player is
        // lowered once by 0.3, not again on each render.
        assertTrue(out, out.contains("[player Player] at 0.0, 63.7, 0.0") && out.contains("pose rightLeg x=-1.57"));
        assertFalse(out, out.contains("[player Player] at 0.0, 63.4, 0.0"));

        out = play("key key.sit", "wait 1", "look", "look");
        assertTrue(out, out.contains("[player Player] at 0.0, 64.0, 0.0"));
        assertFalse(out, out.contains("pose "));
    }
}
