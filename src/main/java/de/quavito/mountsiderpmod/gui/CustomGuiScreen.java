/*
 * Shows one test button centred over the default background and, when it is pressed, sends a chat
 * message to the client's player if one exists.
 */
package de.quavito.mountsiderpmod.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextComponentString;

public class CustomGuiScreen extends GuiScreen {
    private GuiButton button;

    @Override
    public void func_73866_w_() {
        // Starting at half the width minus 100 with a width of 200 centres the button, e.g. a
        // 320-wide screen puts it at x 60 to 260.
        this.field_146292_n.add(button = new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 24, 200, 20, "Test Button"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // Check if the player is not null before sending a message
            if (this.field_146297_k.field_71439_g != null) {
                this.field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Test erfolgreich"));

            }

        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Drawn before the superclass call so the buttons that call renders end up on top of the
        // background.
        this.func_146276_q_(); // Background rendering

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
