/*
 * Server-to-client relay of a player's "selfie" flag: the message holds an entity id and a
 * boolean. Its handler writes that boolean under "selfie" into the entity data of the matching
 * player in the client's world.
 */
package de.quavito.mountsiderpmod.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageSelfieUpdate implements IMessage, IMessageHandler<MessageSelfieUpdate, IMessage> {

    private int playerId;

    private boolean selfie;

    public MessageSelfieUpdate() {
    }

    /**
     * playerId must be the entity id the server looked up with func_145782_y, since clients
     * resolve it against their own world.
     */
    public MessageSelfieUpdate(int playerId, boolean selfie) {
        this.playerId = playerId;
        this.selfie = selfie;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.playerId);
        buf.writeBoolean(this.selfie);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.playerId = buf.readInt();
        this.selfie = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageSelfieUpdate message, MessageContext ctx) {
        // The lookup and write are handed to the client instance through func_152344_a instead of
        // running on the network thread that calls onMessage.
        Minecraft.func_71410_x().func_152344_a(
                () -> {
                    Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
                    if(entity instanceof EntityPlayer) {
                        entity.getEntityData().func_74757_a("selfie", message.selfie);
                    }
                }
        );
        // No reply goes back to the server.
        return null;
    }

}
