/*
 * Gives clusterers lock() and unlock() through one reentrant write lock per instance. The same
 * thread can nest calls, and the read side is never taken here.
 */
package cluster;

import maps.cluster.ClusterItem;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LockedClusterer<T extends ClusterItem> implements Clusterer<T> {
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public void lock() {
        this.lock.writeLock().lock();
    }

    @Override
    public void unlock() {
        this.lock.writeLock().unlock();
    }
}
