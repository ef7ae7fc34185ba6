/*
 * Offers up to two packaging actions for the player passed to the constructor, one turning weed
 * into abgepacktes_weed and one turning kokain into abgepacktes_kokain, each also needing a
 * zipbag. Which buttons exist depends on the inventory when the button list is built. A click
 * checks the full ingredients and starts a one-shot five-second Swing timer for that kind. The
 * timer's completion runs on the game client's task queue, where it checks again, removes one drug
 * item and one zipbag, and adds or drops the packed result. Both kinds draw on the same zipbag
 * supply, and every message goes to that player in chat.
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

public class PackagingGuiHandler extends GuiScreen {
    private final EntityPlayer player;

    public PackagingGuiHandler(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        // Clearing first matters here because the set of buttons can differ between builds as the
        // inventory changes.
        this.field_146292_n.clear();

        // A button only appears if its drug is held when the screen is built, and it stays even if
        // the item is later removed; the zipbag is not checked until the click.
        if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.weed))) {
            // The 150-wide button is centred by starting 75 left of the middle; on a 400-wide
            // screen it spans x 125 to 275.
            this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 75, this.field_146295_m / 2 - 10, 150, 20, "Weed abpacken"));
        }

        // If neither weed nor kokain is held, the screen has no buttons at all.
        if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.kokain))) {
            // Placed 30 below the weed button's y; with 20-high buttons this leaves a 10 gap, e.g.
            // y 110 and 140 on a 240-high screen.
            this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 75, this.field_146295_m / 2 + 20, 150, 20, "Kokain abpacken"));
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Ids 0 and 1 match the ids given to the two buttons, so they mean the same actions even
        // when only one button was added.
        if (button.field_146127_k == 0) { // Weed packaging
            if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.weed)) && player.field_71071_by.func_70431_c(new ItemStack(ModItems.zipbag))) {
                startWeedPackagingProcess();
            } else {
                player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Weed und einen Zipbag, um es zu verpacken!"));
            }
        } else if (button.field_146127_k == 1) { // Kokain packaging
            if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.kokain)) && player.field_71071_by.func_70431_c(new ItemStack(ModItems.zipbag))) {
                startCocainePackagingProcess();
            } else {
                player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Kokain und einen Zipbag, um es zu verpacken!"));
            }
        }
    }

    private void startWeedPackagingProcess() {
        player.func_145747_a(new TextComponentString("Das Verpacken von Weed beginnt..."));
        // Finish the packaging once after 5 seconds
        Timer timer = new Timer(5000, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // On the game thread, and only while the ingredients are still there
                Minecraft.func_71410_x().func_152344_a(() -> {
                    // The check is repeated because nothing was reserved at the click, and the
                    // inventory may have changed during the five seconds.
                    if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.weed)) && player.field_71071_by.func_70431_c(new ItemStack(ModItems.zipbag))) {
                        removeItemFromInventory(new ItemStack(ModItems.weed));
                        removeItemFromInventory(new ItemStack(ModItems.zipbag));
                        ItemStack packed = new ItemStack(ModItems.abgepacktes_weed);
                        // When adding to the inventory fails, the packed stack is dropped for the
                        // player instead.
                        if (!player.field_71071_by.func_70441_a(packed)) {
                            player.func_71019_a(packed, false);
                        }
                        player.func_145747_a(new TextComponentString("Du hast Weed verpackt!"));
                    } else {
                        player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Weed und einen Zipbag, um es zu verpacken!"));
                    }
                });
            }
        });
        timer.setRepeats(false);
        timer.start();
    }

    private void startCocainePackagingProcess() {
        player.func_145747_a(new TextComponentString("Das Verpacken von Kokain beginnt..."));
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
        // Each call site passes a new single-item stack, so its item alone picks what is taken,
        // one removal per call.
        player.field_71071_by.func_174925_a(itemStack.func_77973_b(), -1, itemStack.func_190916_E(), null);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
