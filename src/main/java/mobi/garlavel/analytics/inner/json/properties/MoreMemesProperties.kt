package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Feed
import qt.c_2

/**
 * Feed is nullable, so callers may build this with no feed at all.
 */
data class MoreMemesProperties(
    @c_2("feed")
    val feed: Feed?
)
