/*
 * Turns a right-clicked cigarette into ModItems.zigarette_angezuendet after three seconds. The
 * click returns SUCCESS at once. A one-thread scheduler sleeps through the delay and then passes
 * the swap to the server's task queue through func_152344_a.
 */
package de.quavito.mountsiderpmod.items.Rauchen;

import de.quavito.mountsiderpmod.items.ModItems;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemZigarette extends Item {
    public ItemZigarette() {
        this.func_77625_d(1);
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);


        if (!world.field_72995_K) {
            // Swap in the lit cigarette after a short delay on the server thread, keeping the item's NBT, while it is still in that hand
            ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
            scheduler.schedule(() -> player.func_184102_h().func_152344_a(() -> {
                ItemStack angezuendeteZigarette = new ItemStack(ModItems.zigarette_angezuendet);

                NBTTagCompound tag = itemStack.func_77978_p();
                if (tag != null) {
                    angezuendeteZigarette.func_77982_d(tag);
                }

                // The identity check skips the swap if the clicked stack is no longer the exact
                // object in that hand, for instance after a hand or slot change.
                if (player.func_184586_b(hand) == itemStack) {
                    player.func_184611_a(hand, angezuendeteZigarette);
                }

            }), 3, TimeUnit.SECONDS);
            // Pending delayed tasks survive shutdown by default, so the swap still fires and the
            // executor's thread ends afterwards.
            scheduler.shutdown();
        }


        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemStack);
    }
}
