/*
 * Byte output stream with an 8 KiB default buffer (8 << 10 = 8192 bytes) that hands out its
 * backing array directly instead of a copy.
 */
package co.milavia.bricks.nets.utils;

import java.io.ByteArrayOutputStream;

public class OptimizedByteArrayOutputStream extends ByteArrayOutputStream {

    public final static int SIZE_DEFAULT = 8 << 10;

    public OptimizedByteArrayOutputStream() {
        super(SIZE_DEFAULT);
    }

    public OptimizedByteArrayOutputStream(int cacheSize) {
        super(cacheSize);
    }

    /**
     * The array's length is the current capacity, and only the first size() bytes hold written
     * data.
     */
    public synchronized byte[] getByteArray() {
        return buf;
    }
}
