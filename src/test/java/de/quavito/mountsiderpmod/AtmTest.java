/*
 * Checks through a scripted Session that the comma key opens AtmGui. The test also checks that
 * every listed texture loads from the mod's namespace, that the welcome text is shown, and that
 * nothing is reported as MISSING.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AtmTest {
    @Test
    public void commaOpensTheAtmWithAllItsTextures() {
        String out = play("key COMMA", "look");

        assertTrue(out, out.contains("[screen Player] AtmGui"));
        for (String texture : new String[] {"textures/gui/atmbackground.png", "font/test_0.png", "textures/gui/button_left.png", "textures/gui/button_right.png"}) {
            assertTrue(out, out.contains("texture mountsideroleplaymod:" + texture));
        }
        assertTrue(out, out.contains("text \"Willkommen!\""));
        assertFalse(out, out.contains("MISSING"));
    }
}
