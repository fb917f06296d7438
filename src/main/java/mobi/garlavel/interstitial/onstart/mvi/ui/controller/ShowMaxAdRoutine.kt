/*
 * Shows an AppLovin interstitial by handing it to the view as a show command.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.applovin.mediation.ads.MaxInterstitialAd

import mobi.garlavel.interstitial.onstart.mvi.ui.view.AdOnStartView

internal class ShowMaxAdRoutine(private val view: AdOnStartView) {
    suspend operator fun invoke(ad: MaxInterstitialAd) =
        view.handleCommand(AdOnStartView.Command.ShowInterstitialMaxAd(ad))
}
