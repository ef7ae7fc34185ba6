/*
 * Runs the knock emote: the entity-data key knock drives knockHeld between 0 and 8, and each
 * change sends a MessageKnock.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageKnock;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class KnockEvent extends EmoteEvent {
    public static int prevKnockHeld;
    public static int knockHeld;

    public KnockEvent() {
        super("knock");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevKnockHeld.
        prevKnockHeld = knockHeld;
        knockHeld = step(knockHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageKnock(toggled);
    }
}
