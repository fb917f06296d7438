/*
 * Picks the RewardedController for the loader fragment from the source name stored in its
 * arguments. It also binds the controller implementation once per fragment scope.
 */
package mobi.garlavel.rewarded.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import mobi.garlavel.core.ads.rewarded.RewardedController
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rewarded.AdmobRewardedSource
import mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment
import mobi.garlavel.rewarded.ui.controller.AdmobRewardedController
import mobi.garlavel.rewarded.ui.controller.AdmobRewardedControllerImpl
import mobi.garlavel.wallet.di.DailyRewardedQualifier

@Module(includes = [AdmobRewardedModule.Bindings::class])
class AdmobRewardedModule {

    @Provides
    fun provideRewardedInterstitialController(
        fragment: AdmobRewardedLoaderFragment,
        @DailyRewardedQualifier walletController: RewardedController
    ): RewardedController {
        // A fragment without arguments throws here, and a missing key yields the default, which
        // then reaches the throwing branch below.
        val sourceType = fragment.arguments!!.getString("SourceCallRewardedAd", "")
        // Matching is on the enum name, so callers must store AdmobRewardedSource.WALLET.name; any
        // other string fails when the controller is provided.
        val source = when (sourceType) {
            AdmobRewardedSource.WALLET.name -> walletController
            else -> throw RuntimeException("Doesn't support source type: $sourceType")
        }
        return source
    }

    @Module
    abstract class Bindings {

        @Binds
        @FragmentScope
        abstract fun bindAdmobRewordedController(impl: AdmobRewardedControllerImpl): AdmobRewardedController
    }
}
