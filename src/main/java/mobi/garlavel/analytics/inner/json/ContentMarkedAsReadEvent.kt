/*
 * Marked-as-read event whose properties carry only a feed, set by name through setProperties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.FeedProperty

internal class ContentMarkedAsReadEvent : InnerStatEvent() {

    @SerializedName("properties") var properties: ContentViewedProperties = ContentViewedProperties()

    inner class ContentViewedProperties {
        @SerializedName("feed") var feed: FeedProperty? = null
    }

    /**
     * Builds a new holder on each call, discarding any earlier feed.
     */
    fun setProperties(feedName: String) {
        properties = ContentViewedProperties()
        properties.feed = FeedProperty(feedName)
    }
}
