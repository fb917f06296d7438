/*
 * Supplies the base listener with a fixed set of adapter factories and a constant timeout. The
 * base class decides when the factories are used. Each nested factory reads its own params object
 * from GarlaVelAppFeaturesHelper and returns null when that feature is off. If the feature is on but
 * a required id is empty, the factory reports the first empty one through SoftAssert.fail and
 * still returns null. Otherwise it asks the given ProjectBrareRoAdapters for an adapter
 * built from those params, adding a per-network test-mode flag or a gallery name where needed.
 */
package mobi.garlavel.ads.brarero

import android.content.Context

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import ads.smaato.AmazonHBData
import ads.smaato.AmazonVastHBSettings
import co.`milavia`.bricks.ads.brarero.adapters.data.FacebookHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords

import javax.inject.Inject

import mobi.garlavel.ads.brarero.common.NativeBrareRoAdapterFactory
import mobi.garlavel.ads.brarero.common.NativeBrareRoFeaturesListenerBase
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ProjectBrareRoAdapters
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.debugpanel.ads.TestModeNativeAdNetwork
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryUtils

/**
 * The constructor parameters are plain parameters, not properties, so they are used only while
 * building adapterFactories and are not kept by the listener.
 */
class NativeBrareRoFeaturesListener @Inject constructor(
    context: Context,
    featuresManager: AppSettingsManagerFacade,
    galleryFragment: GalleryFragment,
    abExperimentsHelper: ABExperimentsHelper,
    testModeMopubManager: TestModeMopubManager
) : NativeBrareRoFeaturesListenerBase<NativeBrareRoKeywords>(featuresManager) {

    /**
     * Built once per listener instance. getGalleryNameForNativeAd is called at construction, once
     * for each factory that needs it, so the gallery name stays fixed for the listener's lifetime.
     * setOf keeps the listed order when iterated.
     */
    private val adapterFactories: Set<NativeBrareRoAdapterFactory<NativeBrareRoKeywords>> =
        setOf(
            FacebookHBAdapterFactory(
                context,
                testModeMopubManager,
                GalleryUtils.getGalleryNameForNativeAd(galleryFragment),
                abExperimentsHelper
            ),
            AmazonMrecHBAdapterFactory(testModeMopubManager, context),
            AmazonVastHBAdapterFactory(testModeMopubManager, context),
            VerizonMrecHBAdapterFactory(context, GalleryUtils.getGalleryNameForNativeAd(galleryFragment)),
            PrebidMrecHBAdapterFactory()
        )

    /**
     * Returns the same set on every call, so any state held by the factory instances is shared
     * across all uses by the base class.
     */
    override fun getFactories(): Set<NativeBrareRoAdapterFactory<NativeBrareRoKeywords>> =
        adapterFactories

    /**
     * A constant, so every request gets the same limit no matter which factories produced
     * adapters.
     */
    override fun getTimeout(): Long = 3000

    /**
     * Needs appId and slotId. Unlike the MREC factory it also builds an AmazonVastHBSettings from
     * the player size params.
     */
    class AmazonVastHBAdapterFactory @VisibleForTesting constructor(
        private val testModeMopubManager: TestModeMopubManager,
        private val context: Context,
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : NativeBrareRoAdapterFactory<NativeBrareRoKeywords> {

        /**
         * Used by the listener. It passes the GarlaVelAppFeaturesHelper object itself, while tests
         * can supply another helper through the primary constructor.
         */
        constructor(testModeMopubManager: TestModeMopubManager, context: Context) :
            this(testModeMopubManager, context, GarlaVelAppFeaturesHelper)

        override fun create(provider: ProjectBrareRoAdapters): NativeBrareRoAdapter<NativeBrareRoKeywords>? {
            // Read on every create call rather than cached, so a settings change takes effect the
            // next time create runs.
            val amazonVastFeatures = featuresHelper.amazonVastBrareRoParams
            var result: NativeBrareRoAdapter<NativeBrareRoKeywords>? = null

            // When disabled, the factory returns null silently, with no SoftAssert.
            if (amazonVastFeatures.isEnabled) {
                // The checks are chained with else-if, so only the first empty id is reported. For
                // example, with both appId and slotId empty, only "app id is empty" is sent and
                // null is returned.
                if (amazonVastFeatures.appId.isEmpty()) {
                    SoftAssert.fail("app id is empty")
                } else if (amazonVastFeatures.slotId.isEmpty()) {
                    SoftAssert.fail("slot id is empty")
                } else {
                    // The test-mode flag is looked up at create time, so toggling it affects only
                    // adapters created afterwards.
                    val isTestMode = testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.AMAZON_VAST_BIDDING_NATIVE)
                    // The player width and height are converted with toInt before being wrapped in
                    // AmazonVastHBSettings.
                    result = provider.amazonVastBrareRoAdapter(
                        AmazonHBData(
                            amazonVastFeatures.appId,
                            amazonVastFeatures.slotId,
                            isTestMode,
                            context
                        ),
                        AmazonVastHBSettings(
                            amazonVastFeatures.playerWidth.toInt(),
                            amazonVastFeatures.playerHeight.toInt()
                        )
                    )
                }
            }
            // Null means disabled or misconfigured; the caller cannot tell these cases apart from
            // the return value.
            return result
        }
    }

    /**
     * Same flow as the VAST factory, but it adds a third required id, mopubLoadId, and passes no
     * settings object.
     */
    class AmazonMrecHBAdapterFactory @VisibleForTesting constructor(
        private val testModeMopubManager: TestModeMopubManager,
        private val context: Context,
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : NativeBrareRoAdapterFactory<NativeBrareRoKeywords> {

        constructor(testModeMopubManager: TestModeMopubManager, context: Context) :
            this(testModeMopubManager, context, GarlaVelAppFeaturesHelper)

        override fun create(provider: ProjectBrareRoAdapters): NativeBrareRoAdapter<NativeBrareRoKeywords>? {
            val amazonFeatures = featuresHelper.amazonNativeMRECBrareRoParams
            var result: NativeBrareRoAdapter<NativeBrareRoKeywords>? = null

            if (amazonFeatures.isEnabled) {
                if (amazonFeatures.appId.isEmpty()) {
                    SoftAssert.fail("app id is empty")
                } else if (amazonFeatures.slotId.isEmpty()) {
                    SoftAssert.fail("slot id is empty")
                } else if (amazonFeatures.mopubLoadId.isEmpty()) {
                    SoftAssert.fail("mopub load id is empty")
                } else {
                    val isTestMode = testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.AMAZON_MREC_BIDDING_NATIVE)
                    // mopubLoadId is passed by name because it is not among the leading positional
                    // AmazonHBData arguments.
                    result = provider.amazonNativeMRECBrareRoAdapter(
                        AmazonHBData(
                            amazonFeatures.appId,
                            amazonFeatures.slotId,
                            isTestMode,
                            context,
                            mopubLoadId = amazonFeatures.mopubLoadId
                        )
                    )
                }
            }

            return result
        }
    }

    /**
     * Needs siteId and placementId. It does not consult TestModeMopubManager, so this adapter has
     * no test-mode flag.
     */
    class VerizonMrecHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val galleryName: String,
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : NativeBrareRoAdapterFactory<NativeBrareRoKeywords> {

        /**
         * Takes the gallery name already computed by the listener, instead of the GalleryFragment.
         */
        constructor(context: Context, galleryName: String) :
            this(context, galleryName, GarlaVelAppFeaturesHelper)

        override fun create(provider: ProjectBrareRoAdapters): NativeBrareRoAdapter<NativeBrareRoKeywords>? {
            val verizonFeatures = featuresHelper.verizonNativeBrareRoParams
            var result: NativeBrareRoAdapter<NativeBrareRoKeywords>? = null

            // With siteId and placementId both empty, only "site id is empty" is reported.
            if (verizonFeatures.isEnabled) {
                if (verizonFeatures.siteId.isEmpty()) {
                    SoftAssert.fail("site id is empty")
                } else if (verizonFeatures.placementId.isEmpty()) {
                    SoftAssert.fail("placement id is empty")
                } else {
                    // galleryName is the only optional VerizonHBData argument set here and is
                    // passed by name.
                    result = provider.verizonMRECBrareRoAdapter(
                        VerizonHBData(
                            context,
                            verizonFeatures.siteId,
                            verizonFeatures.placementId,
                            galleryName = galleryName
                        )
                    )
                }
            }

            return result
        }
    }

    /**
     * The only factory gated by an A/B experiment as well as by its features params.
     */
    class FacebookHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val testModeMopubManager: TestModeMopubManager,
        private val galleryName: String,
        private val abExperimentsHelper: ABExperimentsHelper,
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : NativeBrareRoAdapterFactory<NativeBrareRoKeywords> {

        /**
         * The listener passes the gallery name computed from its GalleryFragment. The features
         * helper defaults to the GarlaVelAppFeaturesHelper object.
         */
        constructor(
            context: Context,
            testModeMopubManager: TestModeMopubManager,
            galleryName: String,
            abExperimentsHelper: ABExperimentsHelper
        ) : this(context, testModeMopubManager, galleryName, abExperimentsHelper, GarlaVelAppFeaturesHelper)

        override fun create(provider: ProjectBrareRoAdapters): NativeBrareRoAdapter<NativeBrareRoKeywords>? {
            val facebookFeatures = featuresHelper.facebookNativeBrareRoParams
            var result: NativeBrareRoAdapter<NativeBrareRoKeywords>? = null
            // The experiment flag is checked first. When it disables bidding, the result is null
            // with no SoftAssert, even if appId or placementId is empty.
            if (!abExperimentsHelper.isFacebookBiddingDisable() && facebookFeatures.isEnabled) {
                if (facebookFeatures.appId.isEmpty()) {
                    SoftAssert.fail("app id is empty")
                } else if (facebookFeatures.placementId.isEmpty()) {
                    SoftAssert.fail("placement id is empty")
                } else {
                    // Uses the FACEBOOK_BIDDING_NATIVE test-mode entry, separate from the entries
                    // used by the other factories.
                    val isTestMode = testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.FACEBOOK_BIDDING_NATIVE)
                    result = provider.facebookNativeBrareRoAdapter(
                        FacebookHBData(
                            context,
                            facebookFeatures.appId,
                            facebookFeatures.placementId,
                            isTestMode,
                            galleryName
                        )
                    )
                }
            }
            // Null when the experiment turns bidding off, the feature is disabled, or an id is
            // missing.
            return result
        }
    }

    /**
     * Needs no Context or test-mode manager. Its only dependency is the features helper, so the
     * listener builds it with the no-argument constructor.
     */
    class PrebidMrecHBAdapterFactory @VisibleForTesting constructor(
        private val featuresHelper: GarlaVelAppFeaturesHelper
    ) : NativeBrareRoAdapterFactory<NativeBrareRoKeywords> {

        constructor() : this(GarlaVelAppFeaturesHelper)

        override fun create(provider: ProjectBrareRoAdapters): NativeBrareRoAdapter<NativeBrareRoKeywords>? {
            val prebidFeatures = featuresHelper.prebidNativeMRECBrareRoParams
            var result: NativeBrareRoAdapter<NativeBrareRoKeywords>? = null
            // It requires accountId, configId and mopubLoadId, checked in that order. Only the
            // first empty one is reported.
            if (prebidFeatures.isEnabled) {
                if (prebidFeatures.accountId.isEmpty()) {
                    SoftAssert.fail("account id is empty")
                } else if (prebidFeatures.configId.isEmpty()) {
                    SoftAssert.fail("config id is empty")
                } else if (prebidFeatures.mopubLoadId.isEmpty()) {
                    SoftAssert.fail("mopub load id is empty")
                } else {
                    // mopubLoadId is passed by name, after the two positional ids.
                    result =
                        provider.prebidNativeMRECBrareRoAdapter(
                            PrebidHBData(
                                prebidFeatures.accountId,
                                prebidFeatures.configId,
                                mopubLoadId = prebidFeatures.mopubLoadId
                            )
                        )
                }
            }
            // Returns null unless all three ids are present and the feature is enabled.
            return result
        }
    }
}
