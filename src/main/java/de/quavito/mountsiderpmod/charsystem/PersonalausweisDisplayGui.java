/*
 * Shows an ID card that was shown to this player. The name, birth date and sex passed to the
 * constructor are fixed and drawn every frame, and the screen adds no buttons of its own.
 */
package de.quavito.mountsiderpmod.charsystem;

import net.minecraft.client.gui.GuiScreen;

public class PersonalausweisDisplayGui extends GuiScreen {
    private final String name;
    private final String geburtsdatum;
    private final String geschlecht;

    public PersonalausweisDisplayGui(String name, String geburtsdatum, String geschlecht) {
        this.name = name;
        this.geburtsdatum = geburtsdatum;
        this.geschlecht = geschlecht;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // With field_146294_l at 400 and field_146295_m at 300, x is 200 and y is 100. The card
        // then spans 90 to 310 across and 90 to 180 down, and the three text rows start at x 100
        // on rows 120, 140 and 160.
        int x = this.field_146294_l / 2;
        int y = this.field_146295_m / 2 - 50;

        // Die Karte
        func_73734_a(x - 110, y - 10, x + 110, y + 80, 0xFFE8E0C8);
        this.func_73732_a(this.field_146289_q, "Personalausweis", x, y, 0x000000);
        this.func_73731_b(this.field_146289_q, name, x - 100, y + 20, 0x000000);
        this.func_73731_b(this.field_146289_q, "Geburtsdatum: " + geburtsdatum, x - 100, y + 40, 0x000000);
        this.func_73731_b(this.field_146289_q, "Geschlecht: " + geschlecht, x - 100, y + 60, 0x000000);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
