/*
 * Runs the hug emote: the entity-data key hug drives hugHeld between 0 and 8, and each change
 * sends a MessageHug.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageHug;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class HugEvent extends EmoteEvent {
    public static int prevHugHeld;
    public static int hugHeld;

    public HugEvent() {
        super("hug");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevHugHeld.
        prevHugHeld = hugHeld;
        hugHeld = step(hugHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageHug(toggled);
    }
}
