package app.io;

import java.io.ByteArrayOutputStream;

/**
 * The exposed array may be longer than size(). Only the first size() bytes hold written data.
 */
public class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    // Returns the internal buffer without copying it.
    public synchronized byte[] getBuffer() {
        return buf;
    }
}
