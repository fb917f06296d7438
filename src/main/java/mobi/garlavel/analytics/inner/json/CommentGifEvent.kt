/*
 * Builds an analytics event that pairs a content id with a feed name under the JSON key
 * properties. The static factory wraps each raw string in its own property object and returns the
 * event.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty

@DontObfuscate
data class CommentGifEvent(@SerializedName("properties") val properties: CommentGifProperties) :
    InnerStatEvent() {

    data class CommentGifProperties(
        @SerializedName("content") var content: ContentProperty,
        @SerializedName("feed") var feed: FeedProperty
    )

    companion object {
        @JvmStatic
        fun of(contentId: String, feed: String): CommentGifEvent {
            val properties = CommentGifProperties(ContentProperty(contentId), FeedProperty(feed))
            return CommentGifEvent(properties)
        }
    }

}
