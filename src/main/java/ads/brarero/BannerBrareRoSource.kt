/*
 * Builds the set of banner header-bidding factories and hands it, together with a request timeout,
 * to the base bidding controller. Each nested bidder class receives its parameters and enabled
 * flag when this source is constructed. Later it turns a BrareRoFactory into a TargetedAdProvider,
 * or returns null when it is disabled or a required parameter is empty. The bidder set and the
 * enabled flags are fixed once, at construction. Some rendering and test-mode checks are read
 * again on each createProvider call, and the timeout is read on each access.
 */
package ads.brarero

import android.content.Context

import app.analytics.ads.AdEventReporter

import app.assertion.SoftAssert

import app.bidding2.BannerBiddingAuction

import app.bidding3.PriceListParser

import app.config2.AppFlavor
import app.config2.BrareRoFactory
import app.config2.ProjectModules

import app.debug.ads.BannerNetwork
import app.debug.ads.TestModeManager

import app.experiments3.Experiments2
import app.experiments3.FeatureConfig

import app.brarero.BaseBrareRoController
import app.brarero.BiddingProviderFactory

import app.settings.experiments.AdBidSettings
import app.settings.experiments.AmazonBannerRenderingSettings
import app.settings.experiments.BiddingNimbusSettings
import app.settings.experiments.PrebidRenderingBannerExperiment

import app.settings.manager.AppSettingsManager

import ads.TargetedAdProvider

import ads.config2.ApplovinBidFloorProvider
import ads.config2.ExperimentFeatureCriterion

import ads.smaato.AmazonHBData
import ads.smaato.AppodealHBData
import ads.smaato.BidParams
import ads.smaato.PrebidHBData
import ads.smaato.ScaledHbData
import ads.smaato.SmaatoHBData

import brarero.storage.Bid

import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.features.params.AmazonBannerBrareRoParams
import mobi.garlavel.app.features.params.AppodealBannerBrareRoParams
import mobi.garlavel.app.features.params.PrebidBannerBrareRoParams
import mobi.garlavel.app.features.params.SmaatoBannerBrareRoParams
import mobi.garlavel.international.domain.RegionCode

import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion
import mobi.garlavel.ads.criterions.BannerBrareRoCriterion

import region.RegionManager

import javax.inject.Provider

/**
 * Most constructor arguments are used only while the bidder sets below are initialized; only
 * experimentHelper, regionManager and safetyAdCriterion are kept as fields.
 */
