/*
 * Defines the contract for an ad display screen. A single handle method takes commands that toggle
 * the loading indicators, set progress, remove the loader and move on, or show one of three ad
 * types.
 */
package app.ads.display

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import mvi.MviScreen

interface AdCommandHandler : MviScreen<Any, Any> {

    fun handle(command: AdCommand)

    sealed class AdCommand {

        object ShowProgressWheel: AdCommand()

        object ShowLoadingProgress : AdCommand()

        // currentProgress goes to the horizontal bar unchanged.
        class UpdateProgress(val currentProgress: Int) : AdCommand()

        object HideAllProgress: AdCommand()

        object HideProgressWheel: AdCommand()

        object RemoveLoaderAndLaunch: AdCommand()

        object RemoveLoaderFragment: AdCommand()

        class ShowInterstitialAd(val ad: InterstitialAd) : AdCommand()

        class ShowMaxInterstitialAd(val ad: MaxInterstitialAd) : AdCommand()

        class ShowAppOpenAd(val ad: AppOpenAd) : AdCommand()
    }

}
