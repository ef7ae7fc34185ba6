/*
 * Creates and registers the twelve emote key bindings that EventHandler polls, all in one category
 * and none bound to a key by default.
 */
package de.quavito.mountsiderpmod.init;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class ModKeys {
    /**
     * Each field stays null until init runs. EventHandler calls func_151468_f on all twelve, so a
     * key event handled before init would fail on a null binding.
     */
    public static KeyBinding hug;
    public static KeyBinding handing;
    public static KeyBinding wave;
    public static KeyBinding sit;
    public static KeyBinding fpose;
    public static KeyBinding knock;
    public static KeyBinding ypose;
    public static KeyBinding fail;
    public static KeyBinding no;
    public static KeyBinding yes;
    public static KeyBinding hback;
    public static KeyBinding selfie;

    /**
     * Builds each binding with a "key." description name, Keyboard.KEY_NONE so the player has to
     * assign a key in the controls, and a shared category string that groups the twelve together.
     */
    public static void init() {
        hug = new KeyBinding("key.hug", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        handing = new KeyBinding("key.handing", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        wave = new KeyBinding("key.wave", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        sit = new KeyBinding("key.sit", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        fpose = new KeyBinding("key.fpose", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        knock = new KeyBinding("key.knock", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        ypose = new KeyBinding("key.ypose", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        fail = new KeyBinding("key.fail", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        no = new KeyBinding("key.no", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        yes = new KeyBinding("key.yes", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        hback = new KeyBinding("key.hback", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
        selfie = new KeyBinding("key.selfie", Keyboard.KEY_NONE, "key.categories.roleplayemotes");
    }

    /**
     * Passes every field to ClientRegistry, so init has to run first or null bindings would be
     * handed over; ClientProxy.preInit keeps that order.
     */
    public static void register() {
        ClientRegistry.registerKeyBinding(hug);
        ClientRegistry.registerKeyBinding(handing);
        ClientRegistry.registerKeyBinding(wave);
        ClientRegistry.registerKeyBinding(sit);
        ClientRegistry.registerKeyBinding(fpose);
        ClientRegistry.registerKeyBinding(knock);
        ClientRegistry.registerKeyBinding(ypose);
        ClientRegistry.registerKeyBinding(fail);
        ClientRegistry.registerKeyBinding(no);
        ClientRegistry.registerKeyBinding(yes);
        ClientRegistry.registerKeyBinding(hback);
        ClientRegistry.registerKeyBinding(selfie);
    }

}
