// Game stand-in.
package net.minecraft.client;

import net.minecraft.world.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Typed Level here; the game's field is a ClientLevel.
     */
    public Level level;

    public static Minecraft getInstance() { return INSTANCE; }
}
