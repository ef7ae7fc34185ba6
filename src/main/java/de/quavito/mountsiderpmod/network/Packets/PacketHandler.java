/*
 * Sets up one Forge network channel and registers twelve message pairs on it. Each pair is a
 * client-to-server request and a server-to-client update that carry the same boolean flag. Every
 * message class is registered as its own handler, so Forge builds an instance with the no-argument
 * constructor, fills it through fromBytes and then calls its onMessage. The request handlers send
 * their updates out through INSTANCE, so init has to run before any message of this channel is
 * sent or received.
 */
package de.quavito.mountsiderpmod.network.Packets;

import de.quavito.mountsiderpmod.network.message.MessageFail;
import de.quavito.mountsiderpmod.network.message.MessageFailUpdate;
import de.quavito.mountsiderpmod.network.message.MessageFpose;
import de.quavito.mountsiderpmod.network.message.MessageFposeUpdate;
import de.quavito.mountsiderpmod.network.message.MessageHanding;
import de.quavito.mountsiderpmod.network.message.MessageHandingUpdate;
import de.quavito.mountsiderpmod.network.message.MessageHback;
import de.quavito.mountsiderpmod.network.message.MessageHbackUpdate;
import de.quavito.mountsiderpmod.network.message.MessageHug;
import de.quavito.mountsiderpmod.network.message.MessageHugUpdate;
import de.quavito.mountsiderpmod.network.message.MessageKnock;
import de.quavito.mountsiderpmod.network.message.MessageKnockUpdate;
import de.quavito.mountsiderpmod.network.message.MessageNo;
import de.quavito.mountsiderpmod.network.message.MessageNoUpdate;
import de.quavito.mountsiderpmod.network.message.MessageSelfie;
import de.quavito.mountsiderpmod.network.message.MessageSelfieUpdate;
import de.quavito.mountsiderpmod.network.message.MessageSit;
import de.quavito.mountsiderpmod.network.message.MessageSitUpdate;
import de.quavito.mountsiderpmod.network.message.MessageWave;
import de.quavito.mountsiderpmod.network.message.MessageWaveUpdate;
import de.quavito.mountsiderpmod.network.message.MessageYes;
import de.quavito.mountsiderpmod.network.message.MessageYesUpdate;
import de.quavito.mountsiderpmod.network.message.MessageYpose;
import de.quavito.mountsiderpmod.network.message.MessageYposeUpdate;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {
    /**
     * Every message class sends through this one wrapper. The channel name "emotes" must match on
     * client and server for packets to reach these handlers.
     */
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("emotes");


    /**
     * Discriminators run from 0 to 23 with no gaps or repeats. Each one must be unique within the
     * channel, and both sides must register the same class under the same number. Changing an id
     * on one side only makes the other side decode the wrong class.
     */
    public static void init() {
        // Even ids are requests received on Side.SERVER and odd ids are their updates received on
        // Side.CLIENT. For example, id 0 carries the hug flag up, and id 1 carries it back down
        // together with the player's entity id.
        INSTANCE.registerMessage(MessageHug.class, MessageHug.class, 0, Side.SERVER);
        INSTANCE.registerMessage(MessageHugUpdate.class, MessageHugUpdate.class, 1, Side.CLIENT);
        INSTANCE.registerMessage(MessageHanding.class, MessageHanding.class, 2, Side.SERVER);
        INSTANCE.registerMessage(MessageHandingUpdate.class, MessageHandingUpdate.class, 3, Side.CLIENT);
        INSTANCE.registerMessage(MessageWave.class, MessageWave.class, 4, Side.SERVER);
        INSTANCE.registerMessage(MessageWaveUpdate.class, MessageWaveUpdate.class, 5, Side.CLIENT);
        INSTANCE.registerMessage(MessageFpose.class, MessageFpose.class, 6, Side.SERVER);
        INSTANCE.registerMessage(MessageFposeUpdate.class, MessageFposeUpdate.class, 7, Side.CLIENT);
        INSTANCE.registerMessage(MessageKnock.class, MessageKnock.class, 8, Side.SERVER);
        INSTANCE.registerMessage(MessageKnockUpdate.class, MessageKnockUpdate.class, 9, Side.CLIENT);
        INSTANCE.registerMessage(MessageYpose.class, MessageYpose.class, 10, Side.SERVER);
        INSTANCE.registerMessage(MessageYposeUpdate.class, MessageYposeUpdate.class, 11, Side.CLIENT);
        INSTANCE.registerMessage(MessageFail.class, MessageFail.class, 12, Side.SERVER);
        INSTANCE.registerMessage(MessageFailUpdate.class, MessageFailUpdate.class, 13, Side.CLIENT);
        INSTANCE.registerMessage(MessageNo.class, MessageNo.class, 14, Side.SERVER);
        INSTANCE.registerMessage(MessageNoUpdate.class, MessageNoUpdate.class, 15, Side.CLIENT);
        INSTANCE.registerMessage(MessageHback.class, MessageHback.class, 16, Side.SERVER);
        INSTANCE.registerMessage(MessageHbackUpdate.class, MessageHbackUpdate.class, 17, Side.CLIENT);
        INSTANCE.registerMessage(MessageYes.class, MessageYes.class, 18, Side.SERVER);
        INSTANCE.registerMessage(MessageYesUpdate.class, MessageYesUpdate.class, 19, Side.CLIENT);
        INSTANCE.registerMessage(MessageSelfie.class, MessageSelfie.class, 20, Side.SERVER);
        INSTANCE.registerMessage(MessageSelfieUpdate.class, MessageSelfieUpdate.class, 21, Side.CLIENT);
        // This is the last pair, so a new pair would take 24 and 25 to keep the even/odd pattern.
        INSTANCE.registerMessage(MessageSit.class, MessageSit.class, 22, Side.SERVER);
        INSTANCE.registerMessage(MessageSitUpdate.class, MessageSitUpdate.class, 23, Side.CLIENT);
    }
}
