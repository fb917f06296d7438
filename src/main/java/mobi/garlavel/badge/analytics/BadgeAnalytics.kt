/*
 * Sends the badge-selection event to inner statistics.
 */
package mobi.garlavel.badge.analytics

import dagger.Reusable

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerStat

@Reusable
class BadgeAnalytics @Inject constructor(
    private val innerStat: InnerStat
) {
    /**
     * Event name is a fixed string.
     */
    fun trackProfileBadgeSelected() {
        innerStat.collectEvent("Profile Badge Selected")
    }
}
