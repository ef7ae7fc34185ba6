// Stand-in for Forge, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(V value);
}
