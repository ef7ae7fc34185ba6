package de.quavito.mountsiderpmod.shops;

public class ShopItem {
    // Wird von Gson aus der Shop-JSON befüllt
    private String id;
    /**
     * Whole Euros, compared directly against the account balance when buying.
     */
    private int price;

    public String getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }
}
