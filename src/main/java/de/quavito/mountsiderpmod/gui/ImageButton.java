/*
 * A GuiButton with an empty label whose drawing is replaced by the texture passed to the
 * constructor, placed at the button's position with the button's width and height.
 */
package de.quavito.mountsiderpmod.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class ImageButton extends GuiButton {
    private final ResourceLocation texture;

    public ImageButton(int buttonId, int x, int y, int width, int height, ResourceLocation texture) {
        super(buttonId, x, y, width, height, "");
        this.texture = texture;
    }

    // Zeichnet die Textur statt des normalen Buttons
    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // Nothing is bound or drawn while field_146125_m is false.
        if (this.field_146125_m) {
            mc.func_110434_K().func_110577_a(this.texture);
            func_146110_a(this.field_146128_h, this.field_146129_i, 0, 0, this.field_146120_f, this.field_146121_g, this.field_146120_f, this.field_146121_g);
        }
    }
}
