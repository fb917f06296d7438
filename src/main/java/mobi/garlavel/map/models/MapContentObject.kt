/*
 * Gson model for one map marker, which may be content, a user or a cluster depending on its type.
 * equals and hashCode are overridden together, so they follow the same rules.
 */
package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.User

@DontObfuscate
data class MapContentObject(
        @SerializedName("type") val type: String,
        @SerializedName("content") val content: GarlaVel?,
        @SerializedName("user") val user: User?,
        @SerializedName("requestStatus") var requestStatus: String?,
        @SerializedName("clusterId") var clusterId: String?,
        @SerializedName("latitude") val lat: Double,
        @SerializedName("longitude") val lng: Double,
        @SerializedName("itemCount") val count: Int = 0
) {

    // Users are compared only by their id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so an instance of a subclass is never equal to this one.
        if (MapContentObject::class.java != other?.javaClass) return false

        other as MapContentObject

        if (type != other.type) return false
        if (content != other.content) return false
        if (requestStatus != other.requestStatus) return false
        if (clusterId != other.clusterId) return false
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (count != other.count) return false
        // If one side has a user and the other has none, the objects are unequal; two null users
        // pass.
        if (this.user == null && other.user != null) return false
        if (this.user != null && other.user == null) return false
        val user = this.user
        if (user != null) {
            val otherUser = other.user
            if (otherUser != null && user.id != otherUser.id) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (requestStatus?.hashCode() ?: 0)
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + count
        // Hashing only user.id keeps equal objects hashing alike: two markers whose users share an
        // id but differ in nick compare equal and get the same hash.
        result = 31 * result + (user?.id?.hashCode() ?: 0)
        return result
    }
}
