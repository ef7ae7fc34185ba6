/*
 * Runs the selfie emote: the entity-data key selfie drives selfieHeld between 0 and 8, and each
 * change sends a MessageSelfie.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageSelfie;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SelfieEvent extends EmoteEvent {
    public static int prevSelfieHeld;
    public static int selfieHeld;

    public SelfieEvent() {
        super("selfie");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevSelfieHeld.
        prevSelfieHeld = selfieHeld;
        selfieHeld = step(selfieHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageSelfie(toggled);
    }
}
