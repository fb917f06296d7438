/*
 * Decides whether the collective is hidden for this user. An enabled feature flag hides it
 * outright. Otherwise the experiment's type picks a rule: never, within a day or a week of the
 * stored first launch, or until a second launch is recorded.
 */
package mobi.garlavel.gallery.collective.ab

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
open class HideCollectiveCriterion @Inject constructor(
    private val prefs: Prefs,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    fun isCollectiveHidden(): Boolean {
        // The feature flag wins over any experiment type.
        if (appFeaturesHelper.hideCollective.isEnabled) {
            return true
        }
        val hideCollectiveType = appExperimentsHelper.hideCollective.hideCollectiveType
        return when (hideCollectiveType) {
            HideCollectiveType.NONE -> false
            HideCollectiveType.WEEK -> isWithinFirstLaunchPeriod(WEEK_MILLIS)
            HideCollectiveType.DAY -> isWithinFirstLaunchPeriod(DAY_MILLIS)
            HideCollectiveType.SESSION -> isFirstSession()
        }
    }

    private fun isFirstSession(): Boolean {
        // Only the key's presence is checked, not its value.
        return !prefs.has("pref.second_launch")
    }

    private fun isWithinFirstLaunchPeriod(period: Long): Boolean {
        // With no stored first launch the default -1 gives period - 1 ms after the epoch, which
        // the current time exceeds, so the result is false. With a stored launch at time T and the
        // DAY rule, the result stays true until T + 86,400,000 ms.
        return System.currentTimeMillis() < prefs.getLong("pref.first_launch", -1) + period
    }

    companion object {
        private val DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
        private val WEEK_MILLIS = TimeUnit.DAYS.toMillis(7)
    }
}
