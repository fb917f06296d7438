package mobi.garlavel.analytics.inner.json.properties

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

/**
 * Same single-ad shape as AdAttemptProperties, but a separate type.
 */
@DontObfuscate
data class AdLostProperties(
    @c_2("ad")
    val ad: Ad
)
