/*
 * Server-to-client message that mirrors one player's "hback" flag. It carries the entity id as an
 * int and the flag as a boolean, and applies them on the client thread to the matching player
 * entity, if the client world has it.
 */
package de.quavito.mountsiderpmod.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHbackUpdate implements IMessage, IMessageHandler<MessageHbackUpdate, IMessage> {
    private int playerId;
    private boolean hback;

    public MessageHbackUpdate() {}

    public MessageHbackUpdate(int playerId, boolean hback) {
        this.playerId = playerId;
        this.hback = hback;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(playerId);
        buf.writeBoolean(hback);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.playerId = buf.readInt();
        // The id is read before the flag, matching toBytes.
        this.hback = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageHbackUpdate message, MessageContext ctx) {
        // The lambda is handed to func_152344_a, so the lookup and write happen on the client's
        // main thread.
        Minecraft.func_71410_x().func_152344_a(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);

            // Null or non-player results skip the write, so a stale or unknown id changes nothing.
            if (entity instanceof EntityPlayer) {
                entity.getEntityData().func_74757_a("hback", message.hback);
            }
        });

        return null;
    }
}
