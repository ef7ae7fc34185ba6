// Stand-in for Forge, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
    /**
     * Always CLIENT; Forge reports the side actually running.
     */
    public Side getSide() {
        return Side.CLIENT;
    }
}
