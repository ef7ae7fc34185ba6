// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151121_aF = new Item().func_77655_b("paper").setRegistryName("minecraft", "paper");
}
