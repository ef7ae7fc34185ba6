/*
 * Server-to-client update that sets the "knock" flag on one player as seen by this client. It is
 * sent as an int entity id then a boolean, and it is applied on the client thread.
 */
package de.quavito.mountsiderpmod.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageKnockUpdate implements IMessage, IMessageHandler<MessageKnockUpdate, IMessage> {
    private int playerId;
    private boolean knock;

    public MessageKnockUpdate() {}

    public MessageKnockUpdate(int playerId, boolean knock) {
        this.playerId = playerId;
        this.knock = knock;
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(playerId);
        buf.writeBoolean(knock);
    }

    public void fromBytes(ByteBuf buf) {
        playerId = buf.readInt();
        // This mirrors the toBytes order; a mismatch here would misread the five-byte payload.
        knock = buf.readBoolean();
    }

    public IMessage onMessage(MessageKnockUpdate message, MessageContext ctx) {
        // The lookup waits for the client thread through func_152344_a.
        Minecraft.func_71410_x().func_152344_a(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);

            // The flag is written only when the id resolves to a player in the client world;
            // otherwise the update is ignored.
            if (entity instanceof EntityPlayer) {
                entity.getEntityData().func_74757_a("knock", message.knock);
            }
        });

        return null;
    }
}
