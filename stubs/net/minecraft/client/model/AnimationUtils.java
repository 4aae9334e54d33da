// Game stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;

public final class AnimationUtils {
    public static void animateZombieArms(ModelPart leftArm, ModelPart rightArm, boolean aggressive, float attackTime, float ageInTicks) {
        // This stub ignores ageInTicks and yRot, which the game uses to bob and turn the arms.
        float forward = (float) -Math.PI / (aggressive ? 1.5F : 2.25F) - attackTime;
        leftArm.xRot = forward;
        rightArm.xRot = forward;
        leftArm.zRot = 0;
        rightArm.zRot = 0;
    }
}
