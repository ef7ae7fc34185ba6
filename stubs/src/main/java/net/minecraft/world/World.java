// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.world;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.storage.WorldInfo;

/** One world as the server (isRemote false) or the client (isRemote true) sees it; both share the players. */
public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<EntityPlayer> field_73010_i;
    private final WorldInfo worldInfo;

    public World(boolean isRemote, List<EntityPlayer> players, WorldInfo worldInfo) {
        this.field_72995_K = isRemote;
        this.field_73010_i = players;
        this.worldInfo = worldInfo;
    }

    /** getWorldInfo */
    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    /** getEntityByID */
    public Entity func_73045_a(int id) {
        for (EntityPlayer player : field_73010_i) {
            if (player.func_145782_y() == id) {
                return player;
            }
        }
        return null;
    }

    /** getPlayerEntityByName */
    public EntityPlayer func_72924_a(String name) {
        for (EntityPlayer player : field_73010_i) {
            if (player.func_70005_c_().equals(name)) {
                return player;
            }
        }
        return null;
    }

    /** playSound */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Prints instead of playing the sound.
        System.out.printf("[sound] %s at %.1f, %.1f, %.1f%n", sound, x, y, z);
    }

    /** spawnParticle: counted on the client whose code runs. */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        // Counts even on the server world, where Minecraft shows nothing.
        Minecraft.func_71410_x().particles++;
    }
}
