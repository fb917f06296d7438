package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Ad
import qt.c_2

/**
 * Data class, so two instances with equal ad compare equal; the ad must be non-null.
 */
data class IncorrectVastXmlEventProperties(
    @c_2("ad")
    val ad: Ad
)
