// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND
}
