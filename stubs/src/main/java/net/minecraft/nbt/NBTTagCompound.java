// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(tags.get(key));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }

    /**
     * A value stored as int reads here as 0, unlike Minecraft, which converts any numeric tag.
     */
    public long func_74763_f(String key) {
        Object value = tags.get(key);
        return value instanceof Long ? (Long) value : 0L;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
