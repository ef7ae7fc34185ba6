// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Modifiers are equal when their IDs are, as in Minecraft. */
public class AttributeModifier {
    private final UUID id;
    private final double amount;

    /**
     * Name and operation are not kept here.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributeModifier && ((AttributeModifier) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
