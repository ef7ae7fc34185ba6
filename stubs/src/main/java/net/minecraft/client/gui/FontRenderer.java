// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer {
    private final ResourceLocation fontTexture;
    private final TextureManager textureManager;
    private boolean unicode;

    /** fontTexture null: the game's own font. */
    public FontRenderer(GameSettings settings, ResourceLocation fontTexture, TextureManager textureManager, boolean unicode) {
        this.fontTexture = fontTexture;
        this.textureManager = textureManager;
        this.unicode = unicode;
    }

    /** setUnicodeFlag: on, the text is drawn from the game's own Unicode pages. */
    public void func_78264_a(boolean unicode) {
        this.unicode = unicode;
    }

    /** getStringWidth */
    public int func_78256_a(String text) {
        // Every character is 6 wide; Minecraft sums each glyph's own width.
        return text.length() * 6;
    }

    /** drawString */
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        if (fontTexture != null) {
            textureManager.func_110577_a(unicode ? new ResourceLocation("textures/font/unicode_page_00.png") : fontTexture);
        }
        System.out.printf("  text \"%s\" at %d,%d%n", text, (int) x, (int) y);
        return (int) x + func_78256_a(text);
    }
}
