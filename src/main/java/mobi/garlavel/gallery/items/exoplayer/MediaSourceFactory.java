/*
 * Turns a cached media entry into an ExoPlayer MediaSource for playback.
 */
package mobi.garlavel.gallery.items.exoplayer;

import com.google.android.exoplayer2.source.MediaSource;

import mobi.garlavel.cache.MediaCacheEntry;

public interface MediaSourceFactory {
    MediaSource create(MediaCacheEntry mediaCacheEntry);
}
