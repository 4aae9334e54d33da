/*
 * Defines a network payload that carries a single boolean, activa, with a type key built from
 * "luna_sangre" and a codec that writes and reads that flag.
 */
package com.eldevik.nochedebrujas.red;

import com.eldevik.nochedebrujas.NocheDeBrujas;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Avisa al cliente si la Luna de Sangre está activa. */
public record LunaSangrePayload(boolean activa) implements CustomPacketPayload {
    public static final Type<LunaSangrePayload> TYPE = new Type<>(NocheDeBrujas.id("luna_sangre"));

    /**
     * Writes activa as one boolean and, on decode, rebuilds the record through its canonical
     * constructor.
     */
    public static final StreamCodec<ByteBuf, LunaSangrePayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, LunaSangrePayload::activa, LunaSangrePayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
