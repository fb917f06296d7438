package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

/**
 * Carries only the ad; no feed or experiments are included.
 */
data class AdRequestedProperties(
    @c_2("ad")
    val ad: Ad
)
