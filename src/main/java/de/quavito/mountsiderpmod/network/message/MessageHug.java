/*
 * Client-to-server request with the "hug" boolean. The server stores it under "hug" in the
 * sender's entity data on the world thread, then broadcasts a MessageHugUpdate built from the
 * sender's entity id and the same flag to players within 64 blocks.
 */
package de.quavito.mountsiderpmod.network.message;

import de.quavito.mountsiderpmod.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHug implements IMessage, IMessageHandler<MessageHug, IMessage> {
    private boolean hug;

    public MessageHug() {}

    public MessageHug(boolean hug) {
        this.hug = hug;
    }

    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(hug);
    }

    public void fromBytes(ByteBuf buf) {
        // One boolean in, matching the one boolean written by toBytes.
        hug = buf.readBoolean();
    }

    public IMessage onMessage(MessageHug message, MessageContext ctx) {
        // The sender is taken from the server handler, since only the server side registers this
        // message.
        EntityPlayerMP entityPlayerMP = ctx.getServerHandler().field_147369_b;

        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            entityPlayerMP.getEntityData().func_74757_a("hug", message.hug);

            // The player's current position at run time sets the broadcast centre, with a 64-block
            // range. The sender is inside that range, so it receives its own update.
            PacketHandler.INSTANCE.sendToAllAround(new MessageHugUpdate(entityPlayerMP.func_145782_y(), message.hug),
                    new NetworkRegistry.TargetPoint(entityPlayerMP.field_71093_bK, entityPlayerMP.field_70165_t, entityPlayerMP.field_70163_u, entityPlayerMP.field_70161_v, 64));
        });


        return null;
    }
}
