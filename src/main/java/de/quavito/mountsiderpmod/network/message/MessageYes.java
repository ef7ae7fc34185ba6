/*
 * Lets a client set a boolean "yes" flag on its own player. onMessage writes the value into the
 * sender's entity data under "yes" on the world thread, then broadcasts a MessageYesUpdate with
 * the sender's entity id and that value to clients within 64 blocks.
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

public class MessageYes implements IMessage, IMessageHandler<MessageYes, IMessage> {

    private boolean yes;

    /**
     * Used by the network framework to make an empty instance before fromBytes reads the flag.
     */
    public MessageYes() {
    }

    public MessageYes(boolean yes) {
        this.yes = yes;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(this.yes);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.yes = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageYes message, MessageContext ctx) {
        EntityPlayerMP entityPlayerMP = ctx.getServerHandler().field_147369_b;
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            entityPlayerMP.getEntityData().func_74757_a("yes", message.yes);

            PacketHandler.INSTANCE.sendToAllAround(new MessageYesUpdate(entityPlayerMP.func_145782_y(), message.yes), new NetworkRegistry.TargetPoint(entityPlayerMP.field_71093_bK, entityPlayerMP.field_70165_t, entityPlayerMP.field_70163_u, entityPlayerMP.field_70161_v, 64));
        });
        // Returning null means the framework sends no answer to the client that sent this message.
        return null;
    }

}
