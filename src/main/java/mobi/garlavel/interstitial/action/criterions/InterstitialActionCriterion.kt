/*
 * Combines A/B experiment flags with the storeSafeModeAndroid feature flag to decide which
 * interstitial action triggers are active, reading both helpers fresh on every call.
 */
package mobi.garlavel.interstitial.action.criterions

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import javax.inject.Inject

class InterstitialActionCriterion @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
) {

    /**
     * True only when the interstitialAction experiment is on, safe mode is off and at least one
     * trigger check passes; for example, with only interstitialOnSave on, the result is true.
     */
    fun isInterstitialActionEnabled() = abExperimentsHelper.interstitialAction.isExperimentEnabled
            && !appFeaturesHelper.storeSafeModeAndroid.isEnabled && (
            isInterstitialOnAppLeftEnabled() ||
                    isInterstitialOnRepublishingEnabled() ||
                    isInterstitialOnSaveEnabled() ||
                    isInterstitialOnShareEnabled())

    /**
     * Unlike the other trigger checks, this one also requires safe mode to be off, so it can be
     * false while its experiment is on.
     */
    fun isInterstitialOnAppLeftEnabled() =
        abExperimentsHelper.interstitialOnAppLeft.isExperimentEnabled && !appFeaturesHelper.storeSafeModeAndroid.isEnabled

    fun isInterstitialOnRepublishingEnabled() =
        abExperimentsHelper.interstitialOnRepublishing.isExperimentEnabled

    fun isInterstitialOnSaveEnabled() =
        abExperimentsHelper.interstitialOnSave.isExperimentEnabled

    fun isInterstitialOnShareEnabled() =
        abExperimentsHelper.interstitialOnShare.isExperimentEnabled
}
