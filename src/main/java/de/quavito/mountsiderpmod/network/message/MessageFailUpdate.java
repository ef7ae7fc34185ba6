/*
 * Server-to-client message that copies one player's "fail" flag onto the matching entity in the
 * client's world. It is written as an int entity id followed by a boolean, five bytes in all, and
 * fromBytes reads them back in that same order.
 */
package de.quavito.mountsiderpmod.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageFailUpdate implements IMessage, IMessageHandler<MessageFailUpdate, IMessage> {
    private int playerId;
    private boolean fail;

    public MessageFailUpdate() {}

    public MessageFailUpdate(int playerId, boolean fail) {
        this.playerId = playerId;
        this.fail = fail;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(playerId);
        buf.writeBoolean(fail);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.playerId = buf.readInt();
        this.fail = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageFailUpdate message, MessageContext ctx) {
        // The lookup and write run inside the lambda passed to func_152344_a, so the client world
        // is read off the network thread.
        Minecraft.func_71410_x().func_152344_a(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);

            // An id the client world does not hold gives null, which fails instanceof, so the
            // update is dropped. An entity with that id that is not a player is skipped as well.
            if (entity instanceof EntityPlayer) {
                entity.getEntityData().func_74757_a("fail", message.fail);
            }
        });

        return null;
    }
}
