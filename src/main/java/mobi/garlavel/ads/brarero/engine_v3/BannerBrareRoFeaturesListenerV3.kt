/*
 * Supplies the banner bidding controller with adapters for Amazon, Prebid, Smaato and Appodeal
 * header bidding. All four factories are built once, when the listener is constructed, from
 * feature params, criterion flags, experiments, test-mode state and the region. The base listener
 * gets them through createAdapterFactories and the request timeout through getTimeoutMillis. Each
 * factory returns null when its network is disabled. It also returns null, with a soft assert,
 * when a required parameter is empty. Otherwise it asks the given ProjectBrareRoAdapters for that
 * network's V3 adapter.
 */
package mobi.garlavel.ads.brarero.engine_v3

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import ads.smaato.AmazonHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.brarero.controllers.engine_v3.BannerBrareRoControllerV3
import co.`milavia`.bricks.ads.brarero.price.PriceMapper
import brarero.storage.Bid
import dagger.Lazy
import mobi.garlavel.ads.criterions.BannerBrareRoCriterion
import mobi.garlavel.ads.brarero.common.BannerBrareRoAdapterFactory
import mobi.garlavel.ads.brarero.common.BrareRoFeaturesListenerBase
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.features.params.AmazonBannerBrareRoParams
import mobi.garlavel.app.features.params.AppodealBannerBrareRoParams
import mobi.garlavel.app.features.params.PrebidBannerBrareRoParams
import mobi.garlavel.app.features.params.SmaatoBannerBrareRoParams
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.entities.experiments.AmazonSdkBannerRenderingExperiment
import mobi.garlavel.app.settings.entities.experiments.PrebidSdkBannerRenderingExperiment
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.Project
import mobi.garlavel.config.ProjectBrareRoAdapters
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.TestModeBannerAdNetwork
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.manager.RegionManager

