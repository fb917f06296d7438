package media.chunk;

import androidx.annotation.Nullable;

import upstream.CloseUtil;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import util.ArrayBinarySearch;

import java.io.IOException;
import java.util.Arrays;

/**
 * A {@link MediaChunk} backed by a byte array.
 */
public abstract class ByteArrayChunk extends MediaChunk {

    private static final int ALLOCATION_INCREMENT = 16 * 1024;

    private volatile boolean loadCanceled;

    private byte[] data;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param trackType See {@link #trackType}.
     * @param trackFormat See {@link #trackFormat}.
     * @param trackSelectionReason See {@link #trackSelectionReason}.
     * @param trackSelectionData See {@link #trackSelectionData}.
     * @param data An optional recycled array that can be used as a holder for the data.
     */
    public ByteArrayChunk(DataSource dataSource, DataSpec dataSpec, int trackType,
                          Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData,
                          @Nullable byte[] data) {
        // start and end times are left unset
        super(dataSource, dataSpec, trackType, trackFormat, trackSelectionReason,
                trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        // With no recycled array, it starts empty and grows in 16 KB steps.
        this.data = data != null ? data : ArrayBinarySearch.EMPTY_BYTE_ARRAY;
    }

    /**
     * Keeps at least ALLOCATION_INCREMENT free bytes after position; from length 0, position 0
     * grows to 16384, then position 16384 grows to 32768.
     */
    private void ensureCapacity(int position) {
        if (data.length < position + ALLOCATION_INCREMENT) {
            byte[] newBuffer = Arrays.copyOf(data, data.length + ALLOCATION_INCREMENT);
            data = newBuffer;
        }
    }

    @Override
    final public void cancelLoad() {
        loadCanceled = true;
    }

    /**
     * Called by {@link #load()} to consume the loaded data.
     *
     * @param data An array containing the loaded data.
     * @param limit The limit of the data.
     */
    abstract protected void consume(byte[] data, int limit) throws IOException;

    /**
     * @return The array holding the loaded bytes.
     */
    public byte[] getData() {
        return data;
    }

    @Override
    final public void load() throws IOException {
        try {
            dataSource.open(dataSpec);
            // limit is the count of valid bytes in data; it never exceeds data.length.
            int limit = 0;
            int bytesRead = 0;
            // -1 marks the end of input
            while (bytesRead != -1 && !loadCanceled) {
                ensureCapacity(limit);
                // The read length is ALLOCATION_INCREMENT, which ensureCapacity just guaranteed
                // fits after limit.
                bytesRead = dataSource.read(data, limit, ALLOCATION_INCREMENT);
                if (bytesRead != -1) limit += bytesRead;
            }
            // A cancelled load skips consume, even after all data has arrived.
            if (!loadCanceled) consume(data, limit);
        } finally {
            // The source is closed even when open, read or consume throws.
            CloseUtil.closeQuietly(dataSource);
        }
    }

}
