/*
 * Server-to-client relay of the "fpose" flag for one player. It serializes the entity id as an int
 * and then the flag as a boolean, and its handler sets that flag under the same key on the
 * client's copy of the player, if it has one.
 */
package de.quavito.mountsiderpmod.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageFposeUpdate implements IMessage, IMessageHandler<MessageFposeUpdate, IMessage> {
    private int playerId;
    private boolean fpose;

    public  MessageFposeUpdate() {}

    public MessageFposeUpdate(int playerId, boolean fpose) {
        this.playerId = playerId;
        this.fpose = fpose;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(playerId);
        buf.writeBoolean(fpose);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.playerId = buf.readInt();
        // The read order must mirror toBytes: id first, flag second. Swapping them would misread
        // the five bytes.
        this.fpose = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageFposeUpdate message, MessageContext ctx) {
        // The lambda defers the lookup to the client's own thread through func_152344_a.
        Minecraft.func_71410_x().func_152344_a(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);

            // A missing entity (null) or a non-player entity with this id means nothing is
            // written.
            if (entity instanceof EntityPlayer) {
                entity.getEntityData().func_74757_a("fpose", message.fpose);
            }
        });

        return null;
    }
}
