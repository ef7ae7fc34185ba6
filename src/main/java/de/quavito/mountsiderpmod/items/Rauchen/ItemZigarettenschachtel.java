/*
 * A cigarette pack that keeps its remaining count in NBT. Each use while the count is above zero
 * gives the player one ModItems.zigarette and lowers the count. At zero the use fails.
 */
package de.quavito.mountsiderpmod.items.Rauchen;

import de.quavito.mountsiderpmod.items.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemZigarettenschachtel extends Item {
    public static final String NBT_CIGARETTES = "Cigarettes";

    public ItemZigarettenschachtel() {
        super();
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);

        NBTTagCompound tag = itemStack.func_77978_p();
        // An untagged pack counts as new and is filled to 20 before the count is read, so a fresh
        // pack yields 20 cigarettes and then fails.
        if (tag == null) {
            tag = new NBTTagCompound();
            itemStack.func_77982_d(tag);
            tag.func_74768_a(NBT_CIGARETTES, 20);
        }

        int remainingCigarettes = tag.func_74762_e(NBT_CIGARETTES);
        if (remainingCigarettes > 0) {
            if (!world.field_72995_K) {
                ItemStack cigarette = new ItemStack(ModItems.zigarette);
                // If adding to the inventory returns false, the cigarette is passed to
                // func_71019_a instead.
                if (!player.field_71071_by.func_70441_a(cigarette)) {
                    player.func_71019_a(cigarette, false);
                }

                remainingCigarettes--;
                tag.func_74768_a(NBT_CIGARETTES, remainingCigarettes);
            }

            // Returns SUCCESS on both sides, though only the side where field_72995_K is false
            // changes the count.
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemStack);
        }

        return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemStack);
    }
}
