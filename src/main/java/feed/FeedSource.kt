/*
 * Records where a feed came from, as either a channel name or a tag name. The private constructor
 * forces creation through fromFeed.
 */
package feed

class FeedSource private constructor(val channelName: String? = null, val tagName: String? = null) {

    companion object {

        @JvmStatic
        fun fromFeed(feedName: String?, value: String?): FeedSource {
            // For example, ("explore_memes", "x") gives tagName "x" and channelName null. A null
            // or unknown feed name leaves both null.
            return when (feedName) {
                "channel" -> FeedSource(channelName = value)
                "tag", "explore_tags", "explore_memes" -> FeedSource(tagName = value)
                else -> FeedSource()
            }
        }
    }

}
