/*
 * Supplies the banner bidding engine's base listener with a fixed set of five per-network adapter
 * factories and a bid request timeout taken from the bidding experiment helper. Each factory reads
 * its network's parameters from the features helper when create is called, so the settings in
 * force at that moment decide the result. A factory returns null silently when its network is
 * disabled. When a required id or string is empty, it calls SoftAssert.fail and returns null.
 * Otherwise it packs the parameters into a network-specific data object and asks the
 * ProjectBrareRoAdapters provider for the V3 adapter.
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
import co.`milavia`.bricks.ads.brarero.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.brarero.controllers.engine_v3.BannerBrareRoControllerV3
import co.`milavia`.bricks.ads.brarero.price.PriceMapper
import brarero.storage.Bid

import dagger.Lazy

import mobi.garlavel.ads.brarero.common.BannerBrareRoAdapterFactory
import mobi.garlavel.ads.brarero.common.BrareRoFeaturesListenerBase
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ProjectBrareRoAdapters
import mobi.garlavel.debugpanel.ads.TestModeBannerAdNetwork
import mobi.garlavel.debugpanel.ads.TestModeMopubManager

class BrareRoFeaturesListenerV3
constructor(
    context: Context,
    featuresManager: AppSettingsManagerFacade,
    brareRoController: BannerBrareRoControllerV3,
    testModeMopubManager: TestModeMopubManager,
    biddingExperimentHelper: BiddingExperimentHelper,
    logsFacade: Lazy<LogsFacade>,
    priceMapper: Lazy<PriceMapper>,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    appExperimentsHelper: GarlaVelAppExperimentsHelper
) : BrareRoFeaturesListenerBase<Bid>(brareRoController, featuresManager) {

    // Built once, when the listener is constructed, and shared by every call to
    // createAdapterFactories, so each factory instance lives as long as the listener.
    private val adapterFactories = setOf(
        VerizonHBAdapterFactory(context, appFeaturesHelper),
        AmazonHBAdapterFactory(testModeMopubManager, context, logsFacade, priceMapper, appFeaturesHelper),
        PrebidHBAdapterFactory(appFeaturesHelper, appExperimentsHelper),
        SmaatoHBAdapterFactory(appFeaturesHelper),
        AppodealHBAdapterFactory(context, testModeMopubManager, appFeaturesHelper)
    )

    // Kept as a field because getBidRequestTimeoutMillis needs the helper after construction, and
    // a plain constructor parameter is not reachable from methods.
    private val experimentHelper = biddingExperimentHelper

    override fun createAdapterFactories(): Set<BannerBrareRoAdapterFactory<Bid>> {
        return adapterFactories
    }

    // Not cached here: the helper's property is read again on every call.
    override fun getBidRequestTimeoutMillis(): Long {
        return experimentHelper.bidsRequestTimeoutMillis
    }

    class VerizonHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : BannerBrareRoAdapterFactory<Bid> {

        /**
         * Checks run in a fixed order: enabled, then siteID, then placementAd. Only the first
         * empty id is reported, so an empty siteID hides an empty placementAd.
         */
        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? {
            val params = featuresHelper.verizonBrareRoParams
            if (!params.isEnabled) {
                return null
            }
            if (params.siteID.isEmpty()) {
                SoftAssert.fail("site id is empty")
                return null
            }
            if (params.placementAd.isEmpty()) {
                SoftAssert.fail("placement ad id is empty")
                return null
            }
            // bidLifeTimeMillis is passed by name, while the other arguments are positional.
            val data = VerizonHBData(
                context,
                params.siteID,
                params.placementAd,
                bidLifeTimeMillis = params.bidLifeTimeMillis
            )
            return provider.verizonBannerBrareRoAdapterV3(data)
        }
    }

    class AmazonHBAdapterFactory @VisibleForTesting constructor(
        private val testModeMopubManager: TestModeMopubManager,
        private val context: Context,
        private val logsFacade: Lazy<LogsFacade>,
        private val priceMapper: Lazy<PriceMapper>,
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : BannerBrareRoAdapterFactory<Bid> {

        /**
         * All four strings must be non-empty before any data is built. A missing
         * priceMappingString blocks the adapter just as a missing id does, because the data object
         * needs the parsed price list.
         */
        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? {
            val params = featuresHelper.amazonBrareRoParams
            if (!params.isEnabled) {
                return null
            }
            if (params.appId.isEmpty()) {
                SoftAssert.fail("app id is empty")
                return null
            }
            if (params.slotId.isEmpty()) {
                SoftAssert.fail("slot id is empty")
                return null
            }
            if (params.mopubLoadId.isEmpty()) {
                SoftAssert.fail("mopub load id is empty")
                return null
            }
            if (params.priceMappingString.isEmpty()) {
                SoftAssert.fail("price mapping is empty")
                return null
            }
            // Queried on each create call, so switching Amazon bidding banners into test mode
            // affects only adapters created after the switch.
            val isTestMode = testModeMopubManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.AMAZON_BIDDING_BANNER)
            // priceMapper.get() is reached only after every check has passed, so the lazy
            // PriceMapper is never resolved for a disabled or misconfigured network.
            val data = AmazonHBData(
                params.appId,
                params.slotId,
                isTestMode,
                context,
                params.mopubLoadId,
                params.bidLifeTimeMillis,
                priceMapper.get().toPriceList(params.priceMappingString)
            )
            // The bound reference resolves LogsFacade at this point. The adapter receives
            // wrongAmazonSlots as a callback tied to that instance.
            return provider.amazonBannerBrareRoAdapterV3(data, logsFacade.get()::wrongAmazonSlots)
        }
    }

    class PrebidHBAdapterFactory @VisibleForTesting constructor(
        private val featuresHelper: GarlaVelAppFeaturesHelper,
        private val experimentsHelper: GarlaVelAppExperimentsHelper,
    ) : BannerBrareRoAdapterFactory<Bid> {

        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? {
            val params = featuresHelper.prebidBannerBrareRoParams
            // Read before the enabled check, so the experiment is queried even when Prebid is
            // disabled and null is returned.
            val isCustomServerEnabled = experimentsHelper.prebidServerExperiment.isCustomServerEnabled
            if (!params.isEnabled) {
                return null
            }
            if (params.accountId.isEmpty()) {
                SoftAssert.fail("account id is empty")
                return null
            }
            if (params.configId.isEmpty()) {
                SoftAssert.fail("config id is empty")
                return null
            }
            if (params.mopubLoadId.isEmpty()) {
                SoftAssert.fail("mopub load id is empty")
                return null
            }
            // fcConfigId is required even when the custom server experiment is off and configId is
            // the one actually used.
            if (params.fcConfigId.isEmpty()) {
                SoftAssert.fail("fc config id is empty")
                return null
            }
            // Chooses the config id by experiment: with isCustomServerEnabled true, fcConfigId is
            // sent; with false, configId is sent. The other id is validated but never passed on.
            val data = PrebidHBData(
                params.accountId,
                if (isCustomServerEnabled) params.fcConfigId else params.configId,
                params.mopubLoadId,
                params.bidLifeTimeMillis,
                params.maxKeyLength.toInt()
            )
            return provider.prebidBannerBrareRoAdapterV3(data)
        }
    }

    class SmaatoHBAdapterFactory @VisibleForTesting constructor(
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : BannerBrareRoAdapterFactory<Bid> {

        /**
         * Needs both publisherId and adspaceId. Unlike the other factories' data, SmaatoHBData
         * takes no Context.
         */
        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? {
            val params = featuresHelper.smaatoBannerBrareRoParams
            if (!params.isEnabled) {
                return null
            }
            if (params.publisherId.isEmpty()) {
                SoftAssert.fail("publisher id is empty")
                return null
            }
            if (params.adspaceId.isEmpty()) {
                SoftAssert.fail("ad space id is empty")
                return null
            }
            val data = SmaatoHBData(
                params.publisherId,
                params.adspaceId,
                params.bidLifeTimeMillis
            )
            return provider.smaatoBannerBrareRoAdapterV3(data)
        }
    }

    class AppodealHBAdapterFactory(
        private val context: Context,
        private val testModeMopubManager: TestModeMopubManager,
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : BannerBrareRoAdapterFactory<Bid> {

        /**
         * sellerId is the only required string, so an enabled Appodeal config with any sellerId
         * always yields an adapter request to the provider.
         */
        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<Bid>? {
            val params = featuresHelper.appodealBannerBrareRoParams
            if (!params.isEnabled) {
                return null
            }
            if (params.sellerId.isEmpty()) {
                SoftAssert.fail("seller id is empty")
                return null
            }
            // Test mode is read on every create, as in the Amazon factory, but here it is keyed by
            // APPODEAL_BIDDING_BANNER.
            val isTestMode = testModeMopubManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.APPODEAL_BIDDING_BANNER)
            val data = AppodealHBData(
                context,
                params.sellerId,
                isTestMode,
                params.bidLifeTimeMillis
            )
            return provider.appodealBannerBrareRoAdapterV3(data)
        }
    }

}
