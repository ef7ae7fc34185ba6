/*
 * Carries the four ID card values to a client and opens them there in a PersonalausweisDisplayGui,
 * with first and last name joined by a space into one line.
 */
package de.quavito.mountsiderpmod.network;

import de.quavito.mountsiderpmod.charsystem.PersonalausweisDisplayGui;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ShowIdResponseMessage implements IMessage {
    private String vorname;
    private String nachname;
    private String geburtsdatum;
    private String geschlecht;

    /**
     * Forge's message system needs this no-argument constructor to create the message before
     * fromBytes fills it.
     */
    public ShowIdResponseMessage() {
    }

    public ShowIdResponseMessage(String vorname, String nachname, String geburtsdatum, String geschlecht) {
        this.vorname = vorname;
        this.nachname = nachname;
        this.geburtsdatum = geburtsdatum;
        this.geschlecht = geschlecht;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The write order is the wire format: fromBytes reads the four strings in exactly this
        // order, so adding or moving a field means changing both methods.
        ByteBufUtils.writeUTF8String(buf, vorname);
        ByteBufUtils.writeUTF8String(buf, nachname);
        ByteBufUtils.writeUTF8String(buf, geburtsdatum);
        ByteBufUtils.writeUTF8String(buf, geschlecht);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        vorname = ByteBufUtils.readUTF8String(buf);
        nachname = ByteBufUtils.readUTF8String(buf);
        geburtsdatum = ByteBufUtils.readUTF8String(buf);
        geschlecht = ByteBufUtils.readUTF8String(buf);
    }

    public static class Handler implements IMessageHandler<ShowIdResponseMessage, IMessage> {
        @Override
        public IMessage onMessage(ShowIdResponseMessage message, MessageContext ctx) {
            // Forge runs message handlers on its network thread, so opening the screen is handed
            // to func_152344_a as a task. Returning null sends no reply.
            Minecraft.func_71410_x().func_152344_a(() -> Minecraft.func_71410_x().func_147108_a(new PersonalausweisDisplayGui(
                    message.vorname + " " + message.nachname, message.geburtsdatum, message.geschlecht)));
            return null;
        }
    }
}
