/*
 * Runs the handing emote: the entity-data key handing drives handingHeld between 0 and 8, and each
 * change sends a MessageHanding.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageHanding;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class HandingEvent extends EmoteEvent {
    public static int prevHandingHeld;
    public static int handingHeld;

    public HandingEvent() {
        super("handing");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevHandingHeld.
        prevHandingHeld = handingHeld;
        handingHeld = step(handingHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageHanding(toggled);
    }
}
