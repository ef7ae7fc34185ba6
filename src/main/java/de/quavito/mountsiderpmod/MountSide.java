/*
 * Forge entry point that wires the mod together across its load phases. Pre-init sets up the
 * logger, the items, the proxy and a network channel with two message types. Init adds the input
 * and interaction listeners, and post-init only defers to the proxy. When a server starts, a
 * database connection is opened, and the economy listener and three commands are registered only
 * if it succeeds. Forge fills the proxy field with the client or server class, depending on the
 * running side.
 */
package de.quavito.mountsiderpmod;

import de.quavito.mountsiderpmod.charsystem.DatabaseHandler;
import de.quavito.mountsiderpmod.charsystem.PlayerInteractHandler;
import de.quavito.mountsiderpmod.commands.CommandEconomy;
import de.quavito.mountsiderpmod.commands.CommandTestShowId;
import de.quavito.mountsiderpmod.commands.OpenShopCommand;
import de.quavito.mountsiderpmod.economy.EventHandler;
import de.quavito.mountsiderpmod.init.Proxy.CommonProxy;
import de.quavito.mountsiderpmod.items.ModItems;
import de.quavito.mountsiderpmod.network.GuiHandler;
import de.quavito.mountsiderpmod.network.ShowIdMessage;
import de.quavito.mountsiderpmod.network.ShowIdResponseMessage;

import java.sql.SQLException;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

/**
 * Forge loads this mod only if RenderPlayerAPI version 1.0 or newer is present, and loads it after
 * that mod.
 */
@Mod(
        modid = MountSide.MODID,
        name = MountSide.NAME,
        version = MountSide.VERSION,
        dependencies = "required-after:RenderPlayerAPI@[1.0,)"
)
public class MountSide
{
    public static final String MODID = "mountsideroleplaymod";
    public static final String NAME = "MountSide Roleplay Mod";
    public static final String VERSION = "0.2";

    @SidedProxy(clientSide = "de.quavito.mountsiderpmod.init.Proxy.ClientProxy", serverSide = "de.quavito.mountsiderpmod.init.Proxy.ServerProxy")
    public static CommonProxy proxy;

    @Mod.Instance
    public static MountSide instance;

    public static Logger logger;

    // Netzwerk-Registrierung
    public static SimpleNetworkWrapper network;

    // Handler für Datenbankoperationen
    public static DatabaseHandler dbHandler;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        ModItems.init();
        proxy.preInit(event);
        // Registering this instance is what lets annotated handler methods in this class, if any,
        // receive events from the Forge bus.
        MinecraftForge.EVENT_BUS.register(this);

        // Registriere das Netzwerk-Channel
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // Discriminator 0 carries ShowIdMessage and is handled on the server, while 1 carries its
        // response and is handled on the client. Client and server builds must agree on these
        // numbers.
        network.registerMessage(ShowIdMessage.Handler.class, ShowIdMessage.class, 0, Side.SERVER);
        network.registerMessage(ShowIdResponseMessage.Handler.class, ShowIdResponseMessage.class, 1, Side.CLIENT);

        if (event.getSide().isClient()) {
            NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        if (event.getSide().isClient()) {
            // Key handling exists only on the client, while PlayerInteractHandler is registered on
            // both sides.
            MinecraftForge.EVENT_BUS.register(new ModKeyHandler());
        }
        MinecraftForge.EVENT_BUS.register(new PlayerInteractHandler());
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Initialisiere die Datenbankverbindung
        dbHandler = new DatabaseHandler();
        // This DatabaseHandler is a separate instance from the one ModKeyHandler creates for the
        // client screens.
        try {
            dbHandler.connect();
        } catch (SQLException e) {
            logger.error("Fehler beim Verbinden mit der Datenbank: ", e);
            // Returning here leaves the economy listener and all three commands unregistered for
            // this server run, including /shop and the test command, which are built without the
            // handler.
            return; // Beende die Initialisierung bei Fehler
        }
        MinecraftForge.EVENT_BUS.register(new EventHandler(dbHandler));

        // Registriere den Befehl /economy
        event.registerServerCommand(new CommandEconomy(dbHandler));
        // Registriere den /shop Befehl
        event.registerServerCommand(new OpenShopCommand());
        event.registerServerCommand(new CommandTestShowId());
    }
}
