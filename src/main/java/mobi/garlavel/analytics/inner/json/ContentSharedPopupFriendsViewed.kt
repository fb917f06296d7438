/*
 * Builds an event for a view of the shared-content friends popup, with feed, social, content,
 * channel and tag properties under the JSON key properties. The static init factory wraps each raw
 * string in its property type. Channel and tag stay null when no name is given.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.SocialProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

class ContentSharedPopupFriendsViewed(@SerializedName("properties") val properties: Properties) :
    InnerStatEvent() {

    data class Properties(
        @SerializedName("feed") var feed: FeedProperty?,
        @SerializedName("social") var social: SocialProperty?,
        @SerializedName("content") var content: ContentProperty?,
        @SerializedName("channel") var channel: ChannelProperty?,
        @SerializedName("tag") var tag: TagProperty?
    )

    companion object {

        @JvmStatic
        fun init(
            feedName: String,
            contentId: String,
            channelName: String?,
            tagName: String?,
            usersIds: String
        ): ContentSharedPopupFriendsViewed {
            val feed: FeedProperty = FeedProperty(feedName)
            // Only the second SocialProperty argument is set, to the user id string as passed in;
            // the first and third are null.
            val social: SocialProperty = SocialProperty(
                null,
                usersIds,
                null
            )
            val content: ContentProperty = ContentProperty(contentId)
            // A null name gives a null property, not a property holding null. Feed and content are
            // always built.
            val channel: ChannelProperty? = if (channelName == null) null else ChannelProperty(channelName)
            val tag: TagProperty? = if (tagName == null) null else TagProperty(tagName)
            val properties: Properties = Properties(feed, social, content, channel, tag)

            return ContentSharedPopupFriendsViewed(properties)
        }
    }

}
