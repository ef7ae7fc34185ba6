/*
 * Carries one player's UUID to the server. There the handler looks that player up and loads the
 * sender's active character. If both exist, it opens display GUI 4 on the target and sends the
 * target a ShowIdResponseMessage built from four of the sender's character values.
 */
package de.quavito.mountsiderpmod.network;

import de.quavito.mountsiderpmod.MountSide;
import de.quavito.mountsiderpmod.charsystem.PlayerCharacter;

import io.netty.buffer.ByteBuf;

import java.sql.SQLException;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ShowIdMessage implements IMessage {
    /**
     * Set only by the two-argument constructor or by fromBytes. toBytes dereferences it, so a
     * message built with the empty constructor cannot be written.
     */
    private UUID targetPlayerUUID;

    public ShowIdMessage() {
    }

    public ShowIdMessage(UUID targetPlayerUUID) {
        this.targetPlayerUUID = targetPlayerUUID;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Sixteen bytes in total, high half first. fromBytes must read the two longs in this same
        // order to rebuild the same UUID.
        buf.writeLong(targetPlayerUUID.getMostSignificantBits());
        buf.writeLong(targetPlayerUUID.getLeastSignificantBits());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        long mostSigBits = buf.readLong();
        long leastSigBits = buf.readLong();
        targetPlayerUUID = new UUID(mostSigBits, leastSigBits);
    }

    public static class Handler implements IMessageHandler<ShowIdMessage, IMessage> {
        @Override
        public IMessage onMessage(ShowIdMessage message, MessageContext ctx) {
            // The body is handed to the world thread from getWorldThread instead of running on the
            // network thread, so player and server state are touched there.
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
                EntityPlayerMP senderPlayer = ctx.getServerHandler().field_147369_b;
                MinecraftServer server = senderPlayer.func_184102_h();
                EntityPlayerMP targetPlayer = server.func_184103_al().func_177451_a(message.targetPlayerUUID);

                // If the lookup returns null, nothing happens and the sender gets no notice.
                if (targetPlayer != null) {
                    try {
                        PlayerCharacter senderCharacter = MountSide.dbHandler.loadActiveCharacter(senderPlayer.func_110124_au());
                        if (senderCharacter != null) {
                            // The screen is opened before the response is sent. Coordinates are 0
                            // because GuiHandler ignores them for ID 4.
                            targetPlayer.openGui(MountSide.instance, GuiHandler.PERSONALAUSWEIS_DISPLAY_GUI_ID, targetPlayer.field_70170_p, 0, 0, 0);
                            MountSide.network.sendTo(new ShowIdResponseMessage(
                                    senderCharacter.getVorname(),
                                    senderCharacter.getNachname(),
                                    senderCharacter.getGeburtsdatum(),
                                    senderCharacter.getGeschlecht()), targetPlayer);
                        }
                    } catch (SQLException e) {
                        // Errors go to the sender, not the target. The handler returns null, so no
                        // reply message is produced.
                        senderPlayer.func_145747_a(new TextComponentString("Fehler beim Laden des Charakters: " + e.getMessage()));
                        e.printStackTrace();
                    }
                }
            });
            return null;
        }
    }
}
