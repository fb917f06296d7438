/*
 * Dagger module for banner bidding objects. The banner controller is created once per activity
 * scope and is built from the user data provider and the bidding logger. The bid response
 * controller and its managers provider are unscoped, so every injection makes new instances, and
 * the provider variant depends on the current project.
 */
package mobi.garlavel.di.module

import android.content.Context
import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.cache.BidResponseController
import co.`milavia`.bricks.ads.brarero.cache.IBidResponseManagersProvider
import co.`milavia`.bricks.ads.brarero.controllers.BannerBrareRoController
import co.`milavia`.bricks.ads.brarero.controllers.IBannerBrareRoController
import co.`milavia`.bricks.ads.brarero.logs.IBrareRoLogger
import co.`milavia`.bricks.ads.brarero.price.PriceMapper
import co.`milavia`.bricks.ads.brarero.storage.BannerBidsStorage
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.ads.brarero.BannerBrareRoAnalyticsListener
import mobi.garlavel.ads.brarero.BidResponseManagersProviderIdp
import mobi.garlavel.ads.brarero.BidResponseManagersProviderIfn
import mobi.garlavel.ads.criterions.BannerBrareRoCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.Project
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.international.manager.RegionManager

@Module
class ActivityAdModule {

    @Provides
    @ActivityScope
    fun provideBannerBrareRoController(
        context: Context,
        analyticsListener: BannerBrareRoAnalyticsListener,
        lifecycle: Lifecycle,
        settingsFacade: AppSettingsManagerFacade,
        userDataProvider: IUserDataProvider,
        bidsStorage: BannerBidsStorage,
        testModeManager: AdsTestModeManager,
        biddingLogger: IBrareRoLogger,
        priceMapper: Lazy<PriceMapper>,
        eventsTracker: Lazy<AdInnerEventsTracker>,
        experimentHelper: BiddingExperimentHelper,
        featuresHelper: GarlaVelAppFeaturesHelper,
        experimentsHelper: GarlaVelAppExperimentsHelper,
        brareRoCriterion: BannerBrareRoCriterion,
        regionManager: Lazy<RegionManager>
    ): IBannerBrareRoController {
        return BannerBrareRoController(userDataProvider, biddingLogger)
    }

    /**
     * A new BidResponseController wraps whichever managers provider the current project selects.
     */
    @Provides
    fun provideBidResponseController(provider: IBidResponseManagersProvider): BidResponseController =
        BidResponseController(provider)

    /**
     * Example: Project.IDP gives BidResponseManagersProviderIdp, and every other project value,
     * including any added later, gives BidResponseManagersProviderIfn.
     */
    @Provides
    fun provideBidResponseManagersProvider(): IBidResponseManagersProvider = when (Project.current) {
        Project.IDP -> BidResponseManagersProviderIdp()
        else -> BidResponseManagersProviderIfn()
    }
}
