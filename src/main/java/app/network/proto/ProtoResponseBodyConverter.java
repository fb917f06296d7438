package app.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import k91.e0_2;

import ra1.h_2;

/**
 * Decodes a response body with the adapter fixed at construction.
 */
final class ProtoResponseBodyConverter<T extends Message<T, ?>> implements h_2<e0_2, T> {
    private final ProtoAdapter<T> adapter;

    ProtoResponseBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(e0_2 value) throws IOException {
        try {
            // The cast is unchecked; it relies on the adapter having been obtained for T.
            return (T) adapter.decode(value.source());
        } finally {
            // The body is closed even when decode throws, and the exception still propagates.
            value.close();
        }
    }
}
