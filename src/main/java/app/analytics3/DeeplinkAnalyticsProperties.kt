/*
 * Carries the deeplink screen name for analytics, serialized under the "screen" key; equality and
 * hash code depend only on that name.
 */
package app.analytics3

import serialization.JsonKey

class DeeplinkAnalyticsProperties(
    @field:JsonKey("screen")
    private val screenName: ScreenName
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeeplinkAnalyticsProperties) return false
        return screenName == other.screenName
    }

    override fun hashCode(): Int {
        return screenName.hashCode()
    }

    override fun toString(): String {
        return "DeeplinkIEAnalyticsProperties(screenName=$screenName)"
    }
}
