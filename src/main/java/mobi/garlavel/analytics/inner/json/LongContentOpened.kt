/*
 * Builds the analytics event recorded when long content is opened, as a Gson-mapped tree whose one
 * "properties" object groups feed, content, channel, tag, interface and network sub-objects.
 * Callers pass flat values to the static create factory, which wraps each value in its property
 * type and assembles the tree. The constructor can also be called directly with ready-made
 * properties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.InterfaceProperty
import mobi.garlavel.analytics.inner.json.properties.NetworkProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

data class LongContentOpened(
    @SerializedName("properties")
    val properties: LongContentOpenedProperties
) : InnerStatEvent() {
    /**
     * Channel and tag are nullable so the event can be built without them; networkProperty is a
     * var, so it can be swapped on an existing event.
     */
    data class LongContentOpenedProperties(
        @SerializedName("feed")
        val feed: FeedProperty,
        @SerializedName("content")
        val content: ContentProperty,
        @SerializedName("channel")
        val channel: ChannelProperty?,
        @SerializedName("tag")
        val tagProperty: TagProperty?,
        @SerializedName("interface")
        val anInterface: InterfaceProperty,
        @SerializedName("network")
        var networkProperty: NetworkProperty
    )

    companion object {
        /**
         * JvmStatic lets Java code call LongContentOpened.create directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun create(
            feedName: String,
            contentId: String,
            channelName: String?,
            tagName: String?,
            isSoundOn: Boolean,
            networkType: String,
            viewPosition: Int?,
            feedSource: String?,
            type: String?,
        ): LongContentOpened {
            // feedSource may be null and is passed through unchanged, so a feed property can exist
            // with only a name.
            val feedProperty = FeedProperty(feedName, feedSource)
            val contentProperty = ContentProperty(id = contentId, type = type, viewPosition = viewPosition)
            // A null channelName gives a null channel property rather than a ChannelProperty
            // holding null; tagName below is handled the same way.
            val channelProperty = channelName?.let { ChannelProperty(it) }
            val tagProperty = tagName?.let { TagProperty(it) }
            val interfaceProperty = InterfaceProperty(isSoundOn)
            val networkProperty = NetworkProperty(networkType)
            val properties = LongContentOpenedProperties(
                feedProperty,
                contentProperty,
                channelProperty,
                tagProperty,
                interfaceProperty,
                networkProperty,
            )
            return LongContentOpened(properties)
        }
    }
}
