/*
 * Properties for the ad-missed event: a required Ad and a nullable Feed, which Gson by default
 * leaves out when null.
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.Feed

@DontObfuscate
data class AdMissedProperties(
    @SerializedName("ad")
    val ad: Ad,
    @SerializedName("feed")
    val feed: Feed?
)
