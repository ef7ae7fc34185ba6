/*
 * Server-to-client update that sets the "handing" flag on the player whose entity id it carries,
 * as that entity is held in the client world. Its wire form is an int then a boolean, and its
 * handler runs on the client thread through func_152344_a.
 */
package de.quavito.mountsiderpmod.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHandingUpdate implements IMessage, IMessageHandler<MessageHandingUpdate, IMessage> {
    private int playerId;
    private boolean handing;

    public MessageHandingUpdate() {}

    public MessageHandingUpdate(int playerId, boolean handing) {
        this.playerId = playerId;
        this.handing = handing;
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(playerId);
        buf.writeBoolean(handing);
    }

    public void fromBytes(ByteBuf buf) {
        // Fields are read in the same order toBytes wrote them.
        playerId = buf.readInt();
        handing = buf.readBoolean();
    }

    public IMessage onMessage(MessageHandingUpdate message, MessageContext ctx) {
        Minecraft.func_71410_x().func_152344_a(() -> {
            // field_71441_e is searched by the server's entity id, and func_73045_a gives null
            // when nothing matches.
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);

            // Because null fails instanceof, updates for players this client does not hold are
            // ignored without error.
            if (entity instanceof EntityPlayer) {
                entity.getEntityData().func_74757_a("handing", message.handing);
            }
        });

        return null;
    }
}
