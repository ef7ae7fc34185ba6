/*
 * Defines one static creative tab with the label key mountside_roleplay, whose overridden
 * func_78016_d builds a new ModItems.donut stack on every call.
 */
package de.quavito.mountsiderpmod.init;

import de.quavito.mountsiderpmod.items.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class ModCreativeTabs {
    public static final CreativeTabs MOUNT_SIDE_TAB = new CreativeTabs("mountside_roleplay") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.donut);
        }
    };
}
