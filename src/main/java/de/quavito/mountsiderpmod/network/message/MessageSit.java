/*
 * Lets a client set a boolean "sit" flag on its own player. The server records the value under
 * "sit" in the sender's entity data and relays it, together with the sender's entity id, as a
 * MessageSitUpdate to clients within 64 blocks.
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

public class MessageSit implements IMessage, IMessageHandler<MessageSit, IMessage> {

    private boolean sit;

    public MessageSit() {
    }

    public MessageSit(boolean sit) {
        this.sit = sit;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The wire form is a single boolean, and fromBytes must read exactly what this writes.
        buf.writeBoolean(this.sit);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.sit = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageSit message, MessageContext ctx) {
        EntityPlayerMP entityPlayerMP = ctx.getServerHandler().field_147369_b;
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            entityPlayerMP.getEntityData().func_74757_a("sit", message.sit);

            // The TargetPoint takes the player's dimension and x, y, z with a radius of 64, so
            // players farther away or in another dimension get nothing from this call.
            PacketHandler.INSTANCE.sendToAllAround(new MessageSitUpdate(entityPlayerMP.func_145782_y(), message.sit), new NetworkRegistry.TargetPoint(entityPlayerMP.field_71093_bK, entityPlayerMP.field_70165_t, entityPlayerMP.field_70163_u, entityPlayerMP.field_70161_v, 64));
        });
        return null;
    }

}
