package de.quavito.mountsiderpmod.shops;

import java.util.List;

public class Shop {
    // Wird von Gson aus der Shop-JSON befüllt
    private List<ShopItem> items;

    /**
     * Null when the JSON has no "items" field, because Gson leaves a missing field unset.
     */
    public List<ShopItem> getItems() {
        return items;
    }
}
