/*
 * Builds an analytics event for opening comments from a content item plus its feed, channel and
 * tag context. All of it is nested under "properties" for Gson serialization.
 */
package mobi.garlavel.analytics.inner.json

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty
import mobi.garlavel.analytics.inner.json.properties.UserOpenCommentsProperties
import mobi.garlavel.rest.content.GarlaVel

/**
 * The field: target puts the annotation on the backing field, which is where Gson reads
 * serialization names.
 */
class UserOpenCommentsEvent(
    @field:SerializedName("properties")
    val userOpenCommentsProperties: UserOpenCommentsProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun init(
            content: GarlaVel,
            tags: String?,
            action: String,
            isContentLong: Boolean,
            feedName: String?,
            channelName: String?,
            tagName: String?,
            feedSource: String?
        ): UserOpenCommentsEvent {
            val userOpenCommentsProperties = UserOpenCommentsProperties()
            // Content id, type and publish time come from the GarlaVel item, while tags, action
            // and the long-content flag come from the caller.
            userOpenCommentsProperties.contentProperty = ContentProperty(
                content.id,
                content.type,
                content.publishAt,
                tags,
                action,
                isContentLong
            )
            // The feed property is always set, even when feedName and feedSource are both null.
            userOpenCommentsProperties.feedProperty = FeedProperty(feedName, feedSource)
            // TextUtils.isEmpty treats null and zero-length strings alike, so channel and tag stay
            // unset in either case.
            if (!TextUtils.isEmpty(channelName)) {
                userOpenCommentsProperties.channel = ChannelProperty(channelName)
            }
            if (!TextUtils.isEmpty(tagName)) {
                userOpenCommentsProperties.tagProperty = TagProperty(tagName)
            }
            return UserOpenCommentsEvent(userOpenCommentsProperties)
        }
    }
}
