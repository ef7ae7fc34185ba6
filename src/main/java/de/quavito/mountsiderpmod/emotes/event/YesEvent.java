/*
 * Runs the yes emote: the entity-data key yes drives yesHeld between 0 and 8, and each change
 * sends a MessageYes.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageYes;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class YesEvent extends EmoteEvent {
    public static int prevYesHeld;
    public static int yesHeld;

    public YesEvent() {
        super("yes");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevYesHeld.
        prevYesHeld = yesHeld;
        yesHeld = step(yesHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageYes(toggled);
    }
}
