package app.clustering

import android.content.Context
import app.map.cluster.MapSimpleObjectClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import maps.cluster.a_2
import maps.cluster.d_2
import xt.b_2

/**
 * Cluster renderer for simple markers
 */
class MarkerClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: d_2<MapSimpleObjectClusterItem>,
    private val sizeToCluster: Int = 1
) : b_2<MapSimpleObjectClusterItem>(context, map, clusterManager) {
    /**
     * Holds at most one listener, and null means no callbacks are made.
     */
    private var markerListener: ClusterRenderListener? = null
    override fun J(
        cluster: a_2<MapSimpleObjectClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // The listener runs after super, so any changes it makes to markerOptions are applied
        // last.
        super.J(cluster, markerOptions)
        markerListener?.onBeforeClusterRender(cluster, markerOptions)
    }

    override fun L(
        cluster: a_2<MapSimpleObjectClusterItem>,
        marker: Marker
    ) {
        super.L(cluster, marker)
        markerListener?.onClusterRendered(cluster, marker)
    }

    /**
     * Returns true only when cluster.size exceeds sizeToCluster. With the default of 1, size 2
     * gives true and size 1 gives false.
     */
    override fun M(cluster: a_2<MapSimpleObjectClusterItem>): Boolean {
        return cluster.size > sizeToCluster
    }

    override fun I(
        item: MapSimpleObjectClusterItem,
        markerOptions: MarkerOptions
    ) {
        super.I(item, markerOptions)
        markerListener?.onBeforeClusterItemRender(item, markerOptions)
    }

    override fun K(
        clusterItem: MapSimpleObjectClusterItem,
        marker: Marker
    ) {
        super.K(clusterItem, marker)
        markerListener?.onClusterItemRendered(clusterItem, marker)
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks.
     */
    fun setMarkerListener(listener: ClusterRenderListener?) {
        markerListener = listener
    }
}
