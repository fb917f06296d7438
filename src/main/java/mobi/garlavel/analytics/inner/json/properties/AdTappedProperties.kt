/*
 * Carries the JSON properties for an ad-tapped event; the property bannerAd serializes under the
 * "ad" key, and feed may be null.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.Feed

import com.google.gson.annotations.SerializedName

data class AdTappedProperties(
    @SerializedName("ad")
    val bannerAd: Ad,
    @SerializedName("feed")
    val feed: Feed?
)
