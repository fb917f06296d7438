/*
 * Gson writes these fields under the feed, ad and experiments keys. The ad data field is renamed
 * to "ad", and only feed may be null.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Experiments
import mobi.garlavel.analytics.inner.json.models.Feed

data class UnsupportedPrecisionEventProperties(
    @SerializedName("feed")
    val feed: Feed?,
    @SerializedName("ad")
    val unsupportedPrecisionData: UnsupportedPrecisionData,
    @SerializedName("experiments")
    val experiments: Experiments
)
