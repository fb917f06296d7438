/*
 * Supplies the Dagger bindings for the wallet's daily rewarded ad flow, all marked with
 * DailyRewardedQualifier except the premium profile API. One RewardedController is built per
 * component and handed to both the WalletRewardedAdApi and the WalletRewardedStateProvider
 * bindings, so the two see the same controller and state. WalletRewardedAdTasksCriterion decides,
 * when that controller is first created, whether it is a RealRewardedController or a
 * FakeRewardedController.
 */
package mobi.garlavel.di.module

import android.content.Context

import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.boost.PremiumProfileFeatureApi
import mobi.garlavel.core.ads.rewarded.RewardedController
import mobi.garlavel.core.ads.rewarded.RewardedState
import mobi.garlavel.interstitial.FullscreenAdAnalytics
import mobi.garlavel.mediators.MediatorsManager
import mobi.garlavel.rewarded.FakeRewardedController
import mobi.garlavel.rewarded.RealRewardedController
import mobi.garlavel.store.WalletRewardedAdImpl
import mobi.garlavel.store.WalletRewardedAdTasksCriterion
import mobi.garlavel.wallet.di.DailyRewardedQualifier
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider

@Module
class WalletAppModule {

    @Provides
    @Reusable
    fun providePremiumProfileMediatorApi(): PremiumProfileFeatureApi {
        // The API comes from MediatorsManager's static premiumProfileMediator, not from the graph,
        // so Dagger only hands that object on.
        return MediatorsManager.premiumProfileMediator.api
    }

    @Provides
    @Reusable
    @DailyRewardedQualifier
    fun provideWalletRewardedDailyApi(
        @DailyRewardedQualifier rewardedController: RewardedController,
        rewardedAdTasksCriterion: WalletRewardedAdTasksCriterion
    ): WalletRewardedAdApi {
        return WalletRewardedAdImpl(rewardedController, rewardedAdTasksCriterion)
    }

    @Provides
    @Reusable
    @DailyRewardedQualifier
    fun provideWalletRewardedDailyStateProvider(
        @DailyRewardedQualifier rewardedController: RewardedController
    ): WalletRewardedStateProvider {
        // The anonymous object exposes only the controller's state flow, so consumers of this
        // binding get no access to the controller itself.
        return object : WalletRewardedStateProvider {
            /**
             * Read once when the object is built; the same flow instance is returned on every
             * access.
             */
            override val rewardedState: Flow<RewardedState> =
                rewardedController.rewardedStateFlow
        }
    }

    /**
     * Singleton scope makes both qualified bindings above receive this one controller instance.
     */
    @Provides
    @Singleton
    @DailyRewardedQualifier
    fun provideDailyRewardedWalletController(
        experementsHelper: GarlaVelAppExperimentsHelper,
        @Named("app_google_initializer") googleInitializer: GoogleInitializer,
        adAnalytics: FullscreenAdAnalytics,
        context: Context,
        walletRewardedAdTasksCriterion: WalletRewardedAdTasksCriterion
    ): RewardedController {
        // The criterion is checked only at creation, so a later change in isRewardedAdTasksEnabled
        // does not swap the controller within this component.
        return if (walletRewardedAdTasksCriterion.isRewardedAdTasksEnabled()) {
            // The 60-second timeout and the "daily" placement are fixed here, while the cache size
            // and ad unit come from the criterion and background SDK init follows the experiment
            // flag.
            RealRewardedController(
                isBackgroundInitSdk = experementsHelper.backgroundThreadGoogleInitialization.isEnabled,
                googleInitializer = googleInitializer,
                adAnalytics = adAnalytics,
                context = context,
                timeoutSeconds = 60,
                adCacheSizeFromCriterion = walletRewardedAdTasksCriterion.getAdCacheSize(),
                adUnit = walletRewardedAdTasksCriterion.getAdmobAdUnit(),
                adPlacement = "daily"
            )
        } else {
            FakeRewardedController()
        }
    }
}
