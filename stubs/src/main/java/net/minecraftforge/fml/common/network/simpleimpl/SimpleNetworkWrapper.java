// Stand-in for Forge, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** A channel: each message is written to a ByteBuf and read into a new instance before its handler runs. */
public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    /**
     * The discriminator is ignored here and handlers are keyed by message class for each side;
     * Forge uses the discriminator to tag each message on the wire.
     */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<? super REQ, ? extends REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        try {
            handlers.computeIfAbsent(side, s -> new HashMap<>()).put(messageType, (IMessageHandler<IMessage, ?>) handlerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, new NetHandlerPlayServer((EntityPlayerMP) Minecraft.func_71410_x().field_71439_g));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft.of(player).run(() -> deliver(message, Side.CLIENT, null));
    }

    public void sendToAll(IMessage message) {
        for (EntityPlayerMP player : MinecraftServer.instance.func_184103_al().players) {
            sendTo(message, player);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        for (EntityPlayerMP player : MinecraftServer.instance.func_184103_al().players) {
            double dx = player.field_70165_t - point.x;
            double dy = player.field_70163_u - point.y;
            double dz = player.field_70161_v - point.z;
            if (player.field_71093_bK == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range) {
                sendTo(message, player);
            }
        }
    }

    /**
     * Unlike Forge, which sends the bytes over the network, this stub runs the handler at once in
     * the same process and drops any reply it returns instead of sending it back.
     */
    private void deliver(IMessage message, Side side, INetHandler netHandler) {
        IMessageHandler<IMessage, ?> handler = handlers.getOrDefault(side, new HashMap<>()).get(message.getClass());
        if (handler == null) {
            throw new IllegalStateException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + name);
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            handler.onMessage(received, new MessageContext(netHandler, side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
