// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    private final int id;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** getText */
    public String func_146179_b() {
        return text;
    }

    /** textboxKeyTyped: only when focused; Backspace deletes. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            // Edits only at the end; Minecraft's cursor, selection, arrow and clipboard keys are
            // absent.
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7' && text.length() < 32) {
            text += typedChar;
        } else {
            return false;
        }
        return true;
    }

    /** mouseClicked: focused when the click is inside. */
    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused;
    }

    /** drawTextBox */
    public void func_146194_f() {
        System.out.printf("  textfield %d \"%s\" at %d,%d %dx%d%s%n", id, text, x, y, width, height, focused ? " (focused)" : "");
    }

    /** updateCursorCounter */
    public void func_146178_a() {
    }
}
