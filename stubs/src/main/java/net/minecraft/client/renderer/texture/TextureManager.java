// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** bindTexture: a file missing under assets/<domain>/<path> shows as MISSING. */
    public void func_110577_a(ResourceLocation texture) {
        // Only reports whether the texture file exists; nothing is bound, unlike Minecraft.
        boolean found = TextureManager.class.getResource("/assets/" + texture.getResourceDomain() + "/" + texture.getResourcePath()) != null;
        System.out.println("  texture " + texture + (found ? "" : " MISSING"));
    }
}
