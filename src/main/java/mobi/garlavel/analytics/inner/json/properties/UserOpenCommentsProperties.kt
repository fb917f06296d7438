/*
 * Groups four optional nested property objects that Gson writes under the keys content, feed,
 * channel and tag.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName


data class UserOpenCommentsProperties(
    @field:SerializedName("content") var contentProperty: ContentProperty? = null,
    @field:SerializedName("feed") var feedProperty: FeedProperty? = null,
    @field:SerializedName("channel") var channel: ChannelProperty? = null,
    @field:SerializedName("tag") var tagProperty: TagProperty? = null
)
