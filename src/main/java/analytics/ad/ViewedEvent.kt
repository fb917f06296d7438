/*
 * Builds the analytics event for a shown partner, recording the company and the position where it
 * appeared, nested under "properties".
 */
package analytics.ad

import com.google.gson.annotations.SerializedName
import mobi.garlavel.gallery_new.ap.APCompany
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad

internal data class ViewedEvent(@SerializedName("properties") private val properties: ViewedProperties) : InnerStatEvent() {

    override fun toString(): String = "APViewedEvent(properties=$properties)"

    companion object {

        /**
         * Only position is set on the Ad, so its other fields keep their defaults.
         */
        fun create(partner: APCompany, position: Int): ViewedEvent =
                ViewedEvent(ViewedProperties(partner, Ad(position = position)))
    }

}
