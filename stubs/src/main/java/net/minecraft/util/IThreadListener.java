// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.util;

public interface IThreadListener {
    /** addScheduledTask: runs the task on this side's game thread. */
    void func_152344_a(Runnable task);
}
