/*
 * Decides for each image load whether raw source data and decoded resources may be written to disk
 * cache. Five shared constants give fixed answers. The two no-argument methods say whether each
 * kind of cache is used at all. The two For methods decide for a single load, based on where its
 * data came from and, for resources, its encode strategy.
 */
package app.image;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {

    /**
     * Caches source data only when it was fetched remotely. Caches resources unless they were read
     * from the resource disk cache or memory, so nothing is written back to the place it was just
     * read from.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCacheableFor(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheableFor(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy resourceKind) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    /**
     * Every answer is false, so neither data nor resources are ever written to disk cache.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isDataCacheableFor(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheableFor(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy resourceKind) {
            return false;
        }
    };

    /**
     * Source data from any origin except the data disk cache or memory is cached. For example,
     * LOCAL and REMOTE data are both written. Resources are never cached.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isDataCacheableFor(DataSource dataSource) {
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isResourceCacheableFor(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy resourceKind) {
            return false;
        }
    };

    /**
     * The mirror image of DATA: raw data is never cached, and resources from any source other than
     * RESOURCE_DISK_CACHE and MEMORY_CACHE are.
     */
    public static final CacheStrategy RESOURCE = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCacheableFor(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheableFor(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy resourceKind) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCacheableFor(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheableFor(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy resourceKind) {
            // A resource is cached only if it was TRANSFORMED and came from LOCAL, or from
            // DATA_DISK_CACHE with allowDataDiskCache true. So a transformed REMOTE load gives
            // false, DATA_DISK_CACHE with the flag false gives false, and DATA_DISK_CACHE with the
            // flag true gives true.
            return ((allowDataDiskCache && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL)
                    && resourceKind == EncodeStrategy.TRANSFORMED;
        }
    };

    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    public abstract boolean isDataCacheableFor(DataSource dataSource);

    /**
     * Only AUTOMATIC reads allowDataDiskCache and resourceKind; the other four constants ignore
     * both.
     */
    public abstract boolean isResourceCacheableFor(boolean allowDataDiskCache, DataSource dataSource, EncodeStrategy resourceKind);
}
