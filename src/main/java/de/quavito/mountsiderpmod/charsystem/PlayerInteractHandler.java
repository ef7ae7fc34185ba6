/*
 * Sends a ShowIdMessage with the clicked player's UUID to the server when the local player
 * interacts with another player entity.
 */
package de.quavito.mountsiderpmod.charsystem;

import de.quavito.mountsiderpmod.MountSide;
import de.quavito.mountsiderpmod.network.ShowIdMessage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PlayerInteractHandler {
    // Rechtsklick mit leerer Hand auf einen anderen Spieler zeigt ihm den Personalausweis
    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Every condition must hold. The world's field_72995_K must be true, the target must be
        // another player, func_190926_b must be true for the main-hand stack, and the event must
        // be for the main hand. The main-hand check limits a click to one message, because the
        // event fires once per hand.
        if (event.getWorld().field_72995_K && event.getTarget() instanceof EntityPlayer
                && event.getTarget() != event.getEntityPlayer() && event.getEntityPlayer().func_184614_ca().func_190926_b()
                && event.getHand() == EnumHand.MAIN_HAND) {
            MountSide.network.sendToServer(new ShowIdMessage(event.getTarget().func_110124_au()));
        }
    }
}
