// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.client.gui;

public class Gui {
    /** drawCenteredString */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175065_a(text, x - font.func_78256_a(text) / 2, y, color, true);
    }

    /** drawString */
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175065_a(text, x, y, color, true);
    }

    /** drawModalRectWithCustomSizedTexture: draws the bound texture. */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        // Prints instead of drawing; u, v, texture size unused.
        System.out.printf("  image at %d,%d %dx%d%n", x, y, width, height);
    }

    /** drawRect */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.printf("  rect %d,%d to %d,%d color %08x%n", left, top, right, bottom, color);
    }
}
