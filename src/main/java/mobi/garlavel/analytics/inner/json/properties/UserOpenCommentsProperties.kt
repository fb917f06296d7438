package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Every part defaults to null, so any subset may be set.
 */
data class UserOpenCommentsProperties(
    @field:c_2("content") var contentProperty: ContentProperty? = null,
    @field:c_2("feed") var feedProperty: FeedProperty? = null,
    @field:c_2("channel") var channel: ChannelProperty? = null,
    @field:c_2("tag") var tagProperty: TagProperty? = null
)
