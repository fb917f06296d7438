/*
 * Picks and builds the banner ad manager for an activity from mediation criteria and experiment
 * settings. instanceBannerManager tests three criteria in a fixed order: adaptive, then V2, then
 * in-house. The first one enabled fixes the ad size, waterfall repository and DTO mapper, and with
 * none enabled it returns FakeBannerManager. Each mediation branch takes its entry provider from
 * createEntryProvider and its timing from createBannerViewParams. Dependencies wrapped in dagger
 * Lazy are obtained only when a branch calls get() on them.
 */
package mobi.garlavel.ads

import android.app.Activity
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.FakeBannerManager
import co.`milavia`.bricks.ads.miteza.banner.MaxWaterfallAnalyticsV2
import co.`milavia`.bricks.ads.brarero.controllers.IBannerBrareRoController
import co.`milavia`.bricks.ads.in_house_mediation.InHouseMediationBannerManager
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.FakeInHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerKeywordsMapper
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.FakeBannerWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.InHouseBannerWaterfallFactory
import banner.BannerViewParams
import co.`milavia`.bricks.rx.Initializer
import com.miteza.util.AdSize
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.ads.content.BannerContentMappingProvider
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion
import mobi.garlavel.ads.in_house_mediation.InHouseAlveRoCriterion
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryV2Provider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.FakeApplovinEntryProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseBannerWaterfallStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseWaterfallRepositoryImpl
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.ad.MaxBannerV2WaterfallAnalytics

@ActivityScope
class AdFactory @Inject internal constructor(
        private val bannerBrareRoController: Lazy<IBannerBrareRoController>,
        private val adInitializer: Initializer,
        private val adsTestModeManager: Lazy<AdsTestModeManager>,
        private val biddingExperimentHelper: Lazy<BiddingExperimentHelper>,
        private val maxAlveRoV2Criterion: ApplovinBannersMediationV2Criterion,
        private val adaptiveBannerCriterion: AdaptiveBannerCriterion,
        private val abExperimentsHelper: Lazy<GarlaVelAppExperimentsHelper>,
        private val inHouseAlveRoCriterion: InHouseAlveRoCriterion,
        private val waterfallStringProvider: Lazy<InHouseBannerWaterfallStringProvider>,
        private val applovinEntryProvider: Lazy<ApplovinBannerEntryProvider>,
        private val maxBannerV2WaterfallAnalytics: Lazy<MaxBannerV2WaterfallAnalytics>,
        private val applovinEntryV2Provider: Lazy<ApplovinBannerEntryV2Provider>,
        private val bannerKeywordsMapper: Lazy<BannerKeywordsMapper>,
        private val bannerWaterfallDtoMapper: Lazy<BannerWaterfallDtoMapper>,
        private val prefs: Lazy<Prefs>,
        private val contentMappingProvider: Lazy<BannerContentMappingProvider>,
) {

    /**
     * The in-house manager branch runs only with both V2-style criteria off, so the first case
     * serves the first two manager branches and the later cases serve the in-house one.
     */
    private fun createEntryProvider(): ApplovinEntryProvider =
            when {
                // The when stops at the first match, so with either criterion on,
                // abExperimentsHelper is never fetched.
                maxAlveRoV2Criterion.isMediationEnabled || adaptiveBannerCriterion.isMediationEnabled -> {
                    applovinEntryV2Provider.get()
                }
                // Needs both the experiment's max-entry flag and the in-house criterion; for
                // example, an in-house branch with the flag off falls through to
                // FakeApplovinEntryProvider.
                abExperimentsHelper.get().bannerInHouseWaterfallV2.isMaxEntryEnabled && inHouseAlveRoCriterion.isMediationEnabled() -> {
                    applovinEntryProvider.get()
                }
                else -> FakeApplovinEntryProvider()
            }

    /**
     * Builds fresh params on each call, taking the refresh, rotation and retry values from the
     * bidding experiment helper, while the Int.MAX_VALUE and false arguments stay fixed whatever
     * the experiment holds.
     */
    private fun createBannerViewParams(): BannerViewParams =
            biddingExperimentHelper.get().run {
                BannerViewParams(
                        biddingExperimentRefreshBackgroundTimeInMillis,
                        biddingExperimentRotationRateInMillis,
                        Int.MAX_VALUE,
                        biddingExperimentRetryRateMillis,
                        false,
                )
            }

    /**
     * Returns a new manager on every call, and the branch order matters: with both the adaptive
     * and V2 criteria on, the adaptive size from getBannerAdSize wins over AD_320x50.
     */
    fun instanceBannerManager(activity: Activity): BannerAdManagerBase =
            if (adaptiveBannerCriterion.isMediationEnabled) {
                // Here waterfall data comes from FakeInHouseWaterfallRepository and
                // FakeBannerWaterfallDtoMapper, so the injected string provider and DTO mapper are
                // never fetched.
                InHouseMediationBannerManager(
                        activity,
                        bannerBrareRoController.get(),
                        createBannerViewParams(),
                        FakeInHouseWaterfallRepository(),
                        InHouseBannerWaterfallFactory(
                                bannerKeywordsMapper.get(),
                                FakeBannerWaterfallDtoMapper(),
                                createEntryProvider(),
                                adaptiveBannerCriterion.getBannerAdSize()
                        ),
                        adInitializer,
                        contentMappingProvider.get(),
                ).apply {
                    // Test-mode extras are set on the finished manager through apply, the same way
                    // in all three mediation branches.
                    setTestModeExtras(adsTestModeManager.get().bannersTestModeExtras)
                    // Overwrites a shared static analytics hook on MaxWaterfallAnalyticsV2 on each
                    // call through this branch or the V2 branch; the in-house branch does not
                    // assign it.
                    MaxWaterfallAnalyticsV2.bannerAnalytics = maxBannerV2WaterfallAnalytics.get()
                }
            } else if (maxAlveRoV2Criterion.isMediationEnabled) {
                InHouseMediationBannerManager(
                        activity,
                        bannerBrareRoController.get(),
                        createBannerViewParams(),
                        FakeInHouseWaterfallRepository(),
                        InHouseBannerWaterfallFactory(
                                bannerKeywordsMapper.get(),
                                FakeBannerWaterfallDtoMapper(),
                                createEntryProvider(),
                                AdSize.AD_320x50
                        ),
                        adInitializer,
                        contentMappingProvider.get(),
                ).apply {
                    setTestModeExtras(adsTestModeManager.get().bannersTestModeExtras)
                    MaxWaterfallAnalyticsV2.bannerAnalytics = maxBannerV2WaterfallAnalytics.get()
                }
            } else if (inHouseAlveRoCriterion.isMediationEnabled()) {
                InHouseMediationBannerManager(
                        activity,
                        bannerBrareRoController.get(),
                        createBannerViewParams(),
                        InHouseWaterfallRepositoryImpl(waterfallStringProvider.get()),
                        InHouseBannerWaterfallFactory(
                                bannerKeywordsMapper.get(),
                                bannerWaterfallDtoMapper.get(),
                                createEntryProvider(),
                                AdSize.AD_320x50
                        ),
                        adInitializer,
                        contentMappingProvider.get(),
                ).apply {
                    setTestModeExtras(adsTestModeManager.get().bannersTestModeExtras)
                }
            } else {
                // With no mediation criterion on, the fake manager gets only the initializer, and
                // no Lazy dependency is fetched.
                FakeBannerManager(adInitializer)
            }
}
