/*
 * Runs the ypose emote: the entity-data key ypose drives yposeHeld between 0 and 8, and each
 * change sends a MessageYpose.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageYpose;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class YposeEvent extends EmoteEvent {
    public static int prevYposeHeld;
    public static int yposeHeld;

    public YposeEvent() {
        super("ypose");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevYposeHeld.
        prevYposeHeld = yposeHeld;
        yposeHeld = step(yposeHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageYpose(toggled);
    }
}
