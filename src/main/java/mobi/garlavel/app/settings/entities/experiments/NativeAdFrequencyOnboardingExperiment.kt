/*
 * Five-variant experiment that turns the active variant into onboarding ad parameters, with a
 * shorter day count for D and E than for B and C.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.onboarding_ads_exp.NativeIdsOnboardingExpHelper
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class NativeAdFrequencyOnboardingExperiment : GarlaVelExperiment(
    "2020_10_28_native_ads_5_10_10_onboarding_android",
    variants = GarlaVelExperiment.A_B_C_D_E
) {

    open val nativeMopubId by parameter("native_mopub_id", "")

    /**
     * Builds a new AdParams on each read; variant B gives AdParams(7, nativeMopubId), variant D
     * gives AdParams(3, nativeMopubId), and otherwise null.
     */
    open val getAdsFrequencyOnboardingParams: NativeIdsOnboardingExpHelper.AdParams?
        get() = when {
            isVariantB || isVariantC -> NativeIdsOnboardingExpHelper.AdParams(
                SEVEN_DAYS,
                nativeMopubId
            )

            isVariantD || isVariantE -> NativeIdsOnboardingExpHelper.AdParams(
                THREE_DAYS,
                nativeMopubId
            )

            else -> null
        }

    /**
     * False only for variant A.
     */
    open val isAdsFrequencyEnabled: Boolean
        get() = !isVariantA

    /**
     * Private, so the day counts are visible only inside this class.
     */
    private companion object AppParamKeys {
        const val THREE_DAYS = 3
        const val SEVEN_DAYS = 7
    }
}
