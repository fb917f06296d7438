/*
 * A Media3 DataSource.Factory that passes the same MediaCacheManager to every FileDataSource it
 * creates. Each createDataSource call returns a new source, while the manager is shared.
 */
package app.player;

import androidx.annotation.NonNull;
import androidx.media3.datasource.DataSource;

import app.cache4.MediaCacheManager;
import mobi.garlavel.gallery.items.exoplayer.FileDataSource;

public final class FileDataSourceFactory implements DataSource.Factory {
    private final MediaCacheManager dependency;

    public FileDataSourceFactory(MediaCacheManager dependency) {
        this.dependency = dependency;
    }

    @Override
    @NonNull
    public DataSource createDataSource() {
        return new FileDataSource(dependency);
    }
}
