package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.SocialProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty
import qt.c_2

class ContentSharingPopupViewedEvent(@c_2("properties")
                                     val properties: Properties) : InnerStatEvent() {

    data class Properties(
            @c_2("feed")
            var feed: FeedProperty?,
            @c_2("social")
            var social: SocialProperty?,
            @c_2("content")
            var content: ContentProperty?,
            @c_2("channel")
            var channel: ChannelProperty?,
            @c_2("tag")
            var tag: TagProperty?) {

        /**
         * Always builds feed, social and content, even when socialTypes, feedSource or type are
         * null. Channel and tag stay null unless a name is given. The last two SocialProperty
         * arguments are always null here.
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
