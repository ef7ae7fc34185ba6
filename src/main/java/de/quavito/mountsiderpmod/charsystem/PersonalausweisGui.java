/*
 * Lets the player choose another player in the world to show the ID card to. func_73866_w_ adds
 * one button per other player and stores that player in otherPlayers at the index equal to the
 * button id. func_146284_a turns the clicked id back into that player, sends their UUID in a
 * ShowIdMessage and then sets a null screen.
 */
package de.quavito.mountsiderpmod.charsystem;

import de.quavito.mountsiderpmod.MountSide;
import de.quavito.mountsiderpmod.network.ShowIdMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class PersonalausweisGui extends GuiScreen {
    private final EntityPlayer player;
    private final List<EntityPlayer> otherPlayers = new ArrayList<>();

    public PersonalausweisGui(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        otherPlayers.clear();
        int y = this.field_146295_m / 6;
        // Ein Button fuer jeden anderen Spieler in der Welt
        for (EntityPlayer other : player.field_70170_p.field_73010_i) {
            if (other != player) {
                // The id is the list size before the add, so the first other player gets id 0 and
                // index 0. Rows start at a sixth of field_146295_m and step down by 25.
                this.field_146292_n.add(new GuiButton(otherPlayers.size(), this.field_146294_l / 2 - 100, y, other.func_70005_c_()));
                otherPlayers.add(other);
                y += 25;
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        MountSide.network.sendToServer(new ShowIdMessage(otherPlayers.get(button.field_146127_k).func_110124_au()));
        this.field_146297_k.func_147108_a(null);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // The heading sits 20 above the first button row and switches to the no-players text when
        // otherPlayers is empty.
        this.func_73732_a(this.field_146289_q, otherPlayers.isEmpty() ? "Keine anderen Spieler in der N\u00e4he." : "Wem willst du deinen Ausweis zeigen?", this.field_146294_l / 2, this.field_146295_m / 6 - 20, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
