/*
 * Callback contract used by MarkerClusterRenderer to report cluster and single-item rendering. The
 * two "before" methods receive the MarkerOptions while they can still be edited; the other two
 * receive the Marker that was created.
 */
package app.clustering

import app.map.cluster.MapSimpleObjectClusterItem
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster

/**
 * Listener to listen cluster and [Marker] rendering events
 */
interface ClusterRenderListener {
    /**
     * Invoked after the default renderer has filled the item's options, so changes made here
     * override those defaults.
     */
    fun onBeforeClusterItemRender(
        item: MapSimpleObjectClusterItem,
        markerOptions: MarkerOptions
    )

    fun onClusterRendered(
        cluster: Cluster<MapSimpleObjectClusterItem>,
        marker: Marker
    )

    fun onClusterItemRendered(
        clusterItem: MapSimpleObjectClusterItem,
        marker: Marker
    )

    fun onBeforeClusterRender(
        cluster: Cluster<MapSimpleObjectClusterItem>,
        markerOptions: MarkerOptions
    )
}
