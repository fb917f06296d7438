/*
 * Boost-viewed event; properties stay null until setProperties wraps a content id.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ContentProperty

internal class ContentBoostViewedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: ContentBoostViewedProperties? = null

    /**
     * Replaces any earlier properties with a fresh holder, so repeated calls keep only the last
     * id.
     */
    fun setProperties(contentId: String) {
        val properties = ContentBoostViewedProperties()
        properties.content = ContentProperty(contentId)
        this.properties = properties
    }

    internal class ContentBoostViewedProperties {

        @SerializedName("content")
        var content: ContentProperty? = null
    }
}
