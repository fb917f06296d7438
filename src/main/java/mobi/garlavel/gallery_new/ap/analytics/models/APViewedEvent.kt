/*
 * Analytics event recording that a company was viewed; the companion invoke wraps the company and
 * its position, with the position carried inside an Ad under properties.
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.gallery_new.ap.APCompany

internal data class APViewedEvent(
    @SerializedName("properties") val properties: APViewedProperties
) : InnerStatEvent() {

    companion object {
        /**
         * Only position is set on the Ad; its other fields keep their defaults.
         */
        @JvmStatic
        operator fun invoke(partner: APCompany, position: Int): APViewedEvent {
            return APViewedEvent(
                properties = APViewedProperties(
                    partner = partner,
                    ad = Ad(position = position),
                )
            )
        }
    }
}
