// Game stand-in.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    /**
     * Keeps only three scale factors, unlike the game's matrix stack.
     */
    private float x = 1, y = 1, z = 1;

    public void scale(float x, float y, float z) { this.x *= x; this.y *= y; this.z *= z; }

    public Pose last() { return new Pose(x, y, z); }

    public record Pose(float scaleX, float scaleY, float scaleZ) {
    }
}
