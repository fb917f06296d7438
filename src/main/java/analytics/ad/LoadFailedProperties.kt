package analytics.ad

import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

/**
 * toString keeps the "AP" prefix instead of the generated class name.
 */
internal data class LoadFailedProperties(
        @c_2("ad") private val ad: Ad
) {
    override fun toString(): String = "APLoadFailedProperties(ad=$ad)"
}
