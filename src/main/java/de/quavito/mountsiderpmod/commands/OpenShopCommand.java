/*
 * Provides a command that opens a shop screen chosen by name for the player who runs it. Each call
 * creates and connects a new DatabaseHandler, then picks the shop through JsonLoader: two names
 * map to dedicated loaders, and any other name is loaded from a JSON file named after it. The shop
 * and the handler are then passed to a ShopGui, which is shown on the client Minecraft instance.
 * Missing arguments, a non-player sender, a failed connection and an unknown shop are each
 * reported in a German chat message.
 */
package de.quavito.mountsiderpmod.commands;

import de.quavito.mountsiderpmod.charsystem.DatabaseHandler;
import de.quavito.mountsiderpmod.shops.JsonLoader;
import de.quavito.mountsiderpmod.shops.Shop;
import de.quavito.mountsiderpmod.shops.ShopGui;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class OpenShopCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "openshop";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/openshop <shopName>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) sender;

            if (args.length > 0) {
                String shopName = args[0];
                Shop shop = null;

                // A fresh handler is made on every call; if connect fails, the exception message
                // is shown and the command stops before any shop is loaded.
                DatabaseHandler dbHandler = new DatabaseHandler();
                try {
                    dbHandler.connect();
                } catch (Exception e) {
                    player.func_145747_a(new TextComponentString("Fehler beim Verbinden zur Datenbank: " + e.getMessage()));
                    return;
                }

                // Names are compared case-insensitively: "Weapon" uses loadWeaponShop, while
                // "armor" would load armor.json.
                if ("weapon".equalsIgnoreCase(shopName)) {
                    shop = JsonLoader.loadWeaponShop();
                } else if ("backery".equalsIgnoreCase(shopName)) {
                    shop = JsonLoader.loadBackeryShop();
                } else {
                    shop = JsonLoader.loadShop(shopName + ".json");
                }

                // This check runs after the chain above, so for this one name the JSON file is
                // loaded first and its result is then replaced by the dedicated loader's.
                if ("nigga".equalsIgnoreCase(shopName)) {
                    shop = JsonLoader.loadNiggaShop();
                }

                // A null result from any loader counts as not found or invalid.
                if (shop != null) {
                    openShopGui(shop, dbHandler);
                } else {
                    player.func_145747_a(new TextComponentString("Shop nicht gefunden oder ung\u00fcltig: " + shopName));
                }
            } else {
                player.func_145747_a(new TextComponentString("Bitte geben Sie einen g\u00fcltigen Shop-Namen ein!"));
            }
        } else {
            sender.func_145747_a(new TextComponentString("Dieser Befehl kann nur von einem Spieler ausgef\u00fchrt werden."));
        }
    }

    /**
     * Builds a ShopGui from the shop and handler and passes it to func_147108_a on the Minecraft
     * instance; with the SideOnly annotation, the method exists only in the client build.
     */
    @SideOnly(Side.CLIENT)
    private void openShopGui(Shop shop, DatabaseHandler dbHandler) {
        Minecraft.func_71410_x().func_147108_a(new ShopGui(shop, dbHandler));
    }
}
