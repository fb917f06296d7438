/*
 * A Gson-serialized analytics event whose properties may carry a feed, a channel and a tag, each
 * wrapped in its own property object under the "properties" key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

data class UnreadsZeroEvent(
    @SerializedName("properties")
    val properties: Properties
) : InnerStatEvent() {

    data class Properties(
        @SerializedName("feed")
        var feed: FeedProperty? = null,
        @SerializedName("channel")
        var channel: ChannelProperty? = null,
        @SerializedName("tag")
        var tag: TagProperty? = null,
    ) {
        /**
         * Wraps each non-null name in its property type. A null name leaves that field null, and
         * Gson omits null fields from output by default.
         */
        constructor(
            feedName: String?,
            channelName: String?,
            tagName: String?,
        ) : this(
            if (feedName != null) FeedProperty(feedName) else null,
            if (channelName != null) ChannelProperty(channelName) else null,
            if (tagName != null) TagProperty(tagName) else null
        )
    }
}
