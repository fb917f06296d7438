package analytics.ad

import mobi.garlavel.gallery_new.ap.APCompany as Company
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

internal data class ViewedEvent(@c_2("properties") private val properties: ViewedProperties) : InnerStatEvent() {

    override fun toString(): String = "APViewedEvent(properties=$properties)"

    companion object {

        /**
         * The position is stored as the offset to the section bottom.
         */
        fun create(partner: Company, position: Int): ViewedEvent =
                ViewedEvent(ViewedProperties(partner, Ad(position = position)))
    }

}
