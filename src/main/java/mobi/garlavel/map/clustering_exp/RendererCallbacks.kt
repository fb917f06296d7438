/*
 * Declares the listener that MapClusterRenderer calls from each of its four rendering hooks, after
 * the default rendering has run.
 */
package mobi.garlavel.map.clustering_exp

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem

interface RendererCallbacks {

    fun onClusterRendered(cluster: Cluster<MapSimpleObjectClusterItem>, marker: Marker)

    /**
     * Receives options the default renderer has already filled, so changes made here reach the
     * item's marker.
     */
    fun onBeforeClusterItemRendered(item: MapSimpleObjectClusterItem, markerOptions: MarkerOptions)

    fun onClusterItemRendered(clusterItem: MapSimpleObjectClusterItem, marker: Marker)

    fun onBeforeClusterRendered(cluster: Cluster<MapSimpleObjectClusterItem>, markerOptions: MarkerOptions)

}
