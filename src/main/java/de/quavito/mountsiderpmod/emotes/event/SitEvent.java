/*
 * Runs the sit emote: the entity-data key sit drives sitHeld between 0 and 8, and each change
 * sends a MessageSit.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageSit;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SitEvent extends EmoteEvent {
    public static int prevSitHeld;
    public static int sitHeld;

    public SitEvent() {
        super("sit");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevSitHeld.
        prevSitHeld = sitHeld;
        sitHeld = step(sitHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageSit(toggled);
    }
}
