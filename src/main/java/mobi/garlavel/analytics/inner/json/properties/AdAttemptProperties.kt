package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

/**
 * Holds only the ad, with no feed, unlike AdMissedProperties.
 */
data class AdAttemptProperties(
    @c_2("ad")
    val ad: Ad
)
