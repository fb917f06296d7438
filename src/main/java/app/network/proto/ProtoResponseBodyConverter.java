/*
 * Decodes an OkHttp response body into a Wire message by streaming its source through the
 * ProtoAdapter.
 */
package app.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ProtoResponseBodyConverter<T extends Message<T, ?>> implements Converter<ResponseBody, T> {
    private final ProtoAdapter<T> adapter;

    ProtoResponseBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The finally block closes the body whether decode returns or throws.
        try {
            return (T) adapter.decode(value.source());
        } finally {
            value.close();
        }
    }
}
