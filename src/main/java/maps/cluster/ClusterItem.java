package maps.cluster;

import com.google.android.gms.maps.model.LatLng;

/** ClusterItem represents a marker on the map. */
public interface ClusterItem extends com.google.maps.android.clustering.ClusterItem {
    /**
     * Set whether the item is selected
     */
    void setSelected(boolean selected);

    /**
     * The snippet of this marker.
     */
    String getSnippet();

    /**
     * Whether this item is visible.
     */
    boolean isVisible();

    /**
     * The position of this marker.
     */
    LatLng getPosition();

    /**
     * The title of this marker.
     */
    String getTitle();
}
