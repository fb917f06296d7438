/*
 * Supplies the banner header bidding setup to BrareRoFeaturesListenerBase: three nested
 * factories, one each for Verizon, Amazon and Prebid, plus a fixed 3000 ms timeout. Each factory
 * reads its feature params from the helper and asks the ProjectBrareRoAdapters provider for
 * an adapter only when the feature is enabled and every required id is non-empty. If an id is
 * empty, the factory reports it through SoftAssert.fail and leaves the result null. If the feature
 * is disabled, the factory returns null without reporting anything.
 */
package mobi.garlavel.ads.brarero

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import ads.smaato.AmazonHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.brarero.controllers.BannerBrareRoController
import mobi.garlavel.ads.brarero.common.BannerBrareRoAdapterFactory
import mobi.garlavel.ads.brarero.common.BrareRoFeaturesListenerBase
import mobi.garlavel.app.features.params.PrebidBannerBrareRoParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ProjectBrareRoAdapters
import mobi.garlavel.debugpanel.ads.TestModeBannerAdNetwork
import mobi.garlavel.debugpanel.ads.TestModeMopubManager

/**
 * Manages integrations of header bidding modules
 *
 *
 * Based on settings feature and [TestModeMopubManager] got banner header bidding adapters (ads modules including header bidding layers: [BannerBrareRoAdapter].
 *
 * @see [BrareRoFeaturesListenerBase]
 */
class BrareRoFeaturesListener(context: Context,
                                    featuresManager: AppSettingsManagerFacade,
                                    brareRoController: BannerBrareRoController,
                                    testModeMopubManager: TestModeMopubManager)
    : BrareRoFeaturesListenerBase<String>(brareRoController, featuresManager) {

    companion object {
        /**
         * Value in milliseconds reported by getTimeoutMillis; 3000 ms is three seconds.
         */
        private const val TIMEOUT_MILLIS = 3000L
    }

    /**
     * Built once per listener; setOf keeps insertion order, so iteration yields Verizon, Amazon,
     * then Prebid, with Context and the test-mode manager captured from the constructor.
     */
    private val factories: Set<BannerBrareRoAdapterFactory<String>> = setOf(
            VerizonHBAdapterFactory(context),
            AmazonHBAdapterFactory(testModeMopubManager, context),
        PrebidHBAdapterFactory()
    )

    /**
     * Returns the same set every time; it never holds null, though the declared element type
     * allows it.
     */
    override fun getAdapterFactories(): Set<BannerBrareRoAdapterFactory<String>?> = factories

    override fun getTimeoutMillis(): Long = TIMEOUT_MILLIS

    /**
     * The primary constructor, visible for tests, accepts any helper so that params can be
     * stubbed.
     */
    class VerizonHBAdapterFactory @VisibleForTesting
    internal constructor(private val context: Context, private val featuresHelper: GarlaVelAppFeaturesHelper) : BannerBrareRoAdapterFactory<String> {

        // Production path, which passes the GarlaVelAppFeaturesHelper object itself as the helper.
        internal constructor(context: Context) : this(context, GarlaVelAppFeaturesHelper)


        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<String>? {
            // Params are read on every create call, so the result follows the current feature
            // settings.
            val verizonBrareRoParams = featuresHelper.verizonBrareRoParams
            var result: BannerBrareRoAdapter<String>? = null
            if (verizonBrareRoParams.isEnabled) {
                // Checks run in order and stop at the first empty id; for example, with siteID and
                // placementAd both empty, only "site id is empty" is reported and no adapter is
                // made.
                when {
                    verizonBrareRoParams.siteID.isEmpty() -> SoftAssert.fail("site id is empty")
                    verizonBrareRoParams.placementAd.isEmpty() -> SoftAssert.fail("placement ad id is empty")
                    verizonBrareRoParams.placementAdFl.isEmpty() -> SoftAssert.fail("placement ad fl id is empty")
                    else -> result = provider.verizonBannerBrareRoAdapter(VerizonHBData(context,
                            verizonBrareRoParams.siteID,
                            verizonBrareRoParams.placementAd,
                            verizonBrareRoParams.placementAdFl))
                }
            }

            return result
        }
    }

    /**
     * Same shape as the Verizon factory, but also holds TestModeMopubManager to pass whether the
     * Amazon bidding banner is in test mode.
     */
    class AmazonHBAdapterFactory @VisibleForTesting
    internal constructor(private val testModeMopubManager: TestModeMopubManager, private val context: Context, private val featuresHelper: GarlaVelAppFeaturesHelper) : BannerBrareRoAdapterFactory<String> {

        internal constructor(testModeMopubManager: TestModeMopubManager, context: Context) : this(testModeMopubManager, context, GarlaVelAppFeaturesHelper)


        // Test mode is queried at create time, so toggling it affects only adapters created
        // afterwards.
        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<String>? {
            val amazonBrareRoParams = featuresHelper.amazonBrareRoParams
            var result: BannerBrareRoAdapter<String>? = null
            if (amazonBrareRoParams.isEnabled) {
                // An adapter is built only if appId, slotId, slotFl and mopubLoadId are all
                // non-empty; only the first empty one is reported.
                when {
                    amazonBrareRoParams.appId.isEmpty() -> SoftAssert.fail("app id is empty")
                    amazonBrareRoParams.slotId.isEmpty() -> SoftAssert.fail("slot id is empty")
                    amazonBrareRoParams.slotFl.isEmpty() -> SoftAssert.fail("slot id fl is empty")
                    amazonBrareRoParams.mopubLoadId.isEmpty() -> SoftAssert.fail("mopub load id is empty")
                    else -> result = provider.amazonBannerBrareRoAdapter(
                        AmazonHBData(amazonBrareRoParams.appId,
                            amazonBrareRoParams.slotId,
                            testModeMopubManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.AMAZON_BIDDING_BANNER),
                            context,
                            amazonBrareRoParams.slotFl))
                }
            }

            return result
        }
    }

    /**
     * Needs only the features helper; the Prebid adapter takes the account id, the config id and
     * the fl config id.
     */
    class PrebidHBAdapterFactory @VisibleForTesting
    internal constructor(private val featuresHelper: GarlaVelAppFeaturesHelper) : BannerBrareRoAdapterFactory<String> {

        internal constructor() : this(GarlaVelAppFeaturesHelper)


        override fun create(provider: ProjectBrareRoAdapters): BannerBrareRoAdapter<String>? {
            val prebidBannerBrareRoParams: PrebidBannerBrareRoParams = featuresHelper.prebidBannerBrareRoParams
            var result: BannerBrareRoAdapter<String>? = null
            // The same ordered empty checks as the other factories: accountId, then configId, then
            // configIdFl.
            if (prebidBannerBrareRoParams.isEnabled) {
                when {
                    prebidBannerBrareRoParams.accountId.isEmpty() -> SoftAssert.fail("account id is empty")
                    prebidBannerBrareRoParams.configId.isEmpty() -> SoftAssert.fail("config id is empty")
                    prebidBannerBrareRoParams.configIdFl.isEmpty() -> SoftAssert.fail("config id fl is empty")
                    else -> result = provider.prebidBannerBrareRoAdapter(PrebidHBData(prebidBannerBrareRoParams.accountId,
                        prebidBannerBrareRoParams.configId,
                        prebidBannerBrareRoParams.configIdFl,
                    ))
                }
            }
            // A null result means the feature is disabled or an id is empty, and the return value
            // alone cannot tell which.
            return result
        }
    }
}
