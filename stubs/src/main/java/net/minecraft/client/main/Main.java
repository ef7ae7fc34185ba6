// Stand-in for Minecraft 1.12.2's client start, not the real thing: loads the mod as Forge does and
// plays the player actions read from standard input (see README.md).
package net.minecraft.client.main;

import api.player.model.ModelPlayerAPI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

public class Main {
    public static Minecraft client;
    public static MinecraftServer server;
    public static EntityPlayerMP player;

    /**
     * args is ignored here, unlike Minecraft's Main, which parses launch options from it and opens
     * the game; this plays each line of standard input as an action until input ends, then logs
     * the players out and exits.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            perform(line);
        }
        stop();
        System.exit(0);
    }

    /** Loads the mod, starts the integrated server and logs the player in. */
    public static void start() throws Exception {
        client = new Minecraft();
        Loader.loadMods();
        server = new MinecraftServer("world");
        Loader.serverStarting(server);
        player = join("Player");
    }

    /** The players log out and the server stops. */
    public static void stop() {
        for (EntityPlayerMP each : new ArrayList<>(server.func_184103_al().players)) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(each));
        }
        System.out.println("[server] stopped");
    }

    public static void perform(String line) {
        System.out.println("> " + line);
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        try {
            if (line.startsWith("/")) {
                server.executeCommand(player, line.substring(1));
                return;
            }
            switch (words[0]) {
                case "key":
                    key(rest.split("\\+"));
                    break;
                case "click":
                    String[] xy = rest.split("\\s+");
                    screen().click(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
                    break;
                case "type":
                    for (char c : rest.toCharArray()) {
                        screen().press(c, 0);
                    }
                    break;
                case "use":
                    use();
                    break;
                case "interact":
                    interact(target(rest));
                    break;
                case "attack":
                    attack(target(rest));
                    break;
                case "join":
                    join(rest);
                    break;
                case "wait":
                    for (int i = 0; i < Double.parseDouble(rest) * 20; i++) {
                        tick();
                    }
                    break;
                case "look":
                    look();
                    break;
                case "":
                    break;
                default:
                    System.out.println("[error] unknown action: " + words[0]);
            }
        } catch (Exception e) {
            System.out.println("[error] " + e);
            e.printStackTrace();
        }
        for (Minecraft each : Minecraft.CLIENTS) {
            if (each.particles > 0) {
                System.out.println("[particles -> " + each.field_71439_g.func_70005_c_() + "] " + each.particles);
                each.particles = 0;
            }
        }
    }

    public static EntityPlayerMP join(String name) {
        EntityPlayerMP joined = new EntityPlayerMP(server.world, name);
        joined.func_70107_b(server.world.field_73010_i.size(), 64, 0);
        Minecraft joinedClient = player == null ? client : new Minecraft();
        joinedClient.field_71439_g = joined;
        joinedClient.field_71441_e = new World(true, server.world.field_73010_i, server.world.func_72912_H());
        server.world.field_73010_i.add(joined);
        server.func_184103_al().players.add(joined);
        System.out.println("[server] " + name + " joined the game");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joined));
        return joined;
    }

    private static GuiScreen screen() {
        if (client.field_71462_r == null) {
            throw new IllegalStateException("no screen is open");
        }
        return client.field_71462_r;
    }

    private static EntityPlayer target(String name) {
        EntityPlayer target = server.world.func_72924_a(name);
        if (target == null) {
            throw new IllegalArgumentException("no player " + name);
        }
        return target;
    }

    /** Presses the keys together: a screen gets them, else bindings fire KeyInputEvent and a tick runs while held. */
    private static void key(String[] names) throws Exception {
        List<Integer> codes = new ArrayList<>();
        List<KeyBinding> bindings = new ArrayList<>();
        for (String name : names) {
            int code = Integer.MIN_VALUE;
            try {
                code = Keyboard.class.getField("KEY_" + name).getInt(null);
            } catch (NoSuchFieldException e) {
                for (KeyBinding binding : client.field_71474_y.keyBindings) {
                    code = binding.getKeyDescription().equals(name) ? binding.getKeyCode() : code;
                }
                if (code == Integer.MIN_VALUE) {
                    throw new IllegalArgumentException("unknown key " + name);
                }
            }
            codes.add(code);
            for (KeyBinding binding : client.field_71474_y.keyBindings) {
                if (binding.getKeyDescription().equals(name) || binding.getKeyCode() == code && code > 0) {
                    bindings.add(binding);
                }
            }
        }
        if (client.field_71462_r != null) {
            for (int code : codes) {
                client.field_71462_r.press((char) 0, code);
            }
            return;
        }
        Keyboard.DOWN.addAll(codes);
        bindings.forEach(binding -> binding.setPressed(true));
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        tick();
        Keyboard.DOWN.clear();
        bindings.forEach(binding -> binding.setPressed(false));
    }

    /** One client tick, 50 ms of time. */
    public static void tick() throws InterruptedException {
        Thread.sleep(50);
        server.runScheduledTasks();
        for (Minecraft each : new ArrayList<>(Minecraft.CLIENTS)) {
            each.run(each::runScheduledTasks);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (Minecraft each : Minecraft.CLIENTS) {
            if (each.field_71462_r != null) {
                each.run(() -> each.field_71462_r.func_73876_c());
            }
        }
        for (EntityPlayer each : new ArrayList<>(server.world.field_73010_i)) {
            each.onUpdate();
            each.func_184811_cZ().tick();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** As Minecraft does: first the client's call, with the player in the client world, then the server's. */
    private static void onBothSides(Consumer<World> call) {
        World serverWorld = player.field_70170_p;
        try {
            player.field_70170_p = client.field_71441_e;
            call.accept(client.field_71441_e);
        } finally {
            player.field_70170_p = serverWorld;
        }
        call.accept(serverWorld);
    }

    private static void use() {
        ItemStack stack = player.func_184614_ca();
        if (stack.func_190926_b() || player.func_184811_cZ().hasCooldown(stack.func_77973_b())) {
            System.out.println("[use] nothing happens");
            return;
        }
        // Unlike Minecraft, the item is called directly with the client world and then the server
        // world, with no packet between them, and the returned result and replacement stack are
        // discarded.
        onBothSides(world -> stack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND));
    }

    private static void interact(EntityPlayer target) {
        ItemStack stack = player.func_184614_ca();
        onBothSides(world -> {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, EnumHand.MAIN_HAND, target));
            if (!stack.func_190926_b()) {
                stack.func_77973_b().func_111207_a(stack, player, target, EnumHand.MAIN_HAND);
            }
        });
    }

    private static void attack(EntityPlayer target) {
        ItemStack stack = player.func_184614_ca();
        // Damage starts at 1.0 and adds every main-hand attack damage modifier's amount, whatever
        // its operation, so a modifier of 2.0 gives 3.0. Unlike a Minecraft attack, armor,
        // critical hits, enchantments and the attack cooldown play no part, and the target's
        // health is set directly.
        double damage = 1.0;
        if (!stack.func_190926_b()) {
            for (AttributeModifier modifier : stack.func_77973_b().getAttributeModifiers(EntityEquipmentSlot.MAINHAND, stack).get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
                damage += modifier.getAmount();
            }
        }
        target.setHealth(target.func_110143_aJ() - (float) damage);
        System.out.println("[attack] " + target.func_70005_c_() + " takes " + damage + ", health " + target.func_110143_aJ());
    }

    /** Draws each client's open screen, then each player as the renderer sees it. */
    private static void look() throws ReflectiveOperationException {
        for (Minecraft each : Minecraft.CLIENTS) {
            if (each.field_71462_r != null) {
                System.out.println("[screen " + each.field_71439_g.func_70005_c_() + "] " + each.field_71462_r.getClass().getSimpleName());
                each.run(() -> each.field_71462_r.func_73863_a(0, 0, 0.0F));
            }
        }
        for (EntityPlayer each : server.world.field_73010_i) {
            System.out.printf("[player %s] at %.1f, %.1f, %.1f dimension %d health %.1f held %s%n", each.func_70005_c_(),
                    each.field_70165_t, each.field_70163_u, each.field_70161_v, each.field_71093_bK, each.func_110143_aJ(), each.func_184614_ca());
            for (int slot = 0; slot < each.field_71071_by.field_70462_a.size(); slot++) {
                ItemStack stack = each.field_71071_by.field_70462_a.get(slot);
                if (!stack.func_190926_b()) {
                    System.out.println("  slot " + slot + ": " + stack);
                }
            }
            ModelBiped model = ModelPlayerAPI.pose(each);
            String[] names = {"head", "body", "rightArm", "leftArm", "rightLeg", "leftLeg"};
            ModelRenderer[] parts = {model.field_78116_c, model.field_78115_e, model.field_178723_h, model.field_178724_i, model.field_178721_j, model.field_178722_k};
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].field_78795_f != 0 || parts[i].field_78796_g != 0 || parts[i].field_78808_h != 0) {
                    System.out.printf("  pose %s x=%.2f y=%.2f z=%.2f%n", names[i], parts[i].field_78795_f, parts[i].field_78796_g, parts[i].field_78808_h);
                }
            }
        }
    }
}
