/*
 * A Glide DataRewinder for ByteBuffer. Each rewindAndGet returns the same buffer positioned at 0,
 * so every read starts from the beginning, and cleanup does nothing. The nested Factory builds one
 * rewinder per buffer.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public class ByteBufferData implements DataRewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferData(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        // Only the position is reset. The limit stays as it was, so the bytes after it remain
        // unreadable.
        buffer.position(0);
        return buffer;
    }

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer buffer) {
            return new ByteBufferData(buffer);
        }
    }
}
