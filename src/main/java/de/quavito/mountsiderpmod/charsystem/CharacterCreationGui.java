/*
 * Client screen where a player enters a first name, last name, birth date and gender to create a
 * new roleplay character. The single button validates the four inputs and takes the player's
 * current position, world name and dimension as the character's start point. It then fetches the
 * next character id and a random unused IBAN, stores the character, makes it the active one and
 * opens a bank account with a starting balance of 500. Validation and database errors are reported
 * in chat and keep the screen open, and only a full success closes it.
 */
package de.quavito.mountsiderpmod.charsystem;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Random;
import java.util.regex.Pattern;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.text.TextComponentString;

public class CharacterCreationGui extends GuiScreen {
    private GuiTextField vornameField, nachnameField, geburtsdatumField, geschlechtField;
    private GuiButton saveButton;
    private DatabaseHandler dbHandler;

    public CharacterCreationGui(DatabaseHandler dbHandler) {
        this.dbHandler = dbHandler;
    }

    @Override
    public void func_73866_w_() {
        // The fields are 200 wide, so starting 100 left of the centre centres them, and the rows
        // sit 40 apart from a sixth of the screen height down.
        int x = this.field_146294_l / 2 - 100;
        int y = this.field_146295_m / 6;

        this.vornameField = new GuiTextField(0, this.field_146289_q, x, y + 20, 200, 20);
        this.nachnameField = new GuiTextField(1, this.field_146289_q, x, y + 60, 200, 20);
        this.geburtsdatumField = new GuiTextField(2, this.field_146289_q, x, y + 100, 200, 20); // Format: TT.MM.JJJJ
        this.geschlechtField = new GuiTextField(3, this.field_146289_q, x, y + 140, 200, 20); // Format: M oder W

        // Id 0 is the only id the button handler reacts to.
        this.saveButton = new GuiButton(0, x, y + 180, "Charakter erstellen");
        this.field_146292_n.add(this.saveButton);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            String vorname = this.vornameField.func_146179_b().trim();
            String nachname = this.nachnameField.func_146179_b().trim();
            String geburtsdatumText = this.geburtsdatumField.func_146179_b().trim();
            // Upper-casing lets 'm' and 'w' pass the M/W check below, and the stored value is then
            // always the upper-case letter.
            String geschlecht = this.geschlechtField.func_146179_b().trim().toUpperCase();

            // Validierungen
            if (vorname.isEmpty() || nachname.isEmpty() || geburtsdatumText.isEmpty() || geschlecht.isEmpty()) {
                // The checks run in order: empty fields, then gender, then date. With several bad
                // inputs, only the first problem found is reported.
                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Alle Felder m\u00fcssen ausgef\u00fcllt sein!"));
                return;
            }

            if (!geschlecht.equals("M") && !geschlecht.equals("W")) {
                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Ung\u00fcltiges Geschlecht! Bitte 'M' f\u00fcr m\u00e4nnlich oder 'W' f\u00fcr weiblich eingeben."));
                return;
            }

            if (!isValidGeburtsdatum(geburtsdatumText)) {
                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Ung\u00fcltiges Geburtsdatum! Bitte im Format TT.MM.JJJJ eingeben."));
                return;
            }

            // Aktuelle Position des Spielers abrufen
            double posX = field_146297_k.field_71439_g.field_70165_t;
            double posY = field_146297_k.field_71439_g.field_70163_u;
            double posZ = field_146297_k.field_71439_g.field_70161_v;

            // Welt und Dimension abrufen
            String world = field_146297_k.field_71439_g.field_70170_p.func_72912_H().func_76065_j(); // Weltname
            int dimensionId = field_146297_k.field_71439_g.field_71093_bK; // Dimension-ID

            // Nächste Charakter-ID abrufen
            int characterId;

            try {
                // The id is fetched before the IBAN and before anything is written, so if this
                // fails nothing has been saved yet.
                characterId = dbHandler.getNextCharacterId();
            } catch (SQLException e) {
                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Fehler beim Abrufen der n\u00e4chsten Charakter-ID."));
                e.printStackTrace();
                return;
            }

            // Generiere und prüfe IBAN
            String iban = generateUniqueIban();

            // Neuen Charakter speichern
            PlayerCharacter character = new PlayerCharacter(
                    characterId,
                    field_146297_k.field_71439_g.func_110124_au(),
                    vorname,
                    nachname,
                    geburtsdatumText,
                    geschlecht,
                    posX, posY, posZ, // Position
                    world, // Weltname
                    dimensionId, // Dimension-ID
                    true,
                    iban
            );

            // These calls run in order. All of the player's characters are first set inactive with
            // -1, then the new one is saved and activated, and then its account is created. If any
            // call throws, the later ones are skipped and the screen stays open for another try.
            try {
                // Alle anderen Charaktere deaktivieren
                dbHandler.setActiveCharacter(field_146297_k.field_71439_g.func_110124_au(), -1);

                // Neuen Charakter speichern
                dbHandler.saveCharacter(character);
                dbHandler.setActiveCharacter(field_146297_k.field_71439_g.func_110124_au(), characterId);

                // Bankkonto für den neuen Charakter erstellen
                double initialBalance = 500.0; // Startguthaben
                // The account is keyed by the IBAN generated above, is linked to the new character
                // id, and starts at 500.0.
                dbHandler.saveAccount(iban, characterId, initialBalance);

                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Charakter erfolgreich gespeichert!"));
                // Passing null closes the screen. This line is reached only when all four database
                // calls succeeded.
                field_146297_k.func_147108_a(null); // Schließe GUI
            } catch (SQLException e) {
                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Fehler beim Speichern des Charakters."));
                e.printStackTrace();
            }
        }
    }

    // Methode zur Validierung des Geburtsdatums
    private boolean isValidGeburtsdatum(String geburtsdatum) {
        // Einfache Validierung im Format TT.MM.JJJJ
        String datePattern = "^[0-3][0-9]\\.[0-1][0-9]\\.[0-9]{4}$";
        // Only the shape is checked: two digits starting with 0-3, a dot, two digits starting with
        // 0-1, a dot, then four digits. So '15.04.1990' matches, while '5.4.1990' does not,
        // because each part needs its leading zero.
        return Pattern.matches(datePattern, geburtsdatum);
    }

    /**
     * Builds 'MS' followed by ten random digits, for example MS0471938250, twelve characters in
     * all. It repeats with fresh digits until ibanExists reports the value unused. With ten
     * billion possible numbers, the loop normally finishes after one pass.
     */
    private String generateUniqueIban() {
        Random random = new Random();
        String iban;
        do {
            StringBuilder ibanBuilder = new StringBuilder("MS");
            for (int i = 0; i < 10; i++) {
                ibanBuilder.append(random.nextInt(10));
            }
            iban = ibanBuilder.toString();
        } while (dbHandler.ibanExists(iban)); // Überprüfe, ob die IBAN bereits existiert
        return iban;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The base screen handles the key first, and then each of the four fields is given the
        // same key.
        super.func_73869_a(typedChar, keyCode);
        this.vornameField.func_146201_a(typedChar, keyCode);
        this.nachnameField.func_146201_a(typedChar, keyCode);
        this.geburtsdatumField.func_146201_a(typedChar, keyCode);
        this.geschlechtField.func_146201_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Every click is passed to all four fields after the base screen has checked its buttons.
        this.vornameField.func_146192_a(mouseX, mouseY, mouseButton);
        this.nachnameField.func_146192_a(mouseX, mouseY, mouseButton);
        this.geburtsdatumField.func_146192_a(mouseX, mouseY, mouseButton);
        this.geschlechtField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();

        int centerX = this.field_146294_l / 2;
        int startY = this.field_146295_m / 6;

        // The title sits 30 pixels above the layout's starting height, which is above the first
        // label.
        this.func_73732_a(this.field_146289_q, "Charaktererstellung", centerX, startY - 30, 0xFFFFFF);
        // Each label sits 10 pixels above its field row from func_73866_w_ (y+10 over y+20, y+50
        // over y+60, and so on), so moving a field means moving its label here as well.
        this.func_73731_b(this.field_146289_q, "Vorname:", centerX - 100, startY + 10, 0xFFFFFF);
        this.func_73731_b(this.field_146289_q, "Nachname:", centerX - 100, startY + 50, 0xFFFFFF);
        this.func_73731_b(this.field_146289_q, "Geburtsdatum (TT.MM.JJJJ):", centerX - 100, startY + 90, 0xFFFFFF);
        this.func_73731_b(this.field_146289_q, "Geschlecht (M/W):", centerX - 100, startY + 130, 0xFFFFFF);

        this.vornameField.func_146194_f();
        this.nachnameField.func_146194_f();
        this.geburtsdatumField.func_146194_f();
        this.geschlechtField.func_146194_f();

        // The base call comes last, so the buttons are drawn over the background and labels.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // Runs on every screen tick and passes that tick on to each text field.
        this.vornameField.func_146178_a();
        this.nachnameField.func_146178_a();
        this.geburtsdatumField.func_146178_a();
        this.geschlechtField.func_146178_a();
    }
}
