// Game stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.*;
import net.neoforged.bus.api.*;

public abstract class ViewportEvent extends Event {
    public static class ComputeFogColor extends ViewportEvent {
        private float red, green, blue;

        public ComputeFogColor(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }

        public float getRed() { return red; }
        public float getGreen() { return green; }
        public float getBlue() { return blue; }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }

    /**
     * In NeoForge the changed distances apply only if the event is cancelled, while this stub just
     * stores them.
     */
    public static class RenderFog extends ViewportEvent implements ICancellableEvent {
        private final FogRenderer.FogMode mode;
        private float nearPlaneDistance, farPlaneDistance;

        public RenderFog(FogRenderer.FogMode mode, float nearPlaneDistance, float farPlaneDistance) {
            this.mode = mode;
            this.nearPlaneDistance = nearPlaneDistance;
            this.farPlaneDistance = farPlaneDistance;
        }

        public FogRenderer.FogMode getMode() { return mode; }
        public float getNearPlaneDistance() { return nearPlaneDistance; }
        public float getFarPlaneDistance() { return farPlaneDistance; }
        public void setNearPlaneDistance(float d) { nearPlaneDistance = d; }
        public void setFarPlaneDistance(float d) { farPlaneDistance = d; }
    }
}
