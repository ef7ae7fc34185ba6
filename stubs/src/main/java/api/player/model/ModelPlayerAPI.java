// Stand-in for RenderPlayerAPI, not the real thing: written from the mod's own calls so that it builds and runs.
package api.player.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public class ModelPlayerAPI {
    private static final Map<String, Class<?>> BASE_CLASSES = new LinkedHashMap<>();

    public static void register(String id, Class<?> baseClass) {
        BASE_CLASSES.put(id, baseClass);
    }

    /** The renderer: every registered model base's afterSetRotationAngles on a fresh ModelBiped. */
    public static ModelBiped pose(Entity entity) throws ReflectiveOperationException {
        ModelBiped model = new ModelBiped();
        for (Class<?> baseClass : BASE_CLASSES.values()) {
            ModelPlayerBase base = (ModelPlayerBase) baseClass.getConstructor(ModelPlayerAPI.class).newInstance(new ModelPlayerAPI());
            base.modelBiped = model;
            base.afterSetRotationAngles(0.0F, 0.0F, entity.field_70173_aa, 0.0F, 0.0F, 0.0625F, entity);
        }
        return model;
    }
}
