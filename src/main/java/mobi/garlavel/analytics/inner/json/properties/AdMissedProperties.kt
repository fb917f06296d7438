package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.Feed
import qt.c_2

/**
 * feed is nullable with no default, so callers must pass null explicitly.
 */
@DontObfuscate
data class AdMissedProperties(
    @c_2("ad")
    val ad: Ad,
    @c_2("feed")
    val feed: Feed?
)
