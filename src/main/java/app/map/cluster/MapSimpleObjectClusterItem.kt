/*
 * Adapts a map object to the ClusterItem interface. Its position is latLng, it has no title or
 * snippet, and setSelected stores a flag that isVisible returns, which starts as true.
 */
package app.map.cluster

import com.google.android.gms.maps.model.LatLng
import maps.cluster.ClusterItem

class MapSimpleObjectClusterItem(
    val type: String,
    val id: String,
    val url: String?,
    val latLng: LatLng,
    val createdByMe: Boolean = false,
    private var canBeInCluster: Boolean = true,
) : ClusterItem {

    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun setSelected(canBeClustered: Boolean) {
        canBeInCluster = canBeClustered
    }

    override fun isVisible(): Boolean = canBeInCluster

    /**
     * Compares type, id, url and latLng only. createdByMe and canBeInCluster are ignored, so
     * changing visibility keeps an item equal to its earlier state.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is MapSimpleObjectClusterItem) {
            return false
        }

        if (type != other.type) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (url != other.url) {
            return false
        }

        if (latLng != other.latLng) {
            return false
        }

        return true
    }

    /**
     * Combines the same four fields as equals by multiplying by 31 at each step, with a null url
     * counting as 0, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + latLng.hashCode()
        return result
    }

    /**
     * Lists all six fields, including the two that equals ignores.
     */
    override fun toString(): String {
        return "MapSimpleObjectClusterItem(" +
            "type=$type, " +
            "id=$id, " +
            "url=$url, " +
            "latLng=$latLng, " +
            "createdByMe=$createdByMe, " +
            "canBeInCluster=$canBeInCluster" +
            ")"
    }
}
