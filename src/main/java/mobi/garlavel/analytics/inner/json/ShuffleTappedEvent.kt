package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.models.Screen
import qt.c_2

/**
 * Not a data class, so two events compare by identity.
 */
class ShuffleTappedEvent(
    @c_2("properties")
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
