package app.player;

import androidx.annotation.NonNull;

import app.cache4.MediaCacheManager;
import mobi.garlavel.gallery.items.exoplayer.FileDataSource;

/**
 * Each createDataSource call returns a new FileDataSource. All of them share the one cache manager
 * given to the constructor.
 */
public final class FileDataSourceFactory implements androidx.media3.datasource.a_2.a_3 {
    private final MediaCacheManager dependency;

    public FileDataSourceFactory(MediaCacheManager dependency) {
        this.dependency = dependency;
    }

    @Override
    @NonNull
    public androidx.media3.datasource.a_2 createDataSource() {
        return new FileDataSource(dependency);
    }
}
