/*
 * Describes a content-skip analytics event whose JSON nests everything under "properties".
 * setProperties must run before the properties are read or serialized. It builds the whole
 * ContentSkippedProperties in one pass: feed, content, interface and skip are always filled, and
 * channel, tag and digest are added only for non-empty strings.
 */
package mobi.garlavel.analytics.inner.json

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.DigestProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.InterfaceProperty
import mobi.garlavel.analytics.inner.json.properties.SkipProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty
import mobi.garlavel.rest.content.GarlaVel

class ContentSkippedEvent : InnerStatEvent() {

    @SerializedName("properties")
    lateinit var contentSkippedProperties: ContentSkippedProperties

    fun setProperties(
        feedName: String?,
        content: GarlaVel,
        channelName: String?,
        tagName: String?,
        digestId: String?,
        isSoundOn: Boolean,
        isFullScreen: Boolean,
        skipDelay: Long
    ) {
        // A fresh object is built on each call, so a channel, tag or digest set by an earlier call
        // does not carry into a later one.
        contentSkippedProperties = ContentSkippedProperties()

        contentSkippedProperties.feed = FeedProperty(feedName)

        val contentId = content.id
        val type = content.type
        val publishAt = content.publishAt
        // Tags go out as one JSON-encoded string rather than a nested array. For example, a list
        // of "a" and "b" becomes the text ["a","b"] inside the content property.
        val tags = Gson().toJson(content.tags)
        contentSkippedProperties.content = ContentProperty(contentId, type, publishAt, tags, null, null, null)

        // TextUtils.isEmpty is true for both null and "", so either one leaves channel unset.
        if (!TextUtils.isEmpty(channelName)) {
            contentSkippedProperties.channel = ChannelProperty(channelName)
        }

        if (!TextUtils.isEmpty(tagName)) {
            contentSkippedProperties.tagProperty = TagProperty(tagName)
        }

        if (!TextUtils.isEmpty(digestId)) {
            // The !! cannot throw here, because isEmpty has already rejected null.
            contentSkippedProperties.mDigestProperty = DigestProperty(digestId!!)
        }

        contentSkippedProperties.anInterface = InterfaceProperty(isSoundOn, isFullScreen)

        contentSkippedProperties.skipProperty = SkipProperty(skipDelay)
    }

    /**
     * Channel, tag and digest stay uninitialized when their input was empty, and reading them from
     * Kotlin then throws UninitializedPropertyAccessException.
     */
    inner class ContentSkippedProperties {

        @SerializedName("content")
        lateinit var content: ContentProperty

        @SerializedName("feed")
        lateinit var feed: FeedProperty

        @SerializedName("interface")
        lateinit var anInterface: InterfaceProperty

        @SerializedName("channel")
        lateinit var channel: ChannelProperty

        @SerializedName("tag")
        lateinit var tagProperty: TagProperty

        @SerializedName("digest")
        lateinit var mDigestProperty: DigestProperty

        @SerializedName("skip")
        lateinit var skipProperty: SkipProperty
    }
}
