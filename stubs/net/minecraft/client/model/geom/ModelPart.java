// Game stand-in.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
    private final Map<String, ModelPart> children;
    public float x, xRot, zRot;
    public boolean visible = true;

    public ModelPart(Map<String, ModelPart> children) { this.children = children; }

    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new java.util.NoSuchElementException("Can't find part " + name);
        return part;
    }
}
