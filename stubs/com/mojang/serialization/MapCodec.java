// Game stand-in: block codecs are declared, never run here.
package com.mojang.serialization;

public final class MapCodec<A> {
}
