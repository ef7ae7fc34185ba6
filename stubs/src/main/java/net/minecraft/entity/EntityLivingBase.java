// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;
    private EnumHand activeHand;
    private int itemInUseCount;

    public EntityLivingBase(World world, String name) {
        super(world, name);
    }

    /** heal */
    public void func_70691_i(float amount) {
        // Heals at zero health too; Minecraft ignores heal once health is zero.
        setHealth(health + amount);
    }

    /** getHealth */
    public float func_110143_aJ() {
        return health;
    }

    public void setHealth(float health) {
        // Clamped to a fixed 20; Minecraft clamps to the max health attribute.
        this.health = Math.max(0.0F, Math.min(20.0F, health));
    }

    /** setPositionAndUpdate */
    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    /** getHeldItem */
    public abstract ItemStack func_184586_b(EnumHand hand);

    /** setHeldItem */
    public abstract void func_184611_a(EnumHand hand, ItemStack stack);

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    /** getHeldItemOffhand */
    public ItemStack func_184592_cb() {
        return func_184586_b(EnumHand.OFF_HAND);
    }

    /** setActiveHand: starts using the held item for its getMaxItemUseDuration ticks. */
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && activeHand == null) {
            activeHand = hand;
            itemInUseCount = stack.func_77973_b().func_77626_a(stack);
        }
    }

    /** One tick of the entity: counts down the item in use and finishes it. */
    public void onUpdate() {
        field_70173_aa++;
        if (activeHand != null && --itemInUseCount <= 0) {
            ItemStack stack = func_184586_b(activeHand);
            activeHand = null;
            if (!stack.func_190926_b()) {
                stack.func_77973_b().func_77654_b(stack, field_70170_p, this);
            }
        }
    }
}