class BannerBrareRoFeaturesListenerV3(
    context: Context,
    featuresManager: AppSettingsManagerFacade,
    brareRoController: BannerBrareRoControllerV3,
    adsTestModeManager: AdsTestModeManager,
    private val biddingExperimentHelper: BiddingExperimentHelper,
    analytics: Lazy<AdInnerEventsTracker>,
    priceMapper: Lazy<PriceMapper>,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    appExperimentsHelper: GarlaVelAppExperimentsHelper,
    bannerBrareRoCriterion: BannerBrareRoCriterion,
    private val regionManager: Lazy<RegionManager>,
) : BrareRoFeaturesListenerBase<Bid>(brareRoController, featuresManager) {

    /**
     * This initializer runs during construction. The criterion flags, the params and experiment
     * objects, the Appodeal test-mode check and isBrazilRegion are read once here and kept by the
     * factories. isBrazilRegion forces regionManager to resolve at that moment. regionManager is a
     * constructor property, so it is already set when this initializer runs.
     */
    private val adapterFactories: Set<BannerBrareRoAdapterFactory<Bid>> =
        setOf(
            AmazonHBAdapterFactory(
                adsTestModeManager = adsTestModeManager,
                context = context,
                analytics = analytics,
                priceMapper = priceMapper,
                params = appFeaturesHelper.amazonBannerBrareRoParams,
                isAmazonBannerBrareRoEnabled = bannerBrareRoCriterion.isAmazonBannerBrareRoEnabled(),
                amazonSdkBannerRenderingExperiment = appExperimentsHelper.amazonBannerSdkRendering,
            ),
            PrebidHBAdapterFactory(
                params = appFeaturesHelper.prebidBannerBrareRoParams,
                isPrebidBannerBrareRoEnabled = bannerBrareRoCriterion.isPrebidBannerBrareRoEnabled(),
                adsTestModeManager = adsTestModeManager,
                prebidSdkBannerRenderingExperiment = appExperimentsHelper.prebidBannerSdkRendering,
            ),
            SmaatoHBAdapterFactory(
                params = appFeaturesHelper.smaatoBannerBrareRoParams,
                isSmaatoBannerBrareRoEnabled = bannerBrareRoCriterion.isSmaatoBannerBrareRoEnabled(),
            ),
            AppodealHBAdapterFactory(
                context = context,
                isTestMode = adsTestModeManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.APPODEAL_BIDDING_BANNER),
                params = appFeaturesHelper.appodealBannerBrareRoParams,
                isAppodealBannerBrareRoEnabled = bannerBrareRoCriterion.isAppodealBannerBrareRoEnabled(),
                isGarlaVelBr = isBrazilRegion()
            )
        )

    /**
     * True only for the GARLAVEL project when the current region's code is BRAZIL. If there is no
     * current region, the safe call yields null, which does not equal BRAZIL, so the result is
     * false.
     */
    private fun isBrazilRegion(): Boolean =
        Project.current == Project.GARLAVEL && RegionCode.BRAZIL == regionManager.get().getCurrentRegion()?.regionCode

    /**
     * Returns the same set built at construction on every call; factories are not recreated.
     */
    override fun createAdapterFactories(): Set<BannerBrareRoAdapterFactory<Bid>> = adapterFactories

    /**
     * Reads the helper on each call, so each settings update picks up the current bid request
     * timeout.
     */
    override fun getTimeoutMillis(): Long = biddingExperimentHelper.bidsRequestTimeoutMillis

    /**
     * Requires appId, slotId and a price mapping string. The Amazon test-mode flag is read on
     * every create call, not captured at construction.
     */
    class AmazonHBAdapterFactory @VisibleForTesting constructor(
        private val adsTestModeManager: AdsTestModeManager,
        private val context: Context,
        private val analytics: Lazy<AdInnerEventsTracker>,
        private val priceMapper: Lazy<PriceMapper>,
        private val params: AmazonBannerBrareRoParams,
        private val isAmazonBannerBrareRoEnabled: Boolean,
        private val amazonSdkBannerRenderingExperiment: AmazonSdkBannerRenderingExperiment,
    ) : BannerBrareRoAdapterFactory<Bid> {

        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? =
            if (isAmazonBannerBrareRoEnabled) {
                // Checks run top to bottom and only the first failure is reported. For example, if
                // appId and slotId are both empty, only "app id is empty" is asserted. priceMapper
                // and analytics are resolved from their Lazy wrappers only when all three checks
                // pass.
                when {
                    params.appId.isEmpty() ->
                        null.also { SoftAssert.fail("app id is empty") }
                    params.slotId.isEmpty() ->
                        null.also { SoftAssert.fail("slot id is empty") }
                    params.priceMappingString.isEmpty() ->
                        null.also { SoftAssert.fail("price mapping is empty") }
                    else ->
                        provider.amazonBannerBrareRoAdapterV3(
                            adData = AmazonHBData(
                                appId = params.appId,
                                slotId = params.slotId,
                                testAdModeAvailable = adsTestModeManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.AMAZON_BIDDING_BANNER),
                                context = context,
                                timeoutMs = params.bidLifeTimeMillis,
                                priceMapping = priceMapper.get().toPriceList(params.priceMappingString)
                            ),
                            wrongSlotsTracker = analytics.get()::trackWrongAmazonSlots,
                            renderingFlag = amazonSdkBannerRenderingExperiment.isExperimentEnabled()
                        )
                }
            } else null
    }

    /**
     * Requires only fcConfigId. The store id comes from the current config, read each time create
     * runs.
     */
    class PrebidHBAdapterFactory @VisibleForTesting constructor(
        private val params: PrebidBannerBrareRoParams,
        private val isPrebidBannerBrareRoEnabled: Boolean,
        private val adsTestModeManager: AdsTestModeManager,
        private val prebidSdkBannerRenderingExperiment: PrebidSdkBannerRenderingExperiment,
    ) : BannerBrareRoAdapterFactory<Bid> {

        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? =
            if (isPrebidBannerBrareRoEnabled) {
                // fcConfigId is the only parameter validated; maxKeyLength and bidLifeTimeMillis
                // are passed through unchecked.
                when {
                    params.fcConfigId.isEmpty() ->
                        null.also { SoftAssert.fail("fc config id is empty") }
                    else ->
                        provider.prebidBannerBrareRoAdapterV3(
                            adData = PrebidHBData(
                                fcConfigId = params.fcConfigId,
                                storeId = ConfigProvider.getCurrentConfig().storeId,
                                timeoutMs = params.bidLifeTimeMillis,
                                maxKeyLength = params.maxKeyLength.toInt(),
                            ),
                            renderingFlag = prebidSdkBannerRenderingExperiment.isExperimentEnabled
                        )
                }
            } else null
    }

    /**
     * Requires both a publisher id and an ad space id; it takes no test-mode or
     * rendering-experiment input.
     */
    class SmaatoHBAdapterFactory @VisibleForTesting constructor(
        private val params: SmaatoBannerBrareRoParams,
        private val isSmaatoBannerBrareRoEnabled: Boolean
    ) : BannerBrareRoAdapterFactory<Bid> {

        override
        fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? =
            if (isSmaatoBannerBrareRoEnabled) {
                // publisherId is checked before adspaceId, so when both are empty only the
                // publisher id failure is asserted.
                when {
                    params.publisherId.isEmpty() ->
                        null.also { SoftAssert.fail("publisher id is empty") }
                    params.adspaceId.isEmpty() ->
                        null.also { SoftAssert.fail("ad space id is empty") }
                    else ->
                        provider.smaatoBannerBrareRoAdapterV3(
                            adData = SmaatoHBData(
                                publisherId = params.publisherId,
                                adspaceId = params.adspaceId,
                                timeoutMs = params.bidLifeTimeMillis
                            )
                        )
                }
            } else null
    }

    /**
     * Receives its test-mode flag and Brazil-region flag from the enclosing listener, which
     * computes both when it builds the factory set.
     */
    class AppodealHBAdapterFactory(
        private val context: Context,
        private val isTestMode: Boolean,
        private val params: AppodealBannerBrareRoParams,
        private val isAppodealBannerBrareRoEnabled: Boolean,
        private val isGarlaVelBr: Boolean
    ) : BannerBrareRoAdapterFactory<Bid> {

        override
        /**
         * Returns null when disabled, or when sellerId is empty, which also reports a soft assert.
         * isTestMode and isGarlaVelBr were fixed when this factory was constructed.
         */
        fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? =
            if (isAppodealBannerBrareRoEnabled) {
                when {
                    params.sellerId.isEmpty() ->
                        null.also { SoftAssert.fail("seller id is empty") }
                    else ->
                        provider.appodealBannerBrareRoAdapterV3(
                            adData = AppodealHBData(
                                context,
                                params.sellerId,
                                isTestMode,
                                params.bidLifeTimeMillis,
                                isGarlaVelBr = isGarlaVelBr
                            ),
                        )
                }
            } else null
    }
}
