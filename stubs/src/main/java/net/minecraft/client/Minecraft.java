// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.GameThread;
import net.minecraft.world.World;

/** One game client a player; the first is the one the launcher plays, the others only show what reaches them. */
public class Minecraft extends GameThread {
    public static final List<Minecraft> CLIENTS = new ArrayList<>();
    private static Minecraft current;

    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p;
    public int particles;

    public Minecraft() {
        this.field_71474_y = CLIENTS.isEmpty() ? new GameSettings() : CLIENTS.get(0).field_71474_y;
        this.field_71466_p = new FontRenderer(field_71474_y, null, field_71446_o, false);
        CLIENTS.add(this);
        if (current == null) {
            current = this;
        }
    }

    /** getMinecraft: the client whose code runs now. */
    public static Minecraft func_71410_x() {
        return current;
    }

    /** The client of this player. */
    public static Minecraft of(EntityPlayer player) {
        for (Minecraft client : CLIENTS) {
            if (client.field_71439_g == player) {
                return client;
            }
        }
        throw new IllegalStateException("No client for " + player.func_70005_c_());
    }

    /** Runs code on this client. */
    public void run(Runnable code) {
        Minecraft previous = current;
        current = this;
        try {
            code.run();
        } finally {
            current = previous;
        }
    }

    /** displayGuiScreen */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, 427, 240);
        }
    }

    /** getTextureManager */
    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    /** getRenderPartialTicks */
    public float func_184121_ak() {
        // Always 0, unlike Minecraft's elapsed tick fraction.
        return 0.0F;
    }
}
