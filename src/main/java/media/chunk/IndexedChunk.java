package media.chunk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import util.Assertions;

/**
 * Track type is fixed to 1 for all indexed chunks.
 */
public abstract class IndexedChunk extends MediaChunk {

    /**
     * The chunk index.
     */
    final public long chunkIndex;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param trackFormat See {@link #trackFormat}.
     * @param trackSelectionReason See {@link #trackSelectionReason}.
     * @param trackSelectionData See {@link #trackSelectionData}.
     * @param startTimeUs The start time of the media contained by the chunk, in microseconds.
     * @param endTimeUs The end time of the media contained by the chunk, in microseconds.
     * @param chunkIndex The index of the chunk.
     */
    public IndexedChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat,
                        int trackSelectionReason, @Nullable Object trackSelectionData,
                        long startTimeUs, long endTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason,
                trackSelectionData, startTimeUs, endTimeUs);
        // This runs after super, so the null check happens only once the base fields are set.
        Assertions.checkNotNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }

    /**
     * @return The next chunk index, or -1 if the chunk index is -1.
     */
    public long getNextChunkIndex() {
        // -1 stays -1 rather than becoming 0, so an unknown index remains unknown.
        return chunkIndex != -1 ? (chunkIndex + 1) : -1;
    }
}
