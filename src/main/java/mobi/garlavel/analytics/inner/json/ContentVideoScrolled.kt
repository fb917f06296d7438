/*
 * Describes the JSON payload for a video-scrolled analytics event, which adds sound state and
 * network type to the feed, content, channel and tag data. Callers use the static factory. It
 * turns plain values into the nested property objects and wraps them in one properties object for
 * Gson to serialize.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.InterfaceProperty
import mobi.garlavel.analytics.inner.json.properties.NetworkProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

data class ContentVideoScrolled(@SerializedName("properties")
                                val properties: PropertiesContentVideoScrolled) : InnerStatEvent() {

    companion object {
        @JvmStatic
        fun create(feedName: String,
                   contentId: String,
                   channelName: String?,
                   tagName: String?,
                   isSoundOn: Boolean,
                   networkType: String,
                   feedSource: String?): ContentVideoScrolled {

            // Channel and tag are wrapped only when their names are non-null. Feed, content,
            // interface and network objects are always built, with isSoundOn and networkType
            // passed straight through.
            return ContentVideoScrolled(PropertiesContentVideoScrolled(FeedProperty(feedName, feedSource),
                    ContentProperty(contentId),
                    channelName?.let { ChannelProperty(it) },
                    tagName?.let { TagProperty(it) },
                    InterfaceProperty(isSoundOn),
                    NetworkProperty(networkType)))

        }
    }


    /**
     * Every field defaults to null, so an instance can be made with no arguments. The factory
     * above passes all six positionally, in declaration order.
     */
    data class PropertiesContentVideoScrolled(
            @SerializedName("feed")
            var feed: FeedProperty? = null,
            @SerializedName("content")
            var content: ContentProperty? = null,
            @SerializedName("channel")
            var channel: ChannelProperty? = null,
            @SerializedName("tag")
            var tag: TagProperty? = null,
            @SerializedName("interface")
            var anInterface: InterfaceProperty? = null,
            @SerializedName("network")
            var network: NetworkProperty? = null)
}
