/*
 * At the end of each client tick, onClientTick reads the boolean stored under the subclass key in
 * the local player's entity data. It then lets the subclass step its hold counter, and sends the
 * subclass message only when the value differs from the one last sent.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// Gemeinsamer Ablauf der Emotes: Haltedauer pro Tick nachfuehren und Umschalten an den Server melden
@SideOnly(Side.CLIENT)
public abstract class EmoteEvent {
    /**
     * step moves one unit per tick, so going fully on or fully off takes eight ticks.
     */
    public static final int MAX_HELD = 8;

    private final String key;
    /**
     * The last value sent to the server. It starts false, so an emote that is already on at the
     * first tick is sent once.
     */
    private boolean active;

    protected EmoteEvent(String key) {
        this.key = key;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (event.phase != TickEvent.Phase.END || player == null) {
            return;
        }
        boolean toggled = player.getEntityData().func_74767_n(key);
        tick(toggled);
        if (toggled != active) {
            active = toggled;
            PacketHandler.INSTANCE.sendToServer(message(toggled));
        }
    }

    // Ein Schritt Richtung 8 (an) oder 0 (aus)
    protected static int step(int held, boolean toggled) {
        // With held at 7 and toggled true the result is 8, and it stays 8; with held at 1 and
        // toggled false the result is 0, and it stays 0.
        return toggled ? Math.min(held + 1, MAX_HELD) : Math.max(held - 1, 0);
    }

    protected abstract void tick(boolean toggled);

    protected abstract IMessage message(boolean toggled);
}
