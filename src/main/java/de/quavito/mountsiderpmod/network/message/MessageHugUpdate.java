/*
 * Server-to-client copy of the "hug" flag for one player. The message is an int entity id plus a
 * boolean, and its handler writes the flag under "hug" on that player in the client world.
 */
package de.quavito.mountsiderpmod.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHugUpdate implements IMessage, IMessageHandler<MessageHugUpdate, IMessage> {
    private int playerId;
    private boolean hug;

    public MessageHugUpdate() {}

    public MessageHugUpdate(int playerId, boolean hug) {
        this.playerId = playerId;
        this.hug = hug;
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(playerId);
        buf.writeBoolean(hug);
    }

    public void fromBytes(ByteBuf buf) {
        // This reads in the same order toBytes wrote: id, then flag.
        playerId = buf.readInt();
        hug = buf.readBoolean();
    }

    public IMessage onMessage(MessageHugUpdate message, MessageContext ctx) {
        // The work is deferred with func_152344_a so the client world is accessed on the client
        // thread.
        Minecraft.func_71410_x().func_152344_a(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);

            // An unknown id gives null and a non-player fails the check; in both cases the update
            // is dropped.
            if (entity instanceof EntityPlayer) {
                entity.getEntityData().func_74757_a("hug", message.hug);
            }
        });

        return null;
    }
}
