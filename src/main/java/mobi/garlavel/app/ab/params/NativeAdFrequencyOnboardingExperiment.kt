/*
 * Exposes the native id setting of a five-variant experiment.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.ab.ABExperimentVariants

class NativeAdFrequencyOnboardingExperiment : ABExperiment(
    "2020_10_28_native_ads_5_10_10_onboarding_android",
    ABExperimentVariants.A_B_C_D_E
) {

    /**
     * Throws a NullPointerException through !! when getString returns null for the key.
     */
    fun getNativeMopubId(): String {
        val id: String = getString(NATIVE_MOPUB_ID)!!
        return id
    }

    companion object {
        const val NATIVE_MOPUB_ID = "native_mopub_id"
    }
}
