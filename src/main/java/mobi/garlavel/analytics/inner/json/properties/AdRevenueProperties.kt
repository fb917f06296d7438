package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.AdRevenue
import mobi.garlavel.analytics.inner.json.models.Experiments
import mobi.garlavel.analytics.inner.json.models.Feed
import qt.c_2

/**
 * adRevenue is tagged "ad" like the other ad fields; feed may be null.
 */
data class AdRevenueProperties(
    @c_2("feed")
    val feed: Feed?,

    @c_2("ad")
    val adRevenue: AdRevenue,

    @c_2("experiments")
    val experiments: Experiments,
)
