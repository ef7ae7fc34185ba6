/*
 * Runs the fail emote: the entity-data key fail drives failHeld between 0 and 8, and each change
 * sends a MessageFail.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageFail;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class FailEvent extends EmoteEvent {
    public static int prevFailHeld;
    public static int failHeld;

    public FailEvent() {
        super("fail");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevFailHeld.
        prevFailHeld = failHeld;
        failHeld = step(failHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageFail(toggled);
    }
}
