/*
 * Encodes a Wire message into an OkHttp request body. The adapter writes the message into an okio
 * Buffer, and the bytes are sent with the application/x-protobuf media type.
 */
package app.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Converter;

import okio.Buffer;

final class ProtoRequestBodyConverter<T extends Message<T, ?>> implements Converter<T, RequestBody> {
    private final ProtoAdapter<T> adapter;
    private static final MediaType mediaType = MediaType.get("application/x-protobuf");

    ProtoRequestBodyConverter(ProtoAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // A new Buffer is created on every call, so concurrent conversions share no buffer.
        Buffer buffer = new Buffer();
        adapter.encode(buffer, value);
        // readByteString empties the buffer into an immutable ByteString, and the request body
        // holds those bytes.
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
