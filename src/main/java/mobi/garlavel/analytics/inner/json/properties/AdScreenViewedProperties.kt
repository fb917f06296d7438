package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Feed
import qt.c_2

/**
 * Only a nullable feed with no default, so null must be passed explicitly.
 */
data class AdScreenViewedProperties(
    @c_2("feed")
    val feed: Feed?
)
