// Game stand-in.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, DARK_PURPLE, GOLD, GRAY, BOLD, ITALIC;

    public boolean isColor() { return this != BOLD && this != ITALIC; }
}
