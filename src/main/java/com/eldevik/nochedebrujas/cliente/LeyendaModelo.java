/*
 * Zombie-based humanoid model with two optional poses fixed at construction: arms held forward and
 * a single centred leg. They are applied after the normal humanoid animation on every frame.
 */
package com.eldevik.nochedebrujas.cliente;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public class LeyendaModelo<T extends Mob> extends HumanoidModel<T> {

    private final boolean unaPierna;
    private final boolean brazosEstirados;

    public LeyendaModelo(ModelPart raiz, boolean unaPierna, boolean brazosEstirados) {
        super(raiz);
        this.unaPierna = unaPierna;
        this.brazosEstirados = brazosEstirados;
    }

    @Override
    public void setupAnim(T entidad, float caminando, float velocidad, float edad, float yaw, float pitch) {
        // Runs first so that the changes below overwrite the walking pose it sets.
        super.setupAnim(entidad, caminando, velocidad, edad, yaw, pitch);
        // attackTime and isAggressive drive how far the arms rise, as for a zombie.
        if (brazosEstirados) {
            // Misma pose de zombi: los brazos al frente.
            AnimationUtils.animateZombieArms(leftArm, rightArm, entidad.isAggressive(), attackTime, edad);
        }
        if (unaPierna) {
            // Una sola pierna, centrada y sin balanceo.
            leftLeg.visible = false;
            // x = 0 moves the remaining leg to the body's centre, and xRot = 0 cancels the swing
            // that super just applied.
            rightLeg.x = 0.0F;
            rightLeg.xRot = 0.0F;
        }
    }
}
