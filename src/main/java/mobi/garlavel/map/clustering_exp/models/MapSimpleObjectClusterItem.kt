/*
 * Wraps a map object as a clustering-library marker item, exposing its LatLng as the position and
 * giving no title or snippet. Equality and hashing use only type, id, url and position, so
 * changing createdByMe or the clustering flag leaves set and map lookups on an item unchanged.
 */
package mobi.garlavel.map.clustering_exp.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MapSimpleObjectClusterItem(
    val type: String,
    val id: String,
    val url: String?,
    val latLng: LatLng,
    var createdByMe: Boolean = false,
    var canBeInCluster: Boolean = true
) : ClusterItem {

    override fun getSnippet(): String? = null

    override fun getTitle(): String? = null

    override fun getPosition(): LatLng = latLng

    /**
     * Reads and writes canBeInCluster directly and adds no behavior beyond the property itself.
     */
    fun canBeClustered(): Boolean = canBeInCluster

    fun setCanBeClustered(canBeClustered: Boolean) {
        this.canBeInCluster = canBeClustered
    }

    // Identity ignores the mutable flags
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is MapSimpleObjectClusterItem) return false
        if (type != other.type) return false
        if (id != other.id) return false
        if (url != other.url) return false
        if (latLng != other.latLng) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, using the usual 31 multiplier and 0 for
     * a null url, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + latLng.hashCode()
        return result
    }
}
