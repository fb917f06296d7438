/*
 * Wraps an arbitrary properties object as an InnerStatEvent, serialized by Gson under the
 * "properties" key. Equality and hash code depend only on properties, so two events with equal
 * properties compare equal.
 */
package app.analytics

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
class GenericAnalyticsEvent<T>(
    @field:SerializedName("properties")
    private val properties: T?
) : InnerStatEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericAnalyticsEvent<*>) return false

        if (properties != other.properties) return false

        return true
    }

    override fun hashCode(): Int {
        return properties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GenericAnalyticsEvent(properties=$properties)"
    }
}
