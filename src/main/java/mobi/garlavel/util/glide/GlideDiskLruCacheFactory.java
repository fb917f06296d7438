/*
 * Builds a Glide disk cache in a directory that is resolved only when build runs, creating the
 * directory if needed. The two string-based constructors wrap their paths in a directory getter
 * and delegate to the getter-based one. build returns null instead of a cache when the getter
 * yields null or the directory cannot be made or is not a directory.
 */
package mobi.garlavel.util.glide;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

/**
 * Disk cache factory that returns null when the cache directory is unavailable.
 */
public class GlideDiskLruCacheFactory implements DiskCache.Factory {

    public interface CacheDirectoryGetter {
        File getCacheDirectory();
    }

    private final long diskCacheSize;
    private final DiskLruCacheFactory.CacheDirectoryGetter cacheDirectoryGetter;

    public GlideDiskLruCacheFactory(final String cacheDir, long diskCacheSize) {
        // The lambda captures the path string, so the File is created only when build calls the
        // getter.
        this(() -> fileFromPath(cacheDir), diskCacheSize);
    }

    private static File fileFromPath(String path) {
        return new File(path);
    }

    public GlideDiskLruCacheFactory(final String cacheDir, final String cacheName, long diskCacheSize) {
        this(() -> fileFromParent(cacheDir, cacheName), diskCacheSize);
    }

    private static File fileFromParent(String cacheDir, String cacheName) {
        return new File(cacheDir, cacheName);
    }

    public GlideDiskLruCacheFactory(DiskLruCacheFactory.CacheDirectoryGetter cacheDirectoryGetter, long diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        this.cacheDirectoryGetter = cacheDirectoryGetter;
    }

    @Override
    public DiskCache build() {
        File cacheDir = cacheDirectoryGetter.getCacheDirectory();
        if (cacheDir == null) return null;
        // mkdirs returns false when the directory already exists, so the second check accepts an
        // existing directory. A path that exists as a plain file fails both and returns null.
        if (cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory())) {
            return GlideDiskLruCacheWrapper.Companion.create(cacheDir, diskCacheSize);
        }
        return null;
    }

}
