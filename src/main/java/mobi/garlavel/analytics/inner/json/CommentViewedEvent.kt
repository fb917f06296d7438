/*
 * Builds a comment-viewed event from flat constructor arguments. The init block turns them into
 * nested feed, content, comment, tag and channel objects inside one properties holder, which is
 * the only serialized field. The arguments themselves are not kept as fields. Tag and channel stay
 * null when not given, so with Gson's default settings they are left out of the JSON.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.CommentProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

internal class CommentViewedEvent(
    contentId: String,
    commentId: String,
    commentIsReply: Boolean,
    replyTo: String?,
    createdAt: String,
    state: String,
    feed: String,
    channelName: String?,
    tag: String?,
    feedSource: String?
) : InnerStatEvent() {

    /**
     * Must stay declared above the init block: Kotlin runs initializers in order, and init writes
     * into this object.
     */
    @SerializedName("properties") var properties: PropertiesContentViewed = PropertiesContentViewed()

    internal class PropertiesContentViewed {
        @SerializedName("feed") var feed: FeedProperty? = null
        @SerializedName("content") var content: ContentProperty? = null
        @SerializedName("comment") var comment: CommentProperty? = null
        @SerializedName("tag") var tag: TagProperty? = null
        @SerializedName("channel") var channel: ChannelProperty? = null
    }

    init {
        properties.feed = FeedProperty(feed, feedSource)
        properties.content = ContentProperty(contentId)
        if (tag != null) properties.tag = TagProperty(tag)
        if (channelName != null) properties.channel = ChannelProperty(channelName)
        // the reply target is only reported for replies
        properties.comment = CommentProperty(
            commentId,
            commentIsReply,
            createdAt,
            if (commentIsReply) replyTo else null,
            state
        )
    }
}
