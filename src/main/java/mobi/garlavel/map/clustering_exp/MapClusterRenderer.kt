/*
 * Renders clustered map items and passes each of the four rendering hooks to an optional
 * RendererCallbacks listener after the default renderer has done its own work. A group of items is
 * drawn as one cluster marker only when it holds more items than sizeToCluster.
 */
package mobi.garlavel.map.clustering_exp

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem

class MapClusterRenderer(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<MapSimpleObjectClusterItem>,
        private val sizeToCluster: Int = 1,
) : DefaultClusterRenderer<MapSimpleObjectClusterItem>(context, map, clusterManager) {

    /**
     * Listener set from outside. While it is null, the default renderer works alone.
     */
    var callback: RendererCallbacks? = null


    override fun onClusterRendered(cluster: Cluster<MapSimpleObjectClusterItem>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
        callback?.onClusterRendered(cluster, marker)
    }

    /**
     * With the default of 1, a cluster of 2 items is drawn as a cluster marker, and a single item
     * is drawn as its own marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MapSimpleObjectClusterItem>): Boolean {
        return cluster.size > sizeToCluster
    }


    override fun onBeforeClusterItemRendered(
            item: MapSimpleObjectClusterItem,
            markerOptions: MarkerOptions
    ) {
        // Super runs first, so the listener sees the options the default renderer filled in and
        // can overwrite them.
        super.onBeforeClusterItemRendered(item, markerOptions)
        callback?.onBeforeClusterItemRendered(item, markerOptions)
    }

    override fun onClusterItemRendered(clusterItem: MapSimpleObjectClusterItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        callback?.onClusterItemRendered(clusterItem, marker)
    }

    override fun onBeforeClusterRendered(
            cluster: Cluster<MapSimpleObjectClusterItem>,
            markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        callback?.onBeforeClusterRendered(cluster, markerOptions)
    }
}