class BannerBrareRoSource(
    context: Context,
    featuresManager: AppSettingsManager,
    brareRoController: BannerBiddingAuction,
    adsTestModeManager: TestModeManager,
    private val experimentHelper: BiddingExperimentHelper,
    analytics: Provider<AdEventReporter>,
    priceMapper: Provider<PriceListParser>,
    appFeaturesHelper: FeatureConfig,
    appExperimentsHelper: Experiments2,
    bannerBrareRoCriterion: BannerBrareRoCriterion,
    private val regionManager: Provider<RegionManager>,
    private val safetyAdCriterion: ExperimentFeatureCriterion,
    bannerBidFloorProvider: ApplovinBidFloorProvider,
    applovinBannersMediationV2Criterion: ApplovinBannersMediationV2Criterion
) : BaseBrareRoController<Bid>(brareRoController, featuresManager) {

    /**
     * Amazon is held apart from the other networks so that the safety-ad branch of bidders can use
     * it on its own. Its enabled flag is taken from the criterion once, here, while its test mode
     * is checked later in createProvider.
     */
    private val amazonBidders: Set<BiddingProviderFactory<Bid>> = setOf(
        AmazonBidder(
            adsTestModeManager,
            context,
            analytics,
            priceMapper,
            appFeaturesHelper.amazonBannerBrareRoParams,
            bannerBrareRoCriterion.isAmazonBannerBrareRoEnabled(),
            appExperimentsHelper.amazonBannerSdkRendering
        )
    )

    /**
     * The enabled flags, Appodeal's test mode, the Brazil check and the Gravite bid floor are
     * evaluated once while this set is built, so later changes to those values do not reach an
     * already constructed source.
     */
    private val otherBidders: Set<BiddingProviderFactory<Bid>> = setOf(
        PrebidBidder(
            appFeaturesHelper.prebidBannerBrareRoParams,
            bannerBrareRoCriterion.isPrebidBannerBrareRoEnabled(),
            appExperimentsHelper.prebidBannerSdkRendering
        ),
        SmaatoBidder(
            appFeaturesHelper.smaatoBannerBrareRoParams,
            bannerBrareRoCriterion.isSmaatoBannerBrareRoEnabled()
        ),
        AppodealBidder(
            context,
            adsTestModeManager.isBannerTestEnabled(BannerNetwork.APPODEAL_BIDDING_BANNER),
            appFeaturesHelper.appodealBannerBrareRoParams,
            bannerBrareRoCriterion.isAppodealBannerBrareRoEnabled(),
            isBrazilRegion
        ),
        NimbusBidder(
            context,
            appExperimentsHelper.nimbusSdkBannerExperiment.isNotVariantA,
            appExperimentsHelper.nimbusSdkBannerExperiment
        ),
        GraviteBidder(
            context,
            appExperimentsHelper.graviteBannerBiddingExperiment.isExpEnabled,
            appExperimentsHelper.graviteBannerBiddingExperiment,
            applovinBannersMediationV2Criterion.isMediationEnabled,
            bannerBidFloorProvider.getBidFloor()
        )
    )

    // With the safety-ad criterion met only the Amazon bidder is used
    override val bidders = when {
        // bidders is a stored val, so the criterion is read only once. It must stay declared after
        // amazonBidders and otherBidders, because property initializers run top to bottom and
        // would otherwise see those sets still null.
        isSafetyAdsCriterionMet -> amazonBidders

        else -> amazonBidders + otherBidders
    }

    /**
     * Not stored: each read asks experimentHelper again, so it follows the helper's current value.
     */
    override val timeoutMillis: Long
        get() = experimentHelper.bidsRequestTimeoutMillis

    /**
     * This is true only for the GARLAVEL flavor. A null current region counts as not Brazil.
     */
    private val isBrazilRegion get() = when (AppFlavor.current) {
        // regionManager.get() is called on every read of this getter, but within this class it is
        // read only while otherBidders is initialized.
        AppFlavor.GARLAVEL -> regionManager.get().currentRegion?.regionCode == RegionCode.BRAZIL
        else -> false
    }

    /**
     * This is also a getter, but only the bidders initializer reads it, so its value at
     * construction decides the bidder set.
     */
    private val isSafetyAdsCriterionMet get() = safetyAdCriterion.isFeatureEnabled

    /**
     * garlaVelBr carries the Brazil result computed by the outer source and is passed unchanged
     * into AppodealHBData.
     */
    class AppodealBidder(
        private val context: Context,
        private val testMode: Boolean,
        private val params: AppodealBannerBrareRoParams,
        private val enabled: Boolean,
        private val garlaVelBr: Boolean,
    ) : BiddingProviderFactory<Bid> {

        /**
         * Returns null when disabled. When enabled, an empty sellerId raises a soft assertion and
         * still yields null, so a misconfigured network is left out of the auction instead of
         * throwing.
         */
        override fun createProvider(provider: BrareRoFactory): TargetedAdProvider<Bid>? {
            if (enabled) {
                return when {
                    params.sellerId.isEmpty() -> {
                        SoftAssert.fail("seller id is empty")

                        null
                    }

                    else -> {
                        val data = AppodealHBData(
                            context,
                            sellerId = params.sellerId,
                            testAdModeAvailable = testMode,
                            bidLifeTimeMillis = params.bidLifeTimeMillis,
                            isGarlaVelBr = garlaVelBr
                        )

                        provider.createAppodealBidder(data)
                    }
                }
            }

            return null
        }
    }

    class AmazonBidder(
        private val adTestModeManager: TestModeManager,
        private val context: Context,
        private val analytics: Provider<AdEventReporter>,
        private val priceMapper: Provider<PriceListParser>,
        private val params: AmazonBannerBrareRoParams,
        private val enabled: Boolean,
        private val renderingExperiment: AmazonBannerRenderingSettings,
    ) : BiddingProviderFactory<Bid> {

        /**
         * Required fields are checked in the order appId, slotId, priceMappingString, and only the
         * first empty one is reported. For example, with appId and slotId both empty, only "app id
         * is empty" is asserted.
         */
        override fun createProvider(provider: BrareRoFactory): TargetedAdProvider<Bid>? {
            if (enabled) {
                return when {
                    params.appId.isEmpty() -> {
                        SoftAssert.fail("app id is empty")

                        null
                    }

                    params.slotId.isEmpty() -> {
                        SoftAssert.fail("slot id is empty")

                        null
                    }

                    params.priceMappingString.isEmpty() -> {
                        SoftAssert.fail("price mapping is empty")

                        null
                    }

                    else -> {
                        // Parsing runs only after the mapping string is known to be non-empty,
                        // using a parser fetched from the Provider on each call.
                        val priceList = priceMapper.get().parse(params.priceMappingString)
                        // Test mode is asked of the manager here, at provider creation, unlike
                        // Appodeal, whose flag was fixed when the source was built.
                        val data = AmazonHBData(
                            params.appId,
                            slotId = params.slotId,
                            testAdModeAvailable = adTestModeManager.isBannerTestEnabled(BannerNetwork.AMAZON_BIDDING_BANNER),
                            context = context,
                            bidLifeTimeMillis = params.bidLifeTimeMillis,
                            priceList = priceList
                        )

                        // The rendering variant is read on each call, so a provider created later
                        // can differ from an earlier one.
                        val sdkRenderingEnabled = renderingExperiment.isNewVariant
                        // The reporter method is passed as a bound reference, so the
                        // AdEventReporter instance obtained from the Provider at this moment
                        // receives the callbacks.
                        provider.createAmazonBidder(
                            data,
                            analytics.get()::reportAdWrongAmazonSlots,
                            sdkRenderingEnabled
                        )
                    }
                }
            }

            return null
        }
    }

    class NimbusBidder(
        private val context: Context,
        private val enabled: Boolean,
        private val params: BiddingNimbusSettings,
    ) : BiddingProviderFactory<Bid> {

        override fun createProvider(provider: BrareRoFactory): TargetedAdProvider<Bid>? {
            // Nothing is validated here. When enabled, the BiddingNimbusSettings values are copied
            // into ScaledHbData as they are, with bidLifetime feeding bidLifeTimeMillis.
            return if (!enabled) null else provider.createNimbusBidder(
                ScaledHbData(
                    context = context,
                    apiKey = params.apiKey,
                    scaleRate = params.scaleRate,
                    publisherId = params.publisherId,
                    bidLifeTimeMillis = params.bidLifetime,
                    netPartners = params.netPartners
                )
            )
        }

    }

    class GraviteBidder(
        private val context: Context,
        private val enabled: Boolean,
        private val params: AdBidSettings,
        private val maxMediation: Boolean,
        private val bidFloor: Float
    ) : BiddingProviderFactory<Bid> {

        override fun createProvider(provider: BrareRoFactory): TargetedAdProvider<Bid>? {
            // maxMediation and bidFloor were fixed when the outer source was built; bidFloor is
            // the ApplovinBidFloorProvider value read at that time.
            return if (!enabled) null else provider.createGraviteBidder(
                BidParams(
                    context,
                    params.placementId.toIntOrNull() ?: run {
                        // toIntOrNull accepts only a plain integer, so "123" gives 123, while
                        // "12a" or " 123" fail, are soft-asserted and become -1.
                        SoftAssert.fail("Not correct gravite placement id: ${params.placementId}")
                        -1
                    },
                    params.bundleId,
                    bidFloor,
                    bidLifeTimeMillis = params.bidLifeTimeMillis,
                    maxMediation
                )
            )
        }

    }

    class PrebidBidder(
        private val params: PrebidBannerBrareRoParams,
        private val enabled: Boolean,
        private val renderingExperiment: PrebidRenderingBannerExperiment,
    ) : BiddingProviderFactory<Bid> {

        /**
         * Only fcConfigId is validated. The store id comes from the platform module, and the SDK
         * rendering flag is read from the experiment on each call.
         */
        override fun createProvider(provider: BrareRoFactory): TargetedAdProvider<Bid>? {
            if (enabled) {
                return when {
                    params.fcConfigId.isEmpty() -> {
                        SoftAssert.fail("fc config id is empty")

                        null
                    }

                    else -> {
                        val data = PrebidHBData(
                            params.fcConfigId,
                            ProjectModules.platformModule.storeId,
                            bidLifeTimeMillis = params.bidLifeTimeMillis,
                            maxKeyLength = params.maxKeyLength.toInt(),
                            isSdkRenderingEnabled = renderingExperiment.isPrebidBannerEnabled()
                        )
                        provider.createPrebidBidder(data)
                    }
                }
            }

            return null
        }
    }

    class SmaatoBidder(
        private val params: SmaatoBannerBrareRoParams,
        private val enabled: Boolean,
    ) : BiddingProviderFactory<Bid> {

        /**
         * publisherId is checked before adspaceId, so when both are empty only the publisher
         * message is raised.
         */
        override fun createProvider(provider: BrareRoFactory): TargetedAdProvider<Bid>? {
            if (enabled) {
                return when {
                    params.publisherId.isEmpty() -> {
                        SoftAssert.fail("publisher id is empty")

                        null
                    }

                    params.adspaceId.isEmpty() -> {
                        SoftAssert.fail("ad space id is empty")

                        null
                    }

                    else -> {
                        val data =
                            SmaatoHBData(params.publisherId, params.adspaceId, params.bidLifeTimeMillis)

                        provider.createSmaatoBidder(data)
                    }
                }
            }

            return null
        }
    }
}
