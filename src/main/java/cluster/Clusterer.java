/*
 * The contract for clusterers: add, remove and clear items, get clusters for a zoom value, report
 * a pixel size, and lock or unlock.
 */
package cluster;

import maps.cluster.Cluster;
import maps.cluster.ClusterItem;

import java.util.Set;

public interface Clusterer<T extends ClusterItem> {
    void removeItem(final T clusterItem);

    int getPixelSize();

    void clear();

    void addItem(final T clusterItem);

    Set<? extends Cluster<T>> getClusters(final float i);

    void lock();

    void unlock();
}
