// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public EntityPlayer(World world, String name) {
        super(world, name);
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.field_70462_a.get(field_71071_by.currentItem) : field_71071_by.offHand;
    }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
        } else {
            field_71071_by.offHand = stack;
        }
    }

    /** addItemStackToInventory */
    public boolean func_191521_c(ItemStack stack) {
        return field_71071_by.func_70441_a(stack);
    }

    /** dropItem */
    public void func_71019_a(ItemStack stack, boolean traceItem) {
        // Only prints the stack, whereas Minecraft spawns it as an item entity in the world.
        System.out.println("[drop " + func_70005_c_() + "] " + stack);
    }

    /** isCreative */
    public boolean func_184812_l_() {
        // Always false in this stub, whereas Minecraft reads the player's game mode.
        return false;
    }

    /** getCooldownTracker */
    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    /** Forge: asks the mod's IGuiHandler for the client element and shows it on this player's client. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Minecraft client = Minecraft.of(this);
        client.run(() -> {
            Object gui = NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(id, client.field_71439_g, world, x, y, z);
            if (gui != null) {
                client.func_147108_a((net.minecraft.client.gui.GuiScreen) gui);
            }
        });
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        System.out.println("[chat -> " + func_70005_c_() + "] " + component.getUnformattedText().replaceAll("\u00a7.", ""));
    }
}
