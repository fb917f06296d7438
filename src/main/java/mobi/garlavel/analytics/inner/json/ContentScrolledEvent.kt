/*
 * Defines the JSON payload for a content-scrolled analytics event, serialized with Gson. The event
 * wraps one properties object whose fields are written under the keys feed, content, channel and
 * tag.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

data class ContentScrolledEvent constructor(
        @SerializedName("properties")
        val properties: ContentScrolledProperties
) : InnerStatEvent() {

    /**
     * Content is the only non-nullable field, so Kotlin callers must always supply it, while feed,
     * channel and tag may be null.
     */
    data class ContentScrolledProperties constructor(
            @SerializedName("feed")
            val feed: FeedProperty?,
            @SerializedName("content")
            val content: ContentProperty,
            @SerializedName("channel")
            val channel: ChannelProperty?,
            @SerializedName("tag")
            val tag: TagProperty?
    )
}
