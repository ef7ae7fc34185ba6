/*
 * Attaches to the player model through ModelPlayerAPI, so EmoteHandler can adjust the model after
 * the standard rotation angles are set.
 */
package de.quavito.mountsiderpmod.models;

import api.player.model.ModelPlayerAPI;
import api.player.model.ModelPlayerBase;

import de.quavito.mountsiderpmod.emotes.EmoteHandler;

import net.minecraft.entity.Entity;

public class NeoEntityPlayerModel extends ModelPlayerBase {
    public NeoEntityPlayerModel(ModelPlayerAPI modelPlayerAPI) {
        super(modelPlayerAPI);
    }

    // Nach der normalen Pose wird die Emote-Pose gesetzt
    @Override
    public void afterSetRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // Passes every argument and this base's modelBiped to EmoteHandler unchanged; no pose
        // logic lives here.
        EmoteHandler.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity, this.modelBiped);
    }
}
