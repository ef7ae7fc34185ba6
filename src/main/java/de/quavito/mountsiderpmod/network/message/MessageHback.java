/*
 * Client-to-server request that carries the "hback" boolean. The handler writes it to the sender's
 * entity data on the world thread and forwards a MessageHbackUpdate with the sender's entity id to
 * all players within 64 blocks in that dimension. Nearby clients then store the same key on their
 * copy of the player.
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

public class MessageHback implements IMessage, IMessageHandler<MessageHback, IMessage> {
    private boolean hback;

    public MessageHback() {}

    public MessageHback(boolean hback) {
        this.hback = hback;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(hback);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // This reads back the single boolean written by toBytes.
        hback = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageHback message, MessageContext ctx) {
        EntityPlayerMP entityPlayerMP = ctx.getServerHandler().field_147369_b;

        // The write and the send are queued on the world thread that getWorldThread returns for
        // this network handler.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            entityPlayerMP.getEntityData().func_74757_a("hback", message.hback);

            // Dimension, x, y, z and radius 64 define the sphere of receivers. Players outside it,
            // or in other dimensions, get no update.
            PacketHandler.INSTANCE.sendToAllAround(new MessageHbackUpdate(entityPlayerMP.func_145782_y(), message.hback),
                    new NetworkRegistry.TargetPoint(entityPlayerMP.field_71093_bK, entityPlayerMP.field_70165_t, entityPlayerMP.field_70163_u, entityPlayerMP.field_70161_v, 64));
        });


        return null;
    }
}
