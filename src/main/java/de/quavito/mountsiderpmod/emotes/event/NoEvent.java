/*
 * Runs the no emote: the entity-data key no drives noHeld between 0 and 8, and each change sends a
 * MessageNo.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageNo;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class NoEvent extends EmoteEvent {
    public static int prevNoHeld;
    public static int noHeld;

    public NoEvent() {
        super("no");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevNoHeld.
        prevNoHeld = noHeld;
        noHeld = step(noHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageNo(toggled);
    }
}
