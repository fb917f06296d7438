/*
 * Reports weekly premium bonus info as enabled only when store safe mode is off and the
 * hide-weekly-bonus feature flag is not enabled.
 */
package mobi.garlavel.profile.store

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion

class PremiumWeeklyBonusInfoCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val storeSafeModeCriterion: StoreSafeModeCriterion
) {
    fun isBonusInfoEnabled() = !storeSafeModeCriterion.isSafeModeEnabled && !appFeaturesHelper.hideWeeklyBonusPremium.isEnabled
}
