/*
 * Humanoid renderer shared by the legend mobs. It bakes the zombie layer into a LeyendaModelo,
 * reads its texture from textures/entity/<name>.png in the mod namespace, scales the whole body
 * evenly and can switch to a translucent render type.
 */
package com.eldevik.nochedebrujas.cliente;

import com.eldevik.nochedebrujas.NocheDeBrujas;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class LeyendaRenderer<T extends Mob> extends HumanoidMobRenderer<T, LeyendaModelo<T>> {

    private final ResourceLocation textura;
    private final float escala;
    private final boolean translucida;

    public LeyendaRenderer(EntityRendererProvider.Context ctx, String nombre, float escala,
                           boolean unaPierna, boolean brazosEstirados, boolean translucida) {
        // Shadow radius grows with the scale, e.g. 0.5 × 1.08 = 0.54 for mohan.
        super(ctx, new LeyendaModelo<>(ctx.bakeLayer(ModelLayers.ZOMBIE), unaPierna, brazosEstirados),
                0.5F * escala);
        this.textura = NocheDeBrujas.id("textures/entity/" + nombre + ".png");
        this.escala = escala;
        this.translucida = translucida;
    }

    @Override
    public ResourceLocation getTextureLocation(T entidad) {
        return textura;
    }

    @Override
    protected void scale(T entidad, PoseStack pose, float parcial) {
        // Applied to the pose before the model is drawn; a scale of 1.0 leaves the size unchanged.
        pose.scale(escala, escala, escala);
    }

    @Override
    protected RenderType getRenderType(T entidad, boolean visible, boolean translucido, boolean brillo) {
        // Translucency is used only while the body is visible; in every other case the parent
        // chooses the render type.
        if (translucida && visible) {
            return RenderType.entityTranslucent(textura);
        }
        return super.getRenderType(entidad, visible, translucido, brillo);
    }
}
