/*
 * Memoizes a wrapped clusterer's cluster sets per whole zoom level. Mutations go to the wrapped
 * clusterer first and then clear the cache. Reads take a read lock and switch to the write lock
 * only to fill a missing level. Each read also starts threads that prefetch the adjacent levels.
 */
package cluster;

import androidx.collection.LruCache;
import maps.cluster.Cluster;
import maps.cluster.ClusterItem;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CachedClusterer<T extends ClusterItem> extends LockedClusterer<T> {
    private final Clusterer<T> clusterer;
    /**
     * Holds at most five zoom levels, and the least recently used level drops out first, so moving
     * across many levels forces recomputation.
     */
    private final LruCache<Integer, Set<? extends Cluster<T>>> cache = new LruCache<>(5);
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

    public CachedClusterer(Clusterer<T> parent) {
        this.clusterer = parent;
    }

    private void evictCache() {
        this.cacheLock.writeLock().lock();
        this.cache.evictAll();
        this.cacheLock.writeLock().unlock();
    }

    private Set<? extends Cluster<T>> cachedClusters(int level) {
        this.cacheLock.readLock().lock();
        Set cluster = this.cache.get(level);
        this.cacheLock.readLock().unlock();
        // On a miss, the level is checked again under the write lock, so two readers that missed
        // at the same time compute the level only once.
        if (cluster == null) {
            this.cacheLock.writeLock().lock();
            cluster = this.cache.get(level);
            if (cluster == null) {
                cluster = this.clusterer.getClusters(level);
                this.cache.put(level, cluster);
            }
            this.cacheLock.writeLock().unlock();
        }
        return cluster;
    }

    @Override
    public void removeItem(T clusterItem) {
        this.clusterer.removeItem(clusterItem);
        // Any mutation empties the whole cache, because every level's clusters may have changed.
        evictCache();
    }

    @Override
    public int getPixelSize() {
        return this.clusterer.getPixelSize();
    }

    @Override
    public void clear() {
        this.clusterer.clear();
        evictCache();
    }

    @Override
    public void addItem(T clusterItem) {
        this.clusterer.addItem(clusterItem);
        evictCache();
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        // The cast truncates, so zoom 12.1 and zoom 12.9 both use level 12.
        int discreteZoom = (int) zoom;
        Set<? extends Cluster<T>> cluster = cachedClusters(discreteZoom);
        // For zoom 12, levels 13 and 11 are warmed in new threads when they are not yet cached. At
        // zoom 0, this also requests level -1.
        if (this.cache.get(Integer.valueOf(discreteZoom + 1)) == null) {
            new Thread(new PreFetchTask(discreteZoom + 1)).start();
        }
        if (this.cache.get(Integer.valueOf(discreteZoom - 1)) == null) {
            new Thread(new PreFetchTask(discreteZoom - 1)).start();
        }
        return cluster;
    }

    private class PreFetchTask implements Runnable {
        private final int level;

        public PreFetchTask(int level) {
            this.level = level;
        }

        @Override
        public void run() {
            try {
                // Waits between 500 and 1000 ms before computing. An interrupt only ends the wait
                // early, and the level is still computed.
                Thread.sleep((long) (500.0d + (Math.random() * 500.0d)));
            } catch (InterruptedException e) {
            }
            CachedClusterer.this.cachedClusters(this.level);
        }
    }
}
