/*
 * Client-side key listener that opens the character selection screen, the character creation
 * screen or the ATM screen. The two registered bindings are checked first, and the comma key is
 * read straight from the keyboard state. Both character screens share one static DatabaseHandler
 * that is created lazily. The first press connects it, a failed connect leaves it null so the next
 * press tries again, and once it is connected every later screen reuses it.
 */
package de.quavito.mountsiderpmod;

import de.quavito.mountsiderpmod.charsystem.CharacterCreationGui;
import de.quavito.mountsiderpmod.charsystem.CharacterSelectionGui;
import de.quavito.mountsiderpmod.charsystem.DatabaseHandler;
import de.quavito.mountsiderpmod.gui.AtmGui;

import java.sql.SQLException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class ModKeyHandler {

    /**
     * Static, so every instance checks these same two bindings, which the constructor registers.
     */
    private static final KeyBinding openCharacterSelectionKey = new KeyBinding("Open Character Selection GUI", Keyboard.KEY_F12, "key.categories.misc");
    private static final KeyBinding openCharacterCreationKey = new KeyBinding("Open Character Creation GUI", Keyboard.KEY_P, "key.categories.misc");
    private static DatabaseHandler dbHandler;

    public ModKeyHandler() {
        ClientRegistry.registerKeyBinding(openCharacterSelectionKey);
        ClientRegistry.registerKeyBinding(openCharacterCreationKey);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // This is an if/else chain, so one event opens at most one screen, and selection wins if
        // both bindings report a press together.
        if (openCharacterSelectionKey.func_151468_f()) {
            handleCharacterSelection();
        } else if (openCharacterCreationKey.func_151468_f()) {
            handleCharacterCreation();
        }
        else if (Keyboard.isKeyDown(Keyboard.KEY_COMMA)) {
            Minecraft.func_71410_x().func_147108_a(new AtmGui());
        }
    }
    private void handleCharacterSelection() {
        // A null handler means no connection has succeeded yet, either because this is the first
        // press or because the last attempt failed.
        if (dbHandler == null) {
            dbHandler = new DatabaseHandler();
            try {
                dbHandler.connect();
            } catch (SQLException e) {
                e.printStackTrace();
                dbHandler = null; // beim nächsten Tastendruck neu verbinden
                return;
            }
        }
        Minecraft.func_71410_x().func_147108_a(new CharacterSelectionGui(dbHandler));
    }

    private void handleCharacterCreation() {
        // These are the same connect-or-retry steps as in handleCharacterSelection, and they share
        // its static handler.
        if (dbHandler == null) {
            dbHandler = new DatabaseHandler();
            try {
                dbHandler.connect();
            } catch (SQLException e) {
                e.printStackTrace();
                dbHandler = null; // beim nächsten Tastendruck neu verbinden
                return;
            }
        }
        Minecraft.func_71410_x().func_147108_a(new CharacterCreationGui(dbHandler));
    }
}
