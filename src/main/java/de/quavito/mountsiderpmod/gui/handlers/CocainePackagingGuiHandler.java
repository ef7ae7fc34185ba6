/*
 * Offers one button that checks whether the player passed to the constructor holds both a kokain
 * and a zipbag item, and if so starts a one-shot Swing timer. After five seconds the timer hands
 * the work to the game client's task queue, which checks the two ingredients again, removes one of
 * each and adds one abgepacktes_kokain item, dropping it when it cannot be added. Every chat
 * message goes to that stored player.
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;

public class CocainePackagingGuiHandler extends GuiScreen {
    private final EntityPlayer player;

    public CocainePackagingGuiHandler(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        // Clearing first keeps buttons from piling up if this runs more than once on the same
        // screen.
        this.field_146292_n.clear();
        // Half the width minus 50 with a width of 100 centres the button; on a 400-wide screen it
        // spans x 150 to 250.
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 50, this.field_146295_m / 2, 100, 20, "Verpacken"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // This check only gates the start and reserves nothing, which is why the delayed step
            // checks again.
            if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.kokain)) && player.field_71071_by.func_70431_c(new ItemStack(ModItems.zipbag))) {
                startPackagingProcess();
            } else {
                player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Kokain und einen Zipbag, um es zu verpacken!"));
            }
        }
    }

    private void startPackagingProcess() {
        player.func_145747_a(new TextComponentString("Das Verpacken beginnt..."));
        // Finish the packaging once after 5 seconds
        Timer timer = new Timer(5000, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // On the game thread, and only while the ingredients are still there
                Minecraft.func_71410_x().func_152344_a(() -> {
                    if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.kokain)) && player.field_71071_by.func_70431_c(new ItemStack(ModItems.zipbag))) {
                        removeItemFromInventory(new ItemStack(ModItems.kokain));
                        removeItemFromInventory(new ItemStack(ModItems.zipbag));
                        ItemStack packed = new ItemStack(ModItems.abgepacktes_kokain);
                        if (!player.field_71071_by.func_70441_a(packed)) {
                            player.func_71019_a(packed, false);
                        }
                        player.func_145747_a(new TextComponentString("Du hast Kokain verpackt!"));
                    } else {
                        player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Kokain und einen Zipbag, um es zu verpacken!"));
                    }
                });
            }
        });
        timer.setRepeats(false);
        timer.start();
    }

    private void removeItemFromInventory(ItemStack itemStack) {
        // Every caller builds a new single-item stack just for this call, so only the item it
        // carries decides what is taken.
        player.field_71071_by.func_174925_a(itemStack.func_77973_b(), -1, itemStack.func_190916_E(), null);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
