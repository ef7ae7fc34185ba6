package de.quavito.mountsiderpmod.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

/**
 * Fixed 550x450 panel centred on the screen, with one image button on each side edge. The font
 * renderer is rebuilt on every init.
 */
public class AtmGui extends GuiScreen {
    private static final ResourceLocation SCREEN_TEXTURE = new ResourceLocation("mountsideroleplaymod", "textures/gui/atmbackground.png");
    private static final int GUI_WIDTH = 550;
    private static final int GUI_HEIGHT = 450;
    private FontRenderer customFontRenderer; // Add a custom FontRenderer

    @Override
    public void func_73866_w_() {
        // Centre the panel. For example, a width of 854 gives (854 - 550) / 2 = 152. On a screen
        // smaller than the panel the offset goes negative.
        int xPos = (this.field_146294_l - GUI_WIDTH) / 2;
        int yPos = (this.field_146295_m - GUI_HEIGHT) / 2;

        // Initialize the custom FontRenderer with the mod's charmap file
        this.customFontRenderer = new FontRenderer(Minecraft.func_71410_x().field_71474_y,
                new ResourceLocation("mountsideroleplaymod:font/test_0.png"),
                Minecraft.func_71410_x().field_71446_o, false);
        this.customFontRenderer.func_78264_a(false); // Draw from the mod's font texture, not the Unicode pages

        // Set button size
        int buttonWidth = 35;
        int buttonHeight = 35;

        // Add image buttons at the left and right edges, vertically centred
        this.field_146292_n.add(new ImageButton(0, xPos, yPos + GUI_HEIGHT / 2 - buttonHeight / 2, buttonWidth, buttonHeight, new ResourceLocation("mountsideroleplaymod", "textures/gui/button_left.png")));
        this.field_146292_n.add(new ImageButton(1, xPos + GUI_WIDTH - buttonWidth, yPos + GUI_HEIGHT / 2 - buttonHeight / 2, buttonWidth, buttonHeight, new ResourceLocation("mountsideroleplaymod", "textures/gui/button_right.png")));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Must match the offsets in func_73866_w_ so the background lines up with the buttons
        // placed there.
        int xPos = (this.field_146294_l - GUI_WIDTH) / 2;
        int yPos = (this.field_146295_m - GUI_HEIGHT) / 2;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(SCREEN_TEXTURE);
        // Texture size equals the draw size, so the whole image is stretched once over the panel.
        func_146110_a(xPos, yPos, 0, 0, GUI_WIDTH, GUI_HEIGHT, GUI_WIDTH, GUI_HEIGHT); // Draw the background

        // Display the text using the custom FontRenderer
        String welcomeText = "Willkommen!";
        // Centre the text on the panel using its measured width in this font.
        int textXPos = xPos + GUI_WIDTH / 2 - this.customFontRenderer.func_78256_a(welcomeText) / 2;
        int textYPos = yPos + 80;
        this.customFontRenderer.func_175065_a(welcomeText, textXPos, textYPos, 0x3528B, false);

        // Called last so the buttons draw on top of the background and text.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false; // Don't pause the game while this screen is open
    }
}
