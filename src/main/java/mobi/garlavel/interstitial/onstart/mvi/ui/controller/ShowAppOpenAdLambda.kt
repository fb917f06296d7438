/*
 * Turns the view into a suspending function that wraps each AdMob app-open ad in a show command
 * and passes it to the view's command handler.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.google.android.gms.ads.appopen.AppOpenAd
import mobi.garlavel.interstitial.onstart.mvi.ui.view.AdOnStartView

internal class ShowAppOpenAdLambda(
    private val view: AdOnStartView
) : suspend (AppOpenAd) -> Unit {

    override suspend fun invoke(ad: AppOpenAd) {
        view.handleCommand(AdOnStartView.Command.ShowAppOpenAdmobAd(ad))
    }
}
