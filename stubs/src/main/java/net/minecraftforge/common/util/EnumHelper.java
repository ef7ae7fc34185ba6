// Stand-in for Forge, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraftforge.common.util;

import net.minecraft.item.Item;

public class EnumHelper {
    /**
     * Keeps only the damage; Forge keeps every argument.
     */
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return new Item.ToolMaterial(damage);
    }
}
