/*
 * Runs the fpose emote: the entity-data key fpose drives fposeHeld between 0 and 8, and each
 * change sends a MessageFpose.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageFpose;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class FposeEvent extends EmoteEvent {
    public static int prevFposeHeld;
    public static int fposeHeld;

    public FposeEvent() {
        super("fpose");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevFposeHeld.
        prevFposeHeld = fposeHeld;
        fposeHeld = step(fposeHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageFpose(toggled);
    }
}
