/*
 * Holds a byte array passed through zl.k_2.d and returns it from get. getSize reports the array
 * length, a() does nothing and b() reports byte[].
 */
package app.glide;

import androidx.annotation.NonNull;

public class ByteArrayResource implements gl.c_2<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = zl.k_2.d(bytes);
    }

    @Override
    public void a() {
    }

    @NonNull
    @Override
    public Class<byte[]> b() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }
}
