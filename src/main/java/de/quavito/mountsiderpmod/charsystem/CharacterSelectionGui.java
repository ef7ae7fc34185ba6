/*
 * Client screen that lists the player's stored characters as buttons and switches play to the
 * chosen one. When it opens, it loads the characters from the database and closes again with a
 * chat message if loading fails or none exist. Choosing a button first writes the player's current
 * position, world and dimension back to the currently active character. It then marks the chosen
 * character active, changes dimension if needed and teleports the player to that character's saved
 * position.
 */
package de.quavito.mountsiderpmod.charsystem;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextComponentString;

public class CharacterSelectionGui extends GuiScreen {
    private DatabaseHandler dbHandler;
    private List<PlayerCharacter> characters;
    private List<GuiButton> characterButtons;

    public CharacterSelectionGui(DatabaseHandler dbHandler) {
        this.dbHandler = dbHandler;
        this.characters = new ArrayList<>();
        this.characterButtons = new ArrayList<>();
    }

    @Override
    public void func_73866_w_() {
        int x = this.field_146294_l / 2 - 100;
        int y = this.field_146295_m / 6;

        // Lade Charaktere des Spielers aus der Datenbank
        UUID playerUuid = field_146297_k.field_71439_g.func_110124_au();

        try {
            // The list is replaced here, so characters always holds exactly the rows loaded from
            // the database.
            characters = dbHandler.loadCharacters(playerUuid);
        } catch (SQLException e) {
            e.printStackTrace();
            field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Fehler beim Laden der Charaktere."));
            field_146297_k.func_147108_a(null);
            return;
        }

        // With no characters the screen closes right away, and no buttons are added.
        if (characters.isEmpty()) {
            field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Keine Charaktere gefunden!"));
            field_146297_k.func_147108_a(null);
        } else {
            // Button ids count up from 0 in list order, so each button's id is also the index of
            // its character in characters, which the click handler relies on.
            int id = 0;
            for (PlayerCharacter character : characters) {
                GuiButton button = new GuiButton(id++, x, y, 200, 20, character.getVorname() + " " + character.getNachname());
                characterButtons.add(button);
                this.field_146292_n.add(button);
                // Buttons start a sixth of the screen height down and stack 30 pixels apart, one
                // per character.
                y += 30;
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Ids outside the list are ignored, which keeps the get() below in range.
        if (button.field_146127_k < characters.size()) {
            PlayerCharacter selectedCharacter = characters.get(button.field_146127_k);

            // Speichere die aktuelle Position des aktiven Charakters
            UUID playerUuid = field_146297_k.field_71439_g.func_110124_au();
            double posX = field_146297_k.field_71439_g.field_70165_t; // Spielerposition X
            double posY = field_146297_k.field_71439_g.field_70163_u; // Spielerposition Y
            double posZ = field_146297_k.field_71439_g.field_70161_v; // Spielerposition Z
            String worldName = field_146297_k.field_71439_g.field_70170_p.func_72912_H().func_76065_j(); // Weltname
            int dimensionId = field_146297_k.field_71439_g.field_71093_bK; // Dimension-ID

            // Aktuellen Charakter speichern
            try {
                PlayerCharacter activeCharacter = dbHandler.loadActiveCharacter(playerUuid);
                // If no character is active yet, this step is skipped and nothing is written back.
                if (activeCharacter != null) {
                    activeCharacter.setPosX(posX);
                    activeCharacter.setPosY(posY);
                    activeCharacter.setPosZ(posZ);
                    activeCharacter.setWorld(worldName);
                    activeCharacter.setDimensionId(dimensionId);
                    dbHandler.saveCharacter(activeCharacter); // Speichere den Charakter mit den neuen Positionsdaten
                    // The chosen entry was loaded when the screen opened. When it is the active
                    // character, this swap makes the teleport use the position just saved, so the
                    // player stays where they stand.
                    if (activeCharacter.getCharacterId() == selectedCharacter.getCharacterId()) {
                        selectedCharacter = activeCharacter; // Der gewählte ist der aktive: seine frische Position gilt
                    }
                    System.out.println("Aktive Charakterposition gespeichert: " + posX + ", " + posY + ", " + posZ);
                }
            } catch (SQLException e) {
                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Fehler beim Speichern des aktiven Charakters."));
                e.printStackTrace();
                // Returning here leaves the active character unchanged and the screen open.
                return;
            }

            // Setze den neuen Charakter als aktiven Charakter
            try {
                dbHandler.setActiveCharacter(field_146297_k.field_71439_g.func_110124_au(), selectedCharacter.getCharacterId());
            } catch (SQLException e) {
                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Fehler beim Setzen des aktiven Charakters."));
                e.printStackTrace();
                return;
            }

            // Wechsel in die Zieldimension, falls notwendig
            if (field_146297_k.field_71439_g.field_71093_bK != selectedCharacter.getDimensionId()) {
                field_146297_k.field_71439_g.func_184204_a(selectedCharacter.getDimensionId());
            }

            // Teleportiere den Spieler zur Position des gewählten Charakters
            field_146297_k.field_71439_g.func_70634_a(
                    selectedCharacter.getPosX(),
                    selectedCharacter.getPosY(),
                    selectedCharacter.getPosZ()
            );

            field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Du spielst jetzt als " + selectedCharacter.getVorname() + " " + selectedCharacter.getNachname()));
            // The screen closes only after a successful switch, and both error paths above leave
            // it open.
            field_146297_k.func_147108_a(null); // Schließe die GUI
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();

        int centerX = this.field_146294_l / 2;
        int startY = this.field_146295_m / 6;

        // The title sits 20 pixels above the first button row.
        this.func_73732_a(this.field_146289_q, "Charakterauswahl", centerX, startY - 20, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
