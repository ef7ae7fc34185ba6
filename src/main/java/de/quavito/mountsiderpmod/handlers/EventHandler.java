/*
 * Reacts to client key input for the current player in two ways. When a certain item is in either
 * of two checked stacks and left shift plus the field_74313_G binding are down, it checks the
 * inventory for ingredients. It then either opens one of three GUIs (ids 0, 1 and 2, resolved in
 * ClientProxy.getClientGuiElement) or sends a German message naming what is needed. It also flips
 * one boolean per emote key binding from ModKeys and writes the new value into the player's entity
 * data under the emote's name. The flags live in this handler instance, so they carry over between
 * events.
 */
package de.quavito.mountsiderpmod.handlers;

import de.quavito.mountsiderpmod.MountSide;
import de.quavito.mountsiderpmod.init.ModKeys;
import de.quavito.mountsiderpmod.items.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * Limited to the client because it reads the client Minecraft instance, LWJGL keyboard state and
 * key bindings registered through ClientRegistry.
 */
@SideOnly(Side.CLIENT)
public class EventHandler {
    /**
     * One flag per emote key, each starting false and changed only in onKeyInput, so the first
     * press of a key writes true and the second writes false.
     */
    private boolean failActive = false;
    private boolean noActive = false;
    private boolean yesActive = false;
    private boolean selfieActive = false;
    private boolean handingActive = false;
    private boolean hbackActive = false;
    private boolean hugActive = false;
    private boolean knockActive = false;
    private boolean fposeActive = false;
    private boolean yposeActive = false;
    private boolean waveActive = false;
    private boolean sitActive = false;

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Every later step dereferences the player, so the handler returns here when field_71439_g
        // is null.
        if (Minecraft.func_71410_x().field_71439_g == null) {
            return;
        }

        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        ItemStack heldItem = player.func_184614_ca();

        // The item test passes if either of the two stacks read from the player holds the bottle.
        // Opening also needs left shift and the field_74313_G binding both down when this event
        // arrives.
        if ((heldItem.func_77973_b() == ModItems.wasserflasche_leer)
                || (player.func_184592_cb().func_77973_b() == ModItems.wasserflasche_leer)) {
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d()) {

                // All three inventory checks must pass, the bottle included; GUI id 0 maps to
                // LeanCraftingGuiHandler in ClientProxy.
                if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.hustensaft))
                        && player.field_71071_by.func_70431_c(new ItemStack(ModItems.sprite))
                        && player.field_71071_by.func_70431_c(new ItemStack(ModItems.wasserflasche_leer))) {
                    player.openGui(MountSide.instance, 0, player.field_70170_p, 0, 0, 0);
                } else {
                    // If any ingredient is absent, no GUI opens and the player gets a German
                    // message listing the three items.
                    player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Hustensaft, Sprite und eine leere Wasserflasche!"));
                }

            }
        }

        // Same pattern for Items.field_151121_aF: weed plus that item in the inventory open GUI id
        // 1, which ClientProxy maps to JointCraftingGuiHandler.
        if ((heldItem.func_77973_b() == Items.field_151121_aF)
                || (player.func_184592_cb().func_77973_b() == Items.field_151121_aF)) {
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d()) {

                if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.weed))
                        && player.field_71071_by.func_70431_c(new ItemStack(Items.field_151121_aF))) {
                    player.openGui(MountSide.instance, 1, player.field_70170_p, 0, 0, 0);
                } else {
                    player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Weed und Papier, um einen Joint zu drehen!"));
                }

            }
        }

        // Here either ingredient is enough, so holding the zipbag with only kokain still opens GUI
        // id 2 (PackagingGuiHandler). The zipbag itself is checked only in the two stacks, not in
        // the inventory.
        if ((heldItem.func_77973_b() == ModItems.zipbag)
                || (player.func_184592_cb().func_77973_b() == ModItems.zipbag)) {
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d()) {

                if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.weed))
                        || player.field_71071_by.func_70431_c(new ItemStack(ModItems.kokain))) {
                    player.openGui(MountSide.instance, 2, player.field_70170_p, 0, 0, 0);
                } else {
                    player.func_145747_a(new TextComponentString("Du ben\u00f6tigst Weed oder Kokain"
                            + " und einen Zipbag, um es zu verpacken!"));
                }

            }
        }

        // Each emote block flips its flag when its binding reports a press and stores the result
        // under a fixed key. For example, with failActive false, one press stores true under
        // "fail" and the next stores false. These blocks run after the item sections and do not
        // depend on what is held.
        if (ModKeys.fail.func_151468_f()) {
            failActive = !failActive;
            player.getEntityData().func_74757_a("fail", failActive);
        }

        if (ModKeys.no.func_151468_f()) {
            noActive = !noActive;
            player.getEntityData().func_74757_a("no", noActive);
        }

        if (ModKeys.yes.func_151468_f()) {
            yesActive = !yesActive;
            player.getEntityData().func_74757_a("yes", yesActive);
        }

        if (ModKeys.selfie.func_151468_f()) {
            selfieActive = !selfieActive;
            player.getEntityData().func_74757_a("selfie", selfieActive);
        }

        if (ModKeys.handing.func_151468_f()) {
            handingActive = !handingActive;
            player.getEntityData().func_74757_a("handing", handingActive);
        }

        if (ModKeys.hback.func_151468_f()) {
            hbackActive = !hbackActive;
            player.getEntityData().func_74757_a("hback", hbackActive);
        }

        if (ModKeys.hug.func_151468_f()) {
            hugActive = !hugActive;
            player.getEntityData().func_74757_a("hug", hugActive);
        }

        if (ModKeys.knock.func_151468_f()) {
            knockActive = !knockActive;
            player.getEntityData().func_74757_a("knock", knockActive);
        }

        if (ModKeys.fpose.func_151468_f()) {
            fposeActive = !fposeActive;
            player.getEntityData().func_74757_a("fpose", fposeActive);
        }

        if (ModKeys.ypose.func_151468_f()) {
            yposeActive = !yposeActive;
            player.getEntityData().func_74757_a("ypose", yposeActive);
        }

        if (ModKeys.wave.func_151468_f()) {
            waveActive = !waveActive;
            player.getEntityData().func_74757_a("wave", waveActive);
        }

        if (ModKeys.sit.func_151468_f()) {
            sitActive = !sitActive;
            player.getEntityData().func_74757_a("sit", sitActive);
        }

    }

}
