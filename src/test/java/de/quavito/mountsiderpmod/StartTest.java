/*
 * Checks that the launcher loaded the mod completely: its items are registered, and its key
 * bindings are in the game settings. Its three commands are on the server, the client proxy is the
 * GUI handler and its three network channels are registered. It also checks the usage line and the
 * player's starting position in the first output.
 */
package de.quavito.mountsiderpmod;

import static de.quavito.mountsiderpmod.Session.play;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.quavito.mountsiderpmod.init.Proxy.ClientProxy;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.Test;

public class StartTest {
    @Test
    public void launcherLoadsTheModWithItemsKeysCommandsAndHandlers() {
        // Main.join puts each new player at x equal to the number of players already in the world,
        // so the first player stands at 0, 64, 0.
        String out = play("/economy", "look");

        assertNotNull(Item.REGISTRY.get("mountsideroleplaymod:donut"));
        assertNotNull(Item.REGISTRY.get("mountsideroleplaymod:vape"));
        // Main.client is the first client, and every later client shares its settings object, so
        // these are all the registered bindings.
        String keys = Main.client.field_71474_y.keyBindings.stream().map(KeyBinding::getKeyDescription).collect(Collectors.joining(","));
        assertTrue(keys, keys.contains("Open Character Creation GUI") && keys.contains("Open Character Selection GUI") && keys.contains("key.hug") && keys.contains("key.selfie"));
        assertTrue(Main.server.commands.keySet().containsAll(Arrays.asList("economy", "openshop", "testshowid")));
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(MountSide.instance) instanceof ClientProxy);
        assertTrue(NetworkRegistry.INSTANCE.channels.keySet().containsAll(Arrays.asList(MountSide.MODID, "emotes", "vape_channel")));

        assertTrue(out, out.contains("[chat -> Player] Usage: /economy <balance|add|remove|withdraw|deposit|iban|transfer> [amount] [target-iban]"));
        assertTrue(out, out.contains("[player Player] at 0.0, 64.0, 0.0 dimension 0"));
    }
}
