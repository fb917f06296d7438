/*
 * Extends the map utility library's DefaultClusterRenderer and keeps its default drawing. Each of
 * the four render hooks runs the default handling first, then forwards to an optional
 * ClusterRenderListener. Whether a group of items is drawn as one cluster marker depends on a size
 * threshold.
 */
package app.clustering

import android.content.Context
import app.map.cluster.MapSimpleObjectClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * Cluster renderer for simple markers
 */
class MarkerClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MapSimpleObjectClusterItem>,
    private val sizeToCluster: Int = 1
) : DefaultClusterRenderer<MapSimpleObjectClusterItem>(context, map, clusterManager) {
    /**
     * While null, the hooks do default rendering only. It can be swapped at any time through
     * setMarkerListener.
     */
    private var markerListener: ClusterRenderListener? = null
    override fun onBeforeClusterRendered(
        cluster: Cluster<MapSimpleObjectClusterItem>,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        // Runs after super, so edits the listener makes to markerOptions take precedence over the
        // defaults.
        markerListener?.onBeforeClusterRender(cluster, markerOptions)
    }

    override fun onClusterRendered(
        cluster: Cluster<MapSimpleObjectClusterItem>,
        marker: Marker
    ) {
        super.onClusterRendered(cluster, marker)
        markerListener?.onClusterRendered(cluster, marker)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MapSimpleObjectClusterItem>): Boolean {
        // The comparison is strictly greater. With the default 1, two items become a cluster and a
        // single item gets its own marker; with 3, a cluster needs at least 4 items.
        return cluster.size > sizeToCluster
    }

    override fun onBeforeClusterItemRendered(
        item: MapSimpleObjectClusterItem,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        markerListener?.onBeforeClusterItemRender(item, markerOptions)
    }

    override fun onClusterItemRendered(
        clusterItem: MapSimpleObjectClusterItem,
        marker: Marker
    ) {
        super.onClusterItemRendered(clusterItem, marker)
        markerListener?.onClusterItemRendered(clusterItem, marker)
    }

    fun setMarkerListener(listener: ClusterRenderListener?) {
        markerListener = listener
    }
}
