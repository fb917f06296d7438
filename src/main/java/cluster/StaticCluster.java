/*
 * A mutable cluster with a fixed centre, given at construction, and an ordered list of items. The
 * centre is not recomputed as items are added or removed.
 */
package cluster;

import com.google.android.gms.maps.model.LatLng;

import maps.cluster.Cluster;
import maps.cluster.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    private final List<T> items = new ArrayList<>();
    private final LatLng position;

    public StaticCluster(LatLng position) {
        this.position = position;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    /**
     * Duplicates are kept, and removeItem drops only the first equal entry.
     */
    public boolean addItem(T clusterItem) {
        return this.items.add(clusterItem);
    }

    public boolean removeItem(T clusterItem) {
        return this.items.remove(clusterItem);
    }

    /**
     * Hashing and equality depend on the current items and their order, so both change whenever an
     * item is added or removed.
     */
    public int hashCode() {
        return this.position.hashCode() + this.items.hashCode();
    }

    @Override
    public int getSize() {
        return this.items.size();
    }

    @Override
    public Collection<T> getItems() {
        return this.items;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof StaticCluster)) {
            return false;
        }
        StaticCluster staticCluster = (StaticCluster) obj;
        return staticCluster.position.equals(this.position) && staticCluster.items.equals(this.items);
    }

    public String toString() {
        return "StaticCluster{mCenter=" + this.position + ", mItems.size=" + this.items.size() + "}";
    }
}
