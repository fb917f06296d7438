/*
 * Assembles one event object whose only serialized field is a properties record, built by the
 * create factory from flat arguments. create wraps each group of arguments in its own property
 * object and turns a null channel or tag name into a null section. It then passes everything to
 * ContentViewCompletedProperties, whose SerializedName annotations fix the JSON keys.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.InterfaceProperty
import mobi.garlavel.analytics.inner.json.properties.NetworkProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

data class ContentViewCompleted(
    @SerializedName("properties")
    val properties: ContentViewCompletedProperties
) : InnerStatEvent() {
    companion object {
        /**
         * JvmStatic lets Java callers write ContentViewCompleted.create(...) directly instead of
         * going through Companion.
         */
        @JvmStatic
        fun create(
            feedName: String,
            contentId: String,
            channelName: String?,
            tagName: String?,
            isSoundOn: Boolean,
            viewedTimeMs: Long,
            networkType: String,
            viewPosition: Int?,
            feedSource: String?,
            type: String
        ): ContentViewCompleted {
            val feedProperty = FeedProperty(feedName, feedSource = feedSource)
            val contentProperty = ContentProperty(
                id = contentId, type = type,
                viewTimeMs = viewedTimeMs, viewPosition = viewPosition
            )
            // A null channelName or tagName skips building that property, so the matching field
            // stays null, while an empty string still creates one.
            val channelProperty = channelName?.let { ChannelProperty(it) }
            val tagProperty = tagName?.let { TagProperty(it) }

            val interfaceProperty = InterfaceProperty(isSoundOn = isSoundOn)
            val networkProperty = NetworkProperty(networkType = networkType)
            val properties = ContentViewCompletedProperties(
                feed = feedProperty,
                content = contentProperty,
                channel = channelProperty,
                tagProperty = tagProperty,
                anInterface = interfaceProperty,
                networkProperty = networkProperty
            )
            return ContentViewCompleted(properties)
        }

    }


    /**
     * Some Kotlin names differ from their JSON keys: tagProperty is written as "tag", anInterface
     * as "interface" and networkProperty as "network". networkProperty is the only var, so it can
     * be replaced after create returns.
     */
    data class ContentViewCompletedProperties(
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
}
