/*
 * Runs the wave emote: the entity-data key wave drives waveHeld between 0 and 8, and each change
 * sends a MessageWave.
 */
package de.quavito.mountsiderpmod.emotes.event;

import de.quavito.mountsiderpmod.network.message.MessageWave;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class WaveEvent extends EmoteEvent {
    public static int prevWaveHeld;
    public static int waveHeld;

    public WaveEvent() {
        super("wave");
    }

    @Override
    protected void tick(boolean toggled) {
        // Copying before stepping leaves the previous tick's count in prevWaveHeld.
        prevWaveHeld = waveHeld;
        waveHeld = step(waveHeld, toggled);
    }

    @Override
    protected IMessage message(boolean toggled) {
        return new MessageWave(toggled);
    }
}
