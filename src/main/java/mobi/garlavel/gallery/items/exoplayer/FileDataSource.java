/*
 * Feeds ExoPlayer bytes from a local file and limits how far it reads by the size of the media
 * cache entry matching the URI's last path segment. open() reopens the file when the URI changes,
 * seeks to the requested position and sets bytesRemaining from the entry's final size. read() uses
 * up that count and marks the entry as recently used, and close() releases the file and ends the
 * transfer. The file, uri, cacheEntry and bytesRemaining fields carry state across the open, read,
 * close sequence.
 */
package mobi.garlavel.gallery.items.exoplayer;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.assertion.Assert;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;

public final class FileDataSource extends BaseDataSource {

    public static class FileDataSourceException extends IOException {

        public FileDataSourceException(IOException e) {
            super(e);
        }
    }

    private final MediaCacheManager cache;

    @Nullable
    private RandomAccessFile file;
    @Nullable
    private Uri uri;
    @Nullable
    private MediaCacheEntry cacheEntry;

    /**
     * Bytes left before the cache entry's final size; read() never asks the file for more than
     * this.
     */
    private long bytesRemaining;
    private boolean opened;

    public FileDataSource(MediaCacheManager cache) {
        // false marks this as a non-network source for BaseDataSource.
        super(false);
        this.cache = cache;
    }

    @Override
    public long open(@NonNull DataSpec dataSpec) throws FileDataSourceException {
        transferInitializing(dataSpec);

        try {
            // This is a reference comparison, so the file is reopened unless the same Uri object
            // comes again.
            if (uri != dataSpec.uri) {
                uri = dataSpec.uri;
                file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            }

            file.seek(dataSpec.position);
            // The key is the text after the last '/'; a URI ending in /abc.mp4 looks up "abc.mp4".
            cacheEntry = cache.getMediaCache(uri.toString().substring(uri.toString().lastIndexOf("/") + 1));

            // The reported length is the cache entry's final size less the start position. With no
            // entry it is 0, and read() then returns -1.
            bytesRemaining = (cacheEntry == null) ? 0 : cacheEntry.getFinalSize() - dataSpec.position;

            // A negative remaining length ends the open as end of input.
            if (bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }

        // opened makes close() run transferEnded() once per successful open.
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public void close() throws FileDataSourceException {
        // uri is cleared first, so the next open() always reopens the file, even for the same Uri.
        uri = null;

        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        } finally {
            file = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }

    @Override
    @Nullable
    public Uri getUri() {
        return uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {

        // Without an entry from open(), the read fails the assertion and reports end of input;
        // otherwise each read stamps the entry with the current time.
        if (cacheEntry == null) {
            Assert.fail("mMediaCacheEntry is null");
            return -1;
        } else {
            cacheEntry.setLastRecentUsedDate(System.currentTimeMillis());
        }

        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead = 0;
        try {
            // The request is capped at bytesRemaining: with 600 remaining and readLength 4096, at
            // most 600 bytes are read. A -1 from the file while bytes are still expected becomes
            // 0, so the caller gets no data rather than end of input.
            bytesRead = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
            if ((bytesRead == -1) && (bytesRemaining != 0)) {
                bytesRead = 0;
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }

        if (bytesRead > 0) {
            bytesRemaining -= bytesRead;
            bytesTransferred(bytesRead);
        }

        return bytesRead;
    }
}
