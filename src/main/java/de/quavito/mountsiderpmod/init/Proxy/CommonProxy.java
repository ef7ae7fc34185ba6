/*
 * Setup hooks shared by client and server. Only preInit does any work, calling PacketHandler.init
 * during pre-initialisation. init and postInit are empty and do nothing unless a subclass
 * overrides them.
 */
package de.quavito.mountsiderpmod.init.Proxy;

import de.quavito.mountsiderpmod.network.GuiHandler;
import de.quavito.mountsiderpmod.network.PacketHandler;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

// Gemeinsamer Proxy fuer Client und Server; als GuiHandler liefert er die Personalausweis-GUIs
public class CommonProxy extends GuiHandler {
    public void preInit(FMLPreInitializationEvent event) {
        PacketHandler.init();
    }

    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
