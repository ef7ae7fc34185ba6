/*
 * A drink item. A right-click starts a use with action DRINK and duration value 32. When
 * func_77654_b runs for a player, it plays a sound. Unless func_184812_l_() is true, it also
 * removes one item from the stack and adds a ModItems.wasserflasche_leer stack to the player's
 * inventory.
 */
package de.quavito.mountsiderpmod.items.Trinken;

import de.quavito.mountsiderpmod.items.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class Wasserflasche extends Item {
    private static final int THIRST_RESTORE_AMOUNT = 10;

    public Wasserflasche() {
        this.func_77625_d(1);
    }
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        playerIn.func_184598_c(handIn);

        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
    }
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        // Non-player entities get no sound and no stack change; the stack comes back as passed in.
        if (entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entityLiving;

            // Half volume, with pitch 0.9 plus a random fraction under 0.1, so each drink sounds a
            // little different.
            worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187664_bz, SoundCategory.PLAYERS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
            if (!worldIn.field_72995_K) {
            }

            if (!player.func_184812_l_()) {
                // One item is taken off before the wasserflasche_leer stack is added.
                stack.func_190918_g(1);
                player.field_71071_by.func_70441_a(new ItemStack(ModItems.wasserflasche_leer));
            }
        }

        return stack;
    }
    public int func_77626_a(ItemStack stack) {
        return 32;
    }
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.DRINK;
    }
}
