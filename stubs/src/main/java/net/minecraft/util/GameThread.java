// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.util;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The client's or the server's game thread: the thread that made it. */
public abstract class GameThread implements IThreadListener {
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /** addScheduledTask: at once on the game thread; from another thread on the next tick, as Minecraft does. */
    @Override
    public void func_152344_a(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    /** The tick runs the tasks other threads scheduled. */
    public void runScheduledTasks() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
    }
}
