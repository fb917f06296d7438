/*
 * Carries the partner company and the error-bearing Ad for a view-failure event, which Gson writes
 * under the "partner" and "ad" keys.
 */
package analytics.ad

import com.google.gson.annotations.SerializedName
import mobi.garlavel.gallery_new.ap.APCompany
import mobi.garlavel.analytics.inner.json.models.Ad

internal data class ViewFailedProperties(
        @SerializedName("partner") private val partner: APCompany,
        @SerializedName("ad") private val ad: Ad
) {
    override fun toString(): String = "APViewFailedProperties(partner=$partner, ad=$ad)"
}
