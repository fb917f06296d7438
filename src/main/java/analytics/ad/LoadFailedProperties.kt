/*
 * Holds the error-bearing Ad that Gson writes under "ad" in a load-failure event.
 */
package analytics.ad

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

internal data class LoadFailedProperties(
        @SerializedName("ad") private val ad: Ad
) {
    override fun toString(): String = "APLoadFailedProperties(ad=$ad)"
}
