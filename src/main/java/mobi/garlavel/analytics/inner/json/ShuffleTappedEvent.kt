/*
 * Wraps a screen name in Screen, then in ShuffleTappedProperties, and serializes the result under
 * the JSON key "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen

class ShuffleTappedEvent(
    @SerializedName("properties")
    val screen: ShuffleTappedProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(screenName: String): ShuffleTappedEvent {
            return ShuffleTappedEvent(
                ShuffleTappedProperties(
                    Screen(screenName)
                )
            )
        }
    }
}
