/*
 * Declares the view contract for the on-start ad screen, where each visible change arrives as one
 * Command.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.view

import com.applovin.mediation.ads.MaxInterstitialAd
import com.arkivanov.mvikotlin.core.view.MviView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

interface AdOnStartView : MviView<Any, Any> {
    fun handleCommand(command: Command)

    /**
     * Object commands carry no data; the show-ad commands carry a loaded ad and SetProgress
     * carries the horizontal bar's value.
     */
    sealed class Command {
        object ShowProgress : Command()
        object ShowHorizontalProgress : Command()
        object HideProgress : Command()
        object HideHorizontalProgress : Command()
        object Exit : Command()
        object ExitSeparatedActivity : Command()
        class ShowInterstitialMaxAd(val ad: MaxInterstitialAd) : Command()
        class ShowInterstitialAdmobAd(val ad: InterstitialAd) : Command()
        class ShowAppOpenAdmobAd(val ad: AppOpenAd) : Command()
        class SetProgress(val currentProgress: Int) : Command()
    }
}
