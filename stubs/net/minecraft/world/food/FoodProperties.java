// Game stand-in.
package net.minecraft.world.food;

import java.util.*;
import net.minecraft.world.effect.*;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, List<PossibleEffect> effects) {
    /**
     * Always 32 ticks in this stub, while the game derives it from the eat time, which the fast()
     * option halves to 16.
     */
    public int eatDurationTicks() { return 32; }

    public record PossibleEffect(MobEffectInstance effect, float probability) {
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private final List<PossibleEffect> effects = new ArrayList<>();

        public Builder nutrition(int nutrition) { this.nutrition = nutrition; return this; }

        public Builder saturationModifier(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }

        public Builder alwaysEdible() { canAlwaysEat = true; return this; }

        public Builder effect(MobEffectInstance effect, float probability) { effects.add(new PossibleEffect(effect, probability)); return this; }

        public FoodProperties build() {
            return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat, List.copyOf(effects));
        }
    }
}
