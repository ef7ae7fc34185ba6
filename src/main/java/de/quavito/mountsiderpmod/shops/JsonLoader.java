/*
 * Loads shop definitions from bundled JSON resources into Shop objects through one shared Gson
 * instance; each named loader only passes a fixed file name to loadShop.
 */
package de.quavito.mountsiderpmod.shops;

import com.google.gson.Gson;

import java.io.InputStreamReader;

public class JsonLoader {
    private static final Gson gson = new Gson();

    public static Shop loadShop(String fileName) {
        try {
            // Lese die JSON-Datei
            try (InputStreamReader reader = new InputStreamReader(JsonLoader.class.getResourceAsStream("/assets/mountsideroleplaymod/shops/" + fileName))) {
                return gson.fromJson(reader, Shop.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Shop loadNiggaShop() {
        return loadShop("nigga_shop.json");
    }

    public static Shop loadWeaponShop() {
        return loadShop("weapon_shop.json");
    }

    public static Shop loadBackeryShop() {
        return loadShop("backery_shop.json");
    }
}
