/*
 * Lets tests play action lines against one game that lives as long as the JVM, and returns what
 * each batch printed. The static initializer drops the characters and bank_accounts tables, copies
 * standard output into a buffer and starts the game. play clears that buffer before running its
 * actions. reset deletes rows instead of dropping tables and puts screens, inventories, health and
 * the player's position back.
 */
package de.quavito.mountsiderpmod;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The launcher started once a test JVM; actions are played as a player types them and what they print comes back. */
public final class Session {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    static {
        try {
            // Dropping both tables at start leaves nothing behind from an earlier run.
            sql("DROP TABLE IF EXISTS characters", "DROP TABLE IF EXISTS bank_accounts");
            PrintStream console = System.out;
            // Every byte goes both to OUT, which play decodes, and to the real console, so test
            // logs still show the game's output; the stream writes UTF-8 to match that decoding.
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    OUT.write(b);
                    console.write(b);
                }
            }, true, "UTF-8"));
            Main.start();
        } catch (Exception e) {
            // A failure here becomes an ExceptionInInitializerError on the first test that touches
            // Session, and later uses of the class then fail with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Synchronized so that two callers cannot interleave actions or reset each other's captured
     * output.
     */
    public static synchronized String play(String... actions) {
        OUT.reset();
        for (String action : actions) {
            Main.perform(action);
        }
        return new String(OUT.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Fills the P screen and saves. */
    public static String createCharacter(String vorname, String nachname, String geburtsdatum, String geschlecht) {
        // Clicks at y 65, 105, 145 and 185 focus the four fields in order before each one is typed
        // into, and the click at y 225 saves; these coordinates must match the screen's layout.
        return play("key P", "click 150 65", "type " + vorname, "click 150 105", "type " + nachname,
                "click 150 145", "type " + geburtsdatum, "click 150 185", "type " + geschlecht, "click 150 225");
    }

    public static String iban() {
        // \w+ captures only letters, digits and underscores after the label; the result is null
        // when no such line was printed.
        Matcher matcher = Pattern.compile("Your IBAN: (\\w+)").matcher(play("/economy iban"));
        return matcher.find() ? matcher.group(1) : null;
    }

    /** No characters or accounts, screens closed, empty inventories, full health, the player back at 0, 64, 0. */
    public static void reset() throws SQLException {
        sql("DELETE FROM characters", "DELETE FROM bank_accounts");
        for (Minecraft client : Minecraft.CLIENTS) {
            // Clearing the field directly closes each screen without going through
            // displayGuiScreen.
            client.field_71462_r = null;
        }
        for (EntityPlayer player : Main.server.world.field_73010_i) {
            // Filling the list with the empty stack keeps its size and clears every slot.
            Collections.fill(player.field_71071_by.field_70462_a, ItemStack.field_190927_a);
            player.setHealth(20.0F);
        }
        // Only the launched player is moved back; Bob keeps the position 1, 64, 0 he got when he
        // joined.
        Main.player.func_70107_b(0, 64, 0);
    }

    private static void sql(String... statements) throws SQLException {
        // The URL comes from the mountside.db.url system property; each call opens and closes its
        // own connection.
        try (Connection connection = DriverManager.getConnection(System.getProperty("mountside.db.url"), "mountside", "mountside");
             Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
    }
}
