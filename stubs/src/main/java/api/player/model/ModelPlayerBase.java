// Stand-in for RenderPlayerAPI, not the real thing: written from the mod's own calls so that it builds and runs.
package api.player.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public abstract class ModelPlayerBase {
    public ModelBiped modelBiped;

    public ModelPlayerBase(ModelPlayerAPI modelPlayerAPI) {
    }

    public void afterSetRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
    }
}
