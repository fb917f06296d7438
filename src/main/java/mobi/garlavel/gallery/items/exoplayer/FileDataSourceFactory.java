/*
 * Supplies ExoPlayer with FileDataSource instances, each built around the same MediaCacheManager
 * given at construction.
 */
package mobi.garlavel.gallery.items.exoplayer;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.upstream.DataSource;

import mobi.garlavel.cache.MediaCacheManager;

public final class FileDataSourceFactory implements DataSource.Factory {
	private final MediaCacheManager mediaCacheManager;

	public FileDataSourceFactory(MediaCacheManager mediaCacheManager) {
		this.mediaCacheManager = mediaCacheManager;
	}

	/**
	 * Our data source factory creates new instances of {@link FileDataSource}.
	 */
	@Override
	@NonNull
	public DataSource createDataSource() {
		// Each call returns a new data source, while all of them share the single cache manager.
		return new FileDataSource(mediaCacheManager);
	}
}
