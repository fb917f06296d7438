/*
 * An analytics event that Gson serializes with a "properties" object holding a single "content"
 * entry.
 */
package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.inner.json.properties.ContentProperty;

public class ContentCollectiveMWTappedEvent extends InnerStatEvent {

    @SerializedName("properties")
    public ContentCollectiveMWTappedProperties properties;

    /**
     * Replaces any earlier properties object. The content string fills the first ContentProperty
     * argument, and the other seven arguments are null.
     */
    public void setProperties(String content) {
        properties = new ContentCollectiveMWTappedProperties();
        properties.content = new ContentProperty(content, null, null, null, null, null, null, null);
    }

    /**
     * An inner, non-static class, so each instance belongs to an enclosing event. With a private
     * constructor, only the outer event class can create one.
     */
    public class ContentCollectiveMWTappedProperties {
        @SerializedName("content")
        public ContentProperty content;

        private ContentCollectiveMWTappedProperties() {}
    }

}
