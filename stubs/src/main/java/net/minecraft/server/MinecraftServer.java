// Stand-in for Minecraft 1.12.2, not the real thing: written from the mod's own calls so that it builds and runs.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.GameThread;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

/** The integrated server: one world, its players and its commands, vanilla /give and /tp among them. */
public class MinecraftServer extends GameThread {
    public static MinecraftServer instance;

    public final Map<String, CommandBase> commands = new LinkedHashMap<>();
    public final World world;
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer(String worldName) {
        instance = this;
        world = new World(false, new ArrayList<>(), new WorldInfo(worldName));
        commands.put("give", new CommandBase() {
            public String func_71517_b() { return "give"; }
            public String func_71518_a(ICommandSender sender) { return "/give <player> <item> [count]"; }
            public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
                if (args.length < 2) throw new CommandException("Usage: " + func_71518_a(sender));
                // A bare item name is looked up in this mod's namespace first, then minecraft;
                // vanilla /give reads a bare name as minecraft only.
                Item item = Item.REGISTRY.get(args[1].contains(":") ? args[1] : "mountsideroleplaymod:" + args[1]);
                if (item == null) item = Item.REGISTRY.get("minecraft:" + args[1]);
                if (item == null) throw new CommandException("There is no such item with name %s", args[1]);
                // The count gets no range check here, where vanilla /give rejects counts below 1.
                int count = args.length > 2 ? (int) func_175765_c(args[2]) : 1;
                player(args[0]).func_191521_c(new ItemStack(item, count));
                sender.func_145747_a(new TextComponentString("Given [" + item + "] * " + count + " to " + args[0]));
            }
        });
        commands.put("tp", new CommandBase() {
            public String func_71517_b() { return "tp"; }
            public String func_71518_a(ICommandSender sender) { return "/tp <player> <x> <y> <z>"; }
            public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
                if (args.length < 4) throw new CommandException("Usage: " + func_71518_a(sender));
                player(args[0]).func_70634_a(func_175765_c(args[1]), func_175765_c(args[2]), func_175765_c(args[3]));
                sender.func_145747_a(new TextComponentString("Teleported " + args[0] + " to " + args[1] + ", " + args[2] + ", " + args[3]));
            }
        });
    }

    private EntityPlayerMP player(String name) throws CommandException {
        EntityPlayerMP player = (EntityPlayerMP) world.func_72924_a(name);
        if (player == null) throw new CommandException("Player not found: %s", name);
        return player;
    }

    /** getPlayerList */
    public PlayerList func_184103_al() {
        return playerList;
    }

    /** Runs "name args..." as the sender; a CommandException's message goes to the sender. */
    public void executeCommand(ICommandSender sender, String line) {
        // A leading slash is not stripped, so "/give" is unknown here, unlike vanilla's command
        // handler, which drops it.
        String[] parts = line.trim().split("\\s+");
        CommandBase command = commands.get(parts[0]);
        try {
            if (command == null) {
                throw new CommandException("Unknown command. Try /help for a list of commands");
            }
            if (!command.func_184882_a(this, sender)) {
                throw new CommandException("You do not have permission to use this command.");
            }
            command.func_184881_a(this, sender, Arrays.copyOfRange(parts, 1, parts.length));
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(e.getMessage()));
        }
    }
}
