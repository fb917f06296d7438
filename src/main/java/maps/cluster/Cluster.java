package maps.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * A group of items sharing one position.
 */
public interface Cluster<T extends ClusterItem> {
    /**
     * Gets the items in the cluster.
     *
     * @return The collection of items
     */
    public Collection<T> getItems();

    /**
     * Get the position of the cluster
     *
     * @return The position of the cluster, as a LatLng
     */
    LatLng getPosition();

    /**
     * Gets the number of items in this cluster.
     *
     * @return the number of items in this cluster.
     */
    int getSize();
}
