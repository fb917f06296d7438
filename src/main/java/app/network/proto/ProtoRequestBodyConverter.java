package app.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import k91.c0_2;
import k91.x_2;

import ra1.h_2;

import z91.e_2;

/**
 * Serialises a message with the adapter fixed at construction.
 */
final class ProtoRequestBodyConverter<T extends Message<T, ?>> implements h_2<T, c0_2> {
    private final ProtoAdapter<T> adapter;
    /**
     * Parsed once and shared by all instances and calls.
     */
    private static final x_2 mediaType = x_2.g("application/x-protobuf");

    ProtoRequestBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public c0_2 convert(T value) throws IOException {
        // A new e_2 is created on every call, so concurrent conversions share no buffer.
        e_2 buffer = new e_2();
        adapter.encode(buffer, value);
        return c0_2.create(mediaType, buffer.M());
    }
}
