/*
 * Builds the JSON payload for a content-sharing popup analytics event. The event holds one mutable
 * Properties object keyed as feed, social, content, channel and tag. Its secondary constructor
 * assembles those nested objects from plain strings, so callers need not build them.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.SocialProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

class ContentSharingPopupViewedEvent(@SerializedName("properties")
                                     val properties: Properties) : InnerStatEvent() {

    data class Properties(
            @SerializedName("feed")
            var feed: FeedProperty?,
            @SerializedName("social")
            var social: SocialProperty?,
            @SerializedName("content")
            var content: ContentProperty?,
            @SerializedName("channel")
            var channel: ChannelProperty?,
            @SerializedName("tag")
            var tag: TagProperty?) {

        /**
         * Feed, social and content objects are always created, even from null strings. Channel and
         * tag are created only for non-null names: channelName null with tagName "news" gives
         * channel null and TagProperty("news"). SocialProperty gets socialTypes and two nulls.
         */
        constructor(feedName: String,
                    contentId: String,
                    channelName: String?,
                    tagName: String?,
                    socialTypes: String?,
                    feedSource: String?,
                    type: String?) : this(FeedProperty(feedName, feedSource),
                SocialProperty(socialTypes, null, null),
                ContentProperty(contentId, type),
                channelName?.let { ChannelProperty(it) },
                tagName?.let { TagProperty(it) }
        )
    }
}
