// Stand-in for LWJGL 2, not the real thing: written from the mod's own calls so that it builds and runs.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_P = 25;
    public static final int KEY_RETURN = 28;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_COMMA = 51;
    public static final int KEY_F12 = 88;

    /** The keys the launcher holds down now. */
    public static final Set<Integer> DOWN = new HashSet<>();

    public static boolean isKeyDown(int key) {
        // Reads DOWN here; LWJGL queries the keyboard device.
        return DOWN.contains(key);
    }
}
