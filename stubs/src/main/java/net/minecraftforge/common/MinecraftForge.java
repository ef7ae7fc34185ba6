// Stand-in for Forge, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
