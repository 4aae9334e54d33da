// Game stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart rightArm, leftArm, rightLeg, leftLeg;
    public float attackTime;

    public HumanoidModel(ModelPart root) {
        rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm");
        rightLeg = root.getChild("right_leg");
        leftLeg = root.getChild("left_leg");
    }

    /**
     * This stub ignores ageInTicks, netHeadYaw and headPitch, which the game uses for arm bobbing
     * and turning the head.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        rightArm.xRot = -swing;
        leftArm.xRot = swing;
        rightLeg.xRot = swing * 1.4F;
        leftLeg.xRot = -swing * 1.4F;
        rightLeg.x = -1.9F;
        leftLeg.x = 1.9F;
        leftLeg.visible = true;
    }
}
