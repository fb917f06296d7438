/*
 * Turns the view into a suspending function that wraps each AdMob interstitial ad in a show
 * command and passes it to the view's command handler.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.google.android.gms.ads.interstitial.InterstitialAd
import mobi.garlavel.interstitial.onstart.mvi.ui.view.AdOnStartView

internal class ShowInterstitialAdLambda(
    private val view: AdOnStartView
) : suspend (InterstitialAd) -> Unit {

    override suspend fun invoke(ad: InterstitialAd) {
        view.handleCommand(AdOnStartView.Command.ShowInterstitialAdmobAd(ad))
    }
}
