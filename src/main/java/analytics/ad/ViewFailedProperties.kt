package analytics.ad

import mobi.garlavel.gallery_new.ap.APCompany as Company
import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

/**
 * toString keeps the "AP" prefix instead of the generated class name.
 */
internal data class ViewFailedProperties(
        @c_2("partner") private val partner: Company,
        @c_2("ad") private val ad: Ad
) {
    override fun toString(): String = "APViewFailedProperties(partner=$partner, ad=$ad)"
}
