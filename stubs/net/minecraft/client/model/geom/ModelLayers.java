// Game stand-in.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public final class ModelLayers {
    public static final ModelLayerLocation ZOMBIE = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("zombie"), "main");
}
