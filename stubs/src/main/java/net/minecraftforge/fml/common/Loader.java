// Stand-in for Forge, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/** Loads the mod found among the compiled classes beside this one, in Forge's order. */
public class Loader {
    private static Object mod;

    public static void loadMods() throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Class<?> modClass = null;
        // Only the last @Mod class found is kept and loaded, where Forge loads every mod.
        for (Class<?> type : modClasses()) {
            if (type.isAnnotationPresent(Mod.class)) {
                modClass = type;
            }
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                // Always builds the client-side proxy, where Forge picks the class for the running
                // side.
                field.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
            } else if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        fire(new FMLPreInitializationEvent(modClass.getAnnotation(Mod.class).modid()));
        // Paper is the only vanilla item put in the registry here, where Minecraft registers all
        // its items.
        Item.REGISTRY.put("minecraft:paper", Items.field_151121_aF);
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(item -> Item.REGISTRY.put(item.getRegistryName().toString(), item)));
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
    }

    public static void serverStarting(MinecraftServer server) throws Exception {
        fire(new FMLServerStartingEvent(server));
    }

    private static void fire(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** The classes compiled beside the stand-in, its own packages left out. */
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                if (!name.matches("(net\\.minecraft|net\\.minecraftforge|api\\.player|org\\.lwjgl)\\..*")) {
                    classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
