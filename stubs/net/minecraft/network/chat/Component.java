// Game stand-in.
package net.minecraft.network.chat;

import net.minecraft.*;
import net.minecraft.locale.*;

public class Component {
    private final String key;
    private final boolean literal;
    private Style style = Style.EMPTY;

    private Component(String key, boolean literal) { this.key = key; this.literal = literal; }

    public static Component translatable(String key) { return new Component(key, false); }
    public static Component literal(String text) { return new Component(text, true); }

    public Component withStyle(ChatFormatting... formats) {
        for (ChatFormatting f : formats) style = style.applyFormat(f);
        return this;
    }

    public Style getStyle() { return style; }
    public String getKey() { return key; }
    public String getString() { return literal ? key : Language.getInstance().getOrDefault(key); }
}
