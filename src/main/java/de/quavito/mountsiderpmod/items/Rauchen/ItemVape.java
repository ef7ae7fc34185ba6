/*
 * Keeps a use counter and a last-use time in the stack's NBT. A use is accepted only when it comes
 * at least two seconds after the last one and uses remain. An accepted use lowers the counter,
 * stores the time and broadcasts a message on the vape channel. On each client, the handler finds
 * the player by entity ID and spawns twenty smoke particles in front of them.
 */
package de.quavito.mountsiderpmod.items.Rauchen;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemVape extends Item {
    public static final String NBT_USES = "Uses";
    public static final String NBT_LAST_USE = "LastUse";
    private static final int MAX_USES = 100;

    private static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("vape_channel");

    public ItemVape() {
        super();
        this.func_77625_d(1);

        NETWORK.registerMessage(VapeParticleHandler.class, VapeParticleMessage.class, 0, Side.CLIENT);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);

        NBTTagCompound tag = itemStack.func_77978_p();
        // A stack without a tag starts with 100 uses and a last-use time of 0, so its first use
        // passes the two-second check.
        if (tag == null) {
            tag = new NBTTagCompound();
            itemStack.func_77982_d(tag);
            tag.func_74768_a(NBT_USES, MAX_USES);
            tag.func_74772_a(NBT_LAST_USE, 0);
        }

        long currentTime = System.currentTimeMillis();
        long lastUseTime = tag.func_74763_f(NBT_LAST_USE);

        // Ignore uses within two seconds of the last one
        if (currentTime - lastUseTime < 2000) {
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemStack);
        }

        int remainingUses = tag.func_74762_e(NBT_USES);
        if (remainingUses > 0) {
            // The count, the time and the broadcast happen only when field_72995_K is false. On
            // the other side the click still returns SUCCESS without touching the tag.
            if (!world.field_72995_K) {
                remainingUses--;
                tag.func_74768_a(NBT_USES, remainingUses);
                tag.func_74772_a(NBT_LAST_USE, currentTime);

                // Sent to all clients rather than just the user, so everyone nearby sees the
                // smoke. The packet carries only the entity ID and the hand.
                NETWORK.sendToAll(new VapeParticleMessage(player.func_145782_y(), hand));

            }

            player.func_184811_cZ().func_185145_a(this, 40);

            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemStack);
        }

        // Reached once the counter is 0. A fresh vape allows 100 accepted uses, then every click
        // fails.
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemStack);
    }

    /**
     * Wire format is a 4-byte entity ID followed by one boolean that is true for MAIN_HAND.
     * fromBytes must read in the same order that toBytes writes.
     */
    public static class VapeParticleMessage implements IMessage {
        private int entityId;
        private EnumHand hand;

        public VapeParticleMessage() {
        }

        public VapeParticleMessage(int entityId, EnumHand hand) {
            this.entityId = entityId;
            this.hand = hand;
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            this.entityId = buf.readInt();
            // There are only two hands, so false decodes to OFF_HAND.
            this.hand = buf.readBoolean() ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND;
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeInt(this.entityId);
            buf.writeBoolean(this.hand == EnumHand.MAIN_HAND);
        }
    }

    public static class VapeParticleHandler implements IMessageHandler<VapeParticleMessage, IMessage> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(VapeParticleMessage message, MessageContext ctx) {
            // Handing the work to func_152344_a moves the world lookup and particle spawning off
            // the network thread.
            Minecraft.func_71410_x().func_152344_a(() -> {
                EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                if (player != null) {
                    World world = player.field_70170_p;
                    Vec3d lookVec = player.func_70040_Z();

                    // The smoke origin sits 0.4 below the func_70047_e() height above the player
                    // and half the look vector ahead horizontally. Example: looking along +X (look
                    // 1,0,0) puts it 0.5 out in X with Z unchanged.
                    double handHeight = player.field_70163_u + player.func_70047_e() - 0.4;
                    double handX = player.field_70165_t + lookVec.field_72450_a * 0.5;
                    double handZ = player.field_70161_v + lookVec.field_72449_c * 0.5;

                    for (int j = 0; j < 20; j++) {
                        // Each offset is (r - 0.5) * 0.5 with r in [0, 1), so the particles
                        // scatter within ±0.25 of the origin on every axis.
                        double offsetX = (world.field_73012_v.nextDouble() - 0.5) * 0.5;
                        double offsetY = (world.field_73012_v.nextDouble() - 0.5) * 0.5;
                        double offsetZ = (world.field_73012_v.nextDouble() - 0.5) * 0.5;

                        world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                                handX + offsetX,
                                handHeight + offsetY,
                                handZ + offsetZ,
                                0, 0.1, 0);
                    }
                }
            });
            // Returning null sends no reply message.
            return null;
        }
    }
}
