// Game stand-in.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Style(ChatFormatting getColor, boolean isBold, boolean isItalic) {
    public static final Style EMPTY = new Style(null, false, false);

    public Style applyFormat(ChatFormatting format) {
        return format.isColor() ? new Style(format, isBold, isItalic)
                : new Style(getColor, isBold || format == ChatFormatting.BOLD, isItalic || format == ChatFormatting.ITALIC);
    }
}
