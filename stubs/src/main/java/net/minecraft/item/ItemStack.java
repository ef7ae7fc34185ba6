// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** getItem */
    public Item func_77973_b() {
        // An empty stack gives null here, whereas Minecraft gives the air item.
        return func_190926_b() ? null : item;
    }

    /** getCount */
    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** shrink */
    public void func_190918_g(int amount) {
        count -= amount;
    }

    /** isEmpty */
    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    /** isItemEqual */
    public boolean func_77969_a(ItemStack other) {
        return !func_190926_b() && !other.func_190926_b() && item == other.item;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public int getMaxStackSize() {
        // Capped at 64, and an empty stack with a null item throws here.
        return Math.min(64, item.getItemStackLimit());
    }

    @Override
    public String toString() {
        return func_190926_b() ? "empty" : count + "x " + item + (tag != null ? " " + tag : "");
    }
}
