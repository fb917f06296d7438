/*
 * Properties for the ad-lost event: a single required Ad, serialized under "ad".
 */
package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

@DontObfuscate
data class AdLostProperties(
    @SerializedName("ad")
    val ad: Ad
)
