/*
 * Splits one feed value into channelName or tagName, leaving the other null, so callers get a
 * two-field holder from a feed name.
 */
package mobi.garlavel.analytics.inner.helper

class PropertyNameHelper private constructor(val channelName: String?, val tagName: String?) {
    companion object {
        @JvmStatic
        operator fun invoke(feedName: String?, value: String?): PropertyNameHelper {
            // An unknown or null feedName yields both fields null.
            return when (feedName) {
                "explore_tags",
                "explore_memes",
                "tag" -> {
                    PropertyNameHelper(null, value)
                }
                "channel" -> {
                    PropertyNameHelper(value, null)
                }
                else -> PropertyNameHelper(null, null)
            }
        }
    }
}
