package de.quavito.mountsiderpmod.economy;

import de.quavito.mountsiderpmod.items.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class EconomyUtils {

    /**
     * Denominations run from largest to smallest and line up by index with ITEMS. Both greedy
     * passes below rely on this order.
     */
    public static final int[] VALUES = {500, 200, 100, 50, 20, 10, 5, 2, 1};
    public static final ItemStack[] ITEMS = {
            new ItemStack(ModItems.euro_500), new ItemStack(ModItems.euro_200),
            new ItemStack(ModItems.euro_100), new ItemStack(ModItems.euro_50),
            new ItemStack(ModItems.euro_20),  new ItemStack(ModItems.euro_10),
            new ItemStack(ModItems.euro_5),   new ItemStack(ModItems.euro_2),
            new ItemStack(ModItems.euro_1)
    };

    /**
     * Returns true only when notes worth exactly the amount were taken. A zero or negative amount
     * returns true and removes nothing.
     */
    public static boolean depositMoney(EntityPlayer player, int amountToDeposit) {
        // Berechne das Gesamtwert der Scheine im Inventar
        int totalValue = 0;
        int[] counts = new int[VALUES.length];
        for (int i = 0; i < VALUES.length; i++) {
            int itemCount = 0;
            for (ItemStack stack : player.field_71071_by.field_70462_a) {
                if (stack != null && stack.func_77969_a(ITEMS[i])) {
                    itemCount += stack.func_190916_E();
                }
            }
            counts[i] = itemCount;
            totalValue += itemCount * VALUES[i];
        }

        // Überprüfe, ob der Spieler genug Geld eingibt
        if (totalValue >= amountToDeposit) {
            int remainingAmount = amountToDeposit;

            // Prüfe zuerst, ob die Scheine den Betrag genau abdecken; sonst wird nichts entfernt
            int uncovered = amountToDeposit;
            for (int i = 0; i < VALUES.length; i++) {
                // Dry run of the greedy removal. For 7 with two 5s and no 2s or 1s, 7 − 5 leaves 2
                // uncovered, so this returns false even though the notes total 10.
                uncovered -= Math.min(counts[i], uncovered / VALUES[i]) * VALUES[i];
            }
            // Leaves before anything is removed, so the inventory is never partly paid out.
            if (uncovered > 0) {
                return false;
            }

            // Entferne Scheine aus dem Inventar, um den Wert abzudecken
            for (int i = 0; i < VALUES.length && remainingAmount > 0; i++) {
                int value = VALUES[i];
                ItemStack itemStack = ITEMS[i];

                while (remainingAmount >= value && player.field_71071_by.func_70431_c(itemStack)) {
                    player.field_71071_by.func_174925_a(itemStack.func_77973_b(), -1, 1, null);
                    remainingAmount -= value;
                }
            }

            return true; // Einzahlung erfolgreich
        }

        return false; // Nicht genug Geld im Inventar oder keine passenden Scheine
    }
}
