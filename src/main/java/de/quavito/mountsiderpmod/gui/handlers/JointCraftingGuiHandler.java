/*
 * Lets the player passed to the constructor turn one weed and one paper into a joint through a
 * single button. A click checks both ingredients and, if present, starts a one-shot five-second
 * Swing timer. When the timer fires, the completion runs on the game client's task queue, checks
 * the ingredients again, removes one of each, and adds the joint to the inventory or drops it if
 * adding fails. The outcome is reported to that player as a chat message.
 */
package de.quavito.mountsiderpmod.gui.handlers;

import de.quavito.mountsiderpmod.items.ModItems;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;

public class JointCraftingGuiHandler extends GuiScreen {
    private final EntityPlayer player;

    public JointCraftingGuiHandler(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        // Without the clear, a second build of this screen would add a duplicate button with the
        // same id.
        this.field_146292_n.clear();
        // The x of half the width minus 50 and the width of 100 centre the button, e.g. x 110 to
        // 210 on a 320-wide screen.
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 50, this.field_146295_m / 2, 100, 20, "Joint drehen"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // Paper comes from the base game's item list, weed from the mod's; both must be
            // present before anything starts.
            if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.weed)) && player.field_71071_by.func_70431_c(new ItemStack(Items.field_151121_aF))) {
                startJointCraftingProcess();
            } else {
                player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Weed und Papier, um einen Joint zu drehen!"));
            }
        }
    }

    private void startJointCraftingProcess() {
        player.func_145747_a(new TextComponentString("Joint drehen beginnt..."));
        // Finish the crafting once after 5 seconds
        Timer timer = new Timer(5000, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // On the game thread, and only while the ingredients are still there
                Minecraft.func_71410_x().func_152344_a(() -> {
                    if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.weed)) && player.field_71071_by.func_70431_c(new ItemStack(Items.field_151121_aF))) {
                        removeItemFromInventory(new ItemStack(ModItems.weed));
                        removeItemFromInventory(new ItemStack(Items.field_151121_aF));
                        ItemStack joint = new ItemStack(ModItems.joint);
                        // When adding to the inventory fails, the joint is dropped for the player
                        // instead.
                        if (!player.field_71071_by.func_70441_a(joint)) {
                            player.func_71019_a(joint, false);
                        }
                        player.func_145747_a(new TextComponentString("Du hast einen Joint gedreht!"));
                    } else {
                        player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Weed und Papier, um einen Joint zu drehen!"));
                    }
                });
            }
        });
        timer.setRepeats(false);
        timer.start();
    }

    private void removeItemFromInventory(ItemStack itemStack) {
        // The stack argument is only used for its item and count; callers always pass a fresh
        // stack built from one item.
        player.field_71071_by.func_174925_a(itemStack.func_77973_b(), -1, itemStack.func_190916_E(), null);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
