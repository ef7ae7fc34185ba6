/*
 * Extends the shared proxy with client-only setup across the mod's loading stages. preInit runs
 * the common setup and registers a player model with ModelPlayerAPI. It then puts one EventHandler
 * and one instance of each emote event class on the Forge event bus, and creates and registers the
 * key bindings. init registers this proxy as the mod's GUI handler, which routes the ids passed to
 * openGui in EventHandler to getClientGuiElement, where they become one of three screens.
 */
package de.quavito.mountsiderpmod.init.Proxy;

import api.player.model.ModelPlayerAPI;

import de.quavito.mountsiderpmod.MountSide;
import de.quavito.mountsiderpmod.emotes.event.FailEvent;
import de.quavito.mountsiderpmod.emotes.event.FposeEvent;
import de.quavito.mountsiderpmod.emotes.event.HandingEvent;
import de.quavito.mountsiderpmod.emotes.event.HbackEvent;
import de.quavito.mountsiderpmod.emotes.event.HugEvent;
import de.quavito.mountsiderpmod.emotes.event.KnockEvent;
import de.quavito.mountsiderpmod.emotes.event.NoEvent;
import de.quavito.mountsiderpmod.emotes.event.SelfieEvent;
import de.quavito.mountsiderpmod.emotes.event.SitEvent;
import de.quavito.mountsiderpmod.emotes.event.WaveEvent;
import de.quavito.mountsiderpmod.emotes.event.YesEvent;
import de.quavito.mountsiderpmod.emotes.event.YposeEvent;
import de.quavito.mountsiderpmod.gui.handlers.JointCraftingGuiHandler;
import de.quavito.mountsiderpmod.gui.handlers.LeanCraftingGuiHandler;
import de.quavito.mountsiderpmod.gui.handlers.PackagingGuiHandler;
import de.quavito.mountsiderpmod.handlers.EventHandler;
import de.quavito.mountsiderpmod.init.ModKeys;
import de.quavito.mountsiderpmod.models.NeoEntityPlayerModel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The common setup runs before any of the client registrations below.
        super.preInit(event);
        ModelPlayerAPI.register("emotes", NeoEntityPlayerModel.class);
        // Only one EventHandler is created, so one set of emote flags serves every key event the
        // bus delivers to it.
        MinecraftForge.EVENT_BUS.register(new EventHandler());

        MinecraftForge.EVENT_BUS.register(new HugEvent());
        MinecraftForge.EVENT_BUS.register(new HandingEvent());
        MinecraftForge.EVENT_BUS.register(new WaveEvent());
        MinecraftForge.EVENT_BUS.register(new FposeEvent());
        MinecraftForge.EVENT_BUS.register(new KnockEvent());
        MinecraftForge.EVENT_BUS.register(new YposeEvent());
        MinecraftForge.EVENT_BUS.register(new FailEvent());
        MinecraftForge.EVENT_BUS.register(new NoEvent());
        MinecraftForge.EVENT_BUS.register(new YesEvent());
        MinecraftForge.EVENT_BUS.register(new HbackEvent());
        MinecraftForge.EVENT_BUS.register(new SelfieEvent());
        MinecraftForge.EVENT_BUS.register(new SitEvent());

        ModKeys.init();
        ModKeys.register();
    }

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        // Registering this proxy for MountSide.instance sends openGui calls made with that mod
        // instance to getClientGuiElement below.
        NetworkRegistry.INSTANCE.registerGuiHandler(MountSide.instance, this);
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == 0) {
            return new LeanCraftingGuiHandler(player);
        } else if (ID == 1) {
            return new JointCraftingGuiHandler(player);
        } else if (ID == 2) {
            return new PackagingGuiHandler(player);
        } else {
            return super.getClientGuiElement(ID, player, world, x, y, z);
        }
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        // Post-init adds nothing on the client and only delegates to the common step.
        super.postInit(event);
    }
}
