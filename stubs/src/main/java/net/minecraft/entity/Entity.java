// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    private static int nextEntityId;

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public int field_71093_bK;
    public int field_70173_aa;
    private final int entityId = nextEntityId++;
    private final String name;
    private final UUID uuid;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world, String name) {
        this.field_70170_p = world;
        this.name = name;
        // Each entity here gets the name-derived UUID that Minecraft gives only to offline
        // players; Minecraft gives other entities a random UUID.
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** getEntityId */
    public int func_145782_y() {
        return entityId;
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return uuid;
    }

    /** getName */
    public String func_70005_c_() {
        return name;
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /** changeDimension */
    public Entity func_184204_a(int dimension) {
        // Only the dimension number changes and the same entity comes back, whereas Minecraft
        // moves the entity into the target world and returns a new copy.
        this.field_71093_bK = dimension;
        return this;
    }

    /** getLookVec: the stand-in's players look south (+z). */
    public Vec3d func_70040_Z() {
        return new Vec3d(0, 0, 1);
    }

    /** getEyeHeight */
    public float func_70047_e() {
        return 1.62F;
    }

    /** getServer */
    public MinecraftServer func_184102_h() {
        return MinecraftServer.instance;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return false;
    }
}
