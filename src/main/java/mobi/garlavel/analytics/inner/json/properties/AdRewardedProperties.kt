package mobi.garlavel.analytics.inner.json.properties

import gf.c_2
import mobi.garlavel.analytics.inner.json.models.Ad

/**
 * Wraps one Ad; generated equals and copy use only that ad.
 */
data class AdRewardedProperties(
    @c_2("ad")
    val ad: Ad
)
