// Game stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends EntityRenderer<T> {
    protected final M model;

    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() { return model; }

    protected void scale(T entity, PoseStack pose, float partialTick) {
    }

    /**
     * This stub ignores translucent and glowing, while the game returns a translucent or outline
     * type for those when the body is hidden.
     */
    protected RenderType getRenderType(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        return bodyVisible ? RenderType.entityCutoutNoCull(getTextureLocation(entity)) : null;
    }

    // Poses the model and picks how it is drawn, in the game's order; the render type is what would be drawn with.
    public RenderType render(T entity, float partialTick, PoseStack pose) {
        scale(entity, pose, partialTick);
        float speed = (float) Math.min(1.0, entity.getDeltaMovement().horizontalDistance() * 4);
        model.setupAnim(entity, entity.tickCount * speed, speed, entity.tickCount + partialTick, 0, 0);
        return getRenderType(entity, true, false, false);
    }
}
