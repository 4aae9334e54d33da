// Game stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        /**
         * This stub ignores the layer and always builds the same seven child-less parts, while the
         * game bakes the named layer's own definition.
         */
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            Map<String, ModelPart> parts = new HashMap<>();
            for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) parts.put(name, new ModelPart(Map.of()));
            parts.get("right_arm").x = -5;
            parts.get("left_arm").x = 5;
            parts.get("right_leg").x = -1.9F;
            parts.get("left_leg").x = 1.9F;
            return new ModelPart(parts);
        }
    }
}
