/*
 * Picks a native ad unit id for the onboarding period. It returns null when the frequency
 * experiment is disabled or has no parameters.
 */
package mobi.garlavel.ads.onboarding_ads_exp

import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NativeIdsOnboardingExpHelper @Inject constructor(
    private val versionManager: VersionManager,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    fun getNativeId(): String? {
        val experiment = appExperimentsHelper.nativeAdFrequencyOnboardingExperiment

        if (!experiment.isAdsFrequencyEnabled) {
            return null
        }

        val adsFrequencyOnboardingParams = experiment.getAdsFrequencyOnboardingParams ?: return null

        val firstLaunchTimeMs: Long = versionManager.firstLaunchTime
        val durationMillis = TimeUnit.DAYS.toMillis(adsFrequencyOnboardingParams.onboardingDaysCount.toLong())
        // Example: an onboardingDaysCount of 3 gives 259,200,000 ms. An app first launched two
        // days ago gets the id, but exactly three days ago gets null, because the comparison is
        // strict.
        return if (System.currentTimeMillis() - firstLaunchTimeMs < durationMillis) {
            adsFrequencyOnboardingParams.nativeMopubId
        } else {
            null
        }
    }

    data class AdParams(val onboardingDaysCount: Int, val nativeMopubId: String)
}
