// Game stand-in.
package net.minecraft.commands;

import net.minecraft.server.*;
import net.minecraft.world.entity.*;

public record CommandSourceStack(Entity getEntity, int permissionLevel, MinecraftServer getServer) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
}
