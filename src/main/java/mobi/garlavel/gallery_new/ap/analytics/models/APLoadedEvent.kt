/*
 * Analytics event listing loaded AP companies as two parallel JSON arrays, ids and urls, which the
 * companion invoke builds.
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.gallery_new.ap.APCompany

internal data class APLoadedEvent(
    @SerializedName("properties") val properties: PartnersProperties
) : InnerStatEvent() {

    companion object {
        @JvmStatic
        operator fun invoke(companies: List<APCompany>): APLoadedEvent {
            // A duplicate id keeps its first position but takes the last url, so ids[i] still
            // pairs with urls[i]: (a,u1),(b,u2),(a,u3) gives [a,b] and [u3,u2]. An empty list
            // gives two empty arrays.
            val ma = companies.associateBy(
                keySelector = { it.id }, valueTransform = { it.url }
            )
            val partners = Partners(ma.keys.toList(), ma.values.toList())
            val partnersProperty = PartnersProperties(partners)
            return APLoadedEvent(partnersProperty)
        }

    }
}
