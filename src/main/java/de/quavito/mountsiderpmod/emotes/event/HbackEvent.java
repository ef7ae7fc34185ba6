/*
 * Runs the hback emote: the entity-data key hback drives hbackHeld between 0 and 8, and each
 * change sends a MessageHback.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageHback;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class HbackEvent extends EmoteEvent {
    public static int prevHbackHeld;
    public static int hbackHeld;

    public HbackEvent() {
        super("hback");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevHbackHeld.
        prevHbackHeld = hbackHeld;
        hbackHeld = step(hbackHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageHback(toggled);
    }
}
