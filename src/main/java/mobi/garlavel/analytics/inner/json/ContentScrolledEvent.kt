package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty
import qt.c_2

data class ContentScrolledEvent constructor(
        @c_2("properties")
        val properties: ContentScrolledProperties
) : InnerStatEvent() {

    /**
     * content is the only non-nullable property; feed, channel and tag may each be null when the
     * caller has none.
     */
    data class ContentScrolledProperties constructor(
            @c_2("feed")
            val feed: FeedProperty?,
            @c_2("content")
            val content: ContentProperty,
            @c_2("channel")
            val channel: ChannelProperty?,
            @c_2("tag")
            val tag: TagProperty?
    )
}
