/*
 * Make-meme tap event holding a feed and content plus an optional channel and tag. With no
 * @SerializedName, the JSON keys follow the Kotlin property names, so renaming a property changes
 * the output.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

@DontObfuscate
internal data class ContentMakeMemeTappedEvent(
    val properties: ContentMakeMemeTappedProperties
) : InnerStatEvent() {

    @DontObfuscate
    internal data class ContentMakeMemeTappedProperties(
        val feed: FeedProperty,
        val content: ContentProperty,
        val channel: ChannelProperty? = null,
        val tag: TagProperty? = null
    )
}
