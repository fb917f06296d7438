/*
 * Carries the JSON properties for an ad-skipped event: the skipped ad, plus a feed that may be
 * null.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.Feed

import com.google.gson.annotations.SerializedName

data class AdSkippedProperties(
    @SerializedName("ad")
    val ad: Ad,
    @SerializedName("feed")
    val feed: Feed?
)
