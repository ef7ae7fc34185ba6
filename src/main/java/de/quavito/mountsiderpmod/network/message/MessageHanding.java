/*
 * Client-to-server request for the "handing" flag. The server stores the received boolean on the
 * sending player's entity data under "handing" and then sends a MessageHandingUpdate with that
 * player's entity id to everyone within 64 blocks of the player's position, the sender included.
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

public class MessageHanding implements IMessage, IMessageHandler<MessageHanding, IMessage> {
    private boolean handing;

    public MessageHanding() {}

    public MessageHanding(boolean handing) {
        this.handing = handing;
    }

    /**
     * Exactly one byte goes out, so fromBytes must read exactly one boolean.
     */
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(handing);
    }

    public void fromBytes(ByteBuf buf) {
        handing = buf.readBoolean();
    }

    public IMessage onMessage(MessageHanding message, MessageContext ctx) {
        // The player is captured before the hand-off, and the lambda uses this reference on the
        // world thread.
        EntityPlayerMP entityPlayerMP = ctx.getServerHandler().field_147369_b;

        // Both steps sit in one lambda, so the data write comes before the broadcast on the world
        // thread.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            entityPlayerMP.getEntityData().func_74757_a("handing", message.handing);

            PacketHandler.INSTANCE.sendToAllAround(new MessageHandingUpdate(entityPlayerMP.func_145782_y(), message.handing),
                    new NetworkRegistry.TargetPoint(entityPlayerMP.field_71093_bK, entityPlayerMP.field_70165_t, entityPlayerMP.field_70163_u, entityPlayerMP.field_70161_v, 64));
        });


        // No answer message; clients learn the result only through the update.
        return null;
    }
}
