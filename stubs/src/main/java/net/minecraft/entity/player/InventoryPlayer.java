// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryPlayer {
    /** mainInventory: 36 slots; slot 0 is the held one. */
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public ItemStack offHand = ItemStack.field_190927_a;
    public int currentItem = 0;

    /** hasItemStack */
    public boolean func_70431_c(ItemStack stack) {
        for (ItemStack slot : field_70462_a) {
            if (slot.func_77969_a(stack)) {
                return true;
            }
        }
        return offHand.func_77969_a(stack);
    }

    /** addItemStackToInventory: fills stacks of the same item, then empty slots; what is stored leaves the given stack. */
    public synchronized boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack slot = field_70462_a.get(i);
                if (pass == 0 && slot.func_77969_a(stack) && slot.func_77978_p() == null && stack.func_77978_p() == null) {
                    int moved = Math.min(stack.func_190916_E(), slot.getMaxStackSize() - slot.func_190916_E());
                    slot.setCount(slot.func_190916_E() + moved);
                    stack.func_190918_g(moved);
                } else if (pass == 1 && slot.func_190926_b()) {
                    ItemStack stored = new ItemStack(stack.func_77973_b(), Math.min(stack.func_190916_E(), stack.getMaxStackSize()));
                    stored.func_77982_d(stack.func_77978_p());
                    field_70462_a.set(i, stored);
                    stack.func_190918_g(stored.func_190916_E());
                }
            }
        }
        return stack.func_190926_b();
    }

    /** clearMatchingItems: removes up to removeCount of the item (meta -1: any); returns how many went. */
    public synchronized int func_174925_a(Item item, int meta, int removeCount, NBTTagCompound tag) {
        int removed = 0;
        for (ItemStack slot : field_70462_a) {
            // Meta and tag are ignored here; Minecraft matches on both.
            if (!slot.func_190926_b() && (item == null || slot.func_77973_b() == item)) {
                int taken = Math.min(slot.func_190916_E(), removeCount - removed);
                slot.func_190918_g(taken);
                removed += taken;
            }
        }
        return removed;
    }
}
