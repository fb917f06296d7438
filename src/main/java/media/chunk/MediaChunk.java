package media.chunk;

import android.net.Uri;

import androidx.annotation.Nullable;

import upstream.CountingDataSource;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;

import util.Assertions;

import java.util.List;
import java.util.Map;

import source.Clock;

/**
 * A media chunk.
 */
public abstract class MediaChunk implements Loader.Loadable {

    /**
     * The {@link CountingDataSource} from which this chunk is loaded.
     */
    final protected CountingDataSource dataSource;

    /**
     * The {@link DataSpec} that defines the data to be loaded for this chunk.
     */
    final public DataSpec dataSpec;

    /**
     * The type of this chunk.
     */
    final public int trackType;

    /**
     * The {@link Format} of the media contained in the chunk.
     */
    final public Format trackFormat;

    /**
     * The reason for which the track of this chunk was selected.
     */
    final public int trackSelectionReason;

    /**
     * Optional data associated with the selection of the track to which this chunk belongs.
     */
    @Nullable final public Object trackSelectionData;

    /**
     * The start time of the media contained by the chunk.
     */
    final public long startTimeUs;
    /**
     * The end time of the media contained by the chunk.
     */
    final public long endTimeUs;
    final public long loadId;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param trackType See {@link #trackType}.
     * @param trackFormat See {@link #trackFormat}.
     * @param trackSelectionReason See {@link #trackSelectionReason}.
     * @param trackSelectionData See {@link #trackSelectionData}.
     * @param startTimeUs The start time of the media contained by the chunk, in microseconds.
     * @param endTimeUs The end time of the media contained by the chunk, in microseconds.
     */
    public MediaChunk(DataSource dataSource, DataSpec dataSpec, int trackType, Format trackFormat,
                      int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs) {
        // The caller's source is wrapped once per chunk; bytes loaded, URI and headers all come
        // from this wrapper.
        this.dataSource = new CountingDataSource(dataSource);
        // A null dataSpec fails here, at construction.
        this.dataSpec = Assertions.checkNotNull(dataSpec);
        this.trackType = trackType;
        // trackFormat is not checked here and may be null.
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Assigned once, at construction, from Clock.nextId().
        loadId = Clock.nextId();
    }

    /**
     * @return The number of bytes that have been loaded.
     */
    final public long getBytesLoaded() {
        return dataSource.getBytesRead();
    }

    /**
     * @return The duration of the chunk in microseconds.
     */
    final public long getDurationUs() {
        // Both times are in microseconds; with both times equal to the unset marker, as
        // ByteArrayChunk passes, this returns 0.
        return endTimeUs - startTimeUs;
    }

    /**
     * @return The response headers reported by the data source.
     */
    final public Map<String, List<String>> getResponseHeaders() {
        return dataSource.getResponseHeaders();
    }

    /**
     * @return The {@link Uri} from which the data was extracted.
     */
    final public Uri getUri() {
        return dataSource.getUri();
    }

}
