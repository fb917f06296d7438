/*
 * Wraps a Feed under the JSON key "feed"; the feed may be null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Feed

data class MoreMemesProperties(
    @SerializedName("feed")
    val feed: Feed?
)
