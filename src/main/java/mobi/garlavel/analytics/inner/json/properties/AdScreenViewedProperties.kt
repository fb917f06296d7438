/*
 * Properties for an ad screen view, holding only a nullable Feed under "feed".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Feed

data class AdScreenViewedProperties(
    @SerializedName("feed")
    val feed: Feed?
)
