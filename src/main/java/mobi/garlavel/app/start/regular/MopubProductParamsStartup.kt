/*
 * Pushes ad feature flags and experiment values into GarlaVelParamsProxy after DI, features and
 * experiments have started. performInit switches to the main dispatcher. It calls
 * applyAdNetworkParams first and then applyExperimentParams, which finishes by possibly starting
 * the on-start interstitial and then setting the RentaTia protection flag.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup
import com.mopub.garlavel.GarlaVelParamsProxy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.garlavel.ads.interstitial.InterstitialAdController
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.debugpanel.ads.TestModeBannerAdNetwork
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

/**
 * Copies feature and experiment values into the static GarlaVelParamsProxy setters, and may start an
 * on-start interstitial load.
 */
class MopubProductParamsStartup(
    init: () -> Init
) : LazyStartup<MopubProductParamsStartup.Init>(init) {

    class Init @Inject constructor(
        private val biddingExperimentHelper: BiddingExperimentHelper,
        private val interstitialAdController: InterstitialAdController,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
        private val testModeMopubManager: TestModeMopubManager,
        private val context: Context,
        private val verticalFeedCriterion: VerticalFeedCriterion
    ) : LazyStartup.Initialization {

        private fun applyRentaTiaProtection() {
            GarlaVelParamsProxy.setRentaTiaProtectionEnabled(appExperimentsHelper.rentaTiaProtectionExperiment.isRentaTiaEnabled())
        }

        private fun applyInterstitialOnStart() {
            val experiment = appExperimentsHelper.interstitialOnStartExperiment
            // Both the on-start interstitial experiment and its cold-start init option must be on.
            // If either is off, the controller is neither initialized nor asked to load.
            if (experiment.isInterstitialOnStartEnabled() && experiment.isColdStartInitEnabled()) {
                // The controller first gets the MoPub ad unit id, the cache flag and the
                // expiration in minutes, and only then is asked to load an ad.
                interstitialAdController.init(
                    experiment.getInterstitialMopubId,
                    experiment.isCacheEnabled(),
                    experiment.getExpirationTimeMinutes()
                )
                interstitialAdController.tryLoadAdWithKeywords()
            }
        }

        private fun applyExperimentParams(garlaVelParamsProxy: GarlaVelParamsProxy) {
            GarlaVelParamsProxy.setWaterfallLoadingTimeoutMillis(biddingExperimentHelper.getBiddingExperimentWaterfallTimeoutMillis())
            GarlaVelParamsProxy.setCreativesRequestTimeoutMillis(biddingExperimentHelper.getCreativesRequestTimeoutMillis())
            GarlaVelParamsProxy.setChooseOptimalBitrateEnabled(appExperimentsHelper.chooseOptimalBitrate.getOptimalBitrateEnabled())
            // The autoplay flag and the ad unit id both come from the same native VAST comments
            // params. The ad unit id falls back to a default resolved with the context.
            GarlaVelParamsProxy.setAutoplayInVastCommentsEnabled(appExperimentsHelper.getNativeVastAdsInCommentsParams().isAutoplayEnabled())
            GarlaVelParamsProxy.setVastCommentsAdUnitId(appExperimentsHelper.getNativeVastAdsInCommentsParams().getNativeAdsInCommentsExperimentMoPubIdOrDefault(context))
            GarlaVelParamsProxy.setVerticalFreeScrollEnabled(verticalFeedCriterion.isVerticalFeedV2Enabled)
            // True only when the on-start interstitial is enabled and its MoPub close button
            // option is on. Enabled with the close button off gives false.
            GarlaVelParamsProxy.setInstantCloseForMopubFullscreen(appExperimentsHelper.interstitialOnStartExperiment.run {
                isInterstitialOnStartEnabled() && isMopubCloseButtonEnabled()
            })
            GarlaVelParamsProxy.setCustomPrebidServerEnabled(appExperimentsHelper.prebidServerExperiment.isCustomServerEnabled)
            // These steps run last, so the interstitial load is attempted only after all ad
            // network and experiment values above are in the proxy.
            applyInterstitialOnStart()
            applyRentaTiaProtection()
        }

        private fun applyAdNetworkParams(garlaVelParamsProxy: GarlaVelParamsProxy) {
            GarlaVelParamsProxy.setBackoffDisabled(appFeaturesHelper.getIgnoreBackoff().isEnabled())
            GarlaVelParamsProxy.setTackOnLoadEnabled(appFeaturesHelper.getAdsStateFix().isEnabled())
            GarlaVelParamsProxy.setAdvancedFacebookBiddingEnabled(appFeaturesHelper.getFacebookAdvancedBidding().isEnabled())
            // The retry schedule is passed as an array of delays in milliseconds, taken from the
            // native ad retry params.
            GarlaVelParamsProxy.setRetryTimeArrayMillis(appFeaturesHelper.getNativeAdRetryTimeParams().retryTimeArrayInMillis)
            GarlaVelParamsProxy.setInmobiABEnabled(appFeaturesHelper.getInmobiBannerAdvancedBiddingParams().isEnabled())
            GarlaVelParamsProxy.setInmobiAccountId(appFeaturesHelper.getInmobiBannerAdvancedBiddingParams().accountId)
            GarlaVelParamsProxy.setVungleABEnabled(appFeaturesHelper.getVungleAdvancedBiddingParams().isEnabled())
            GarlaVelParamsProxy.setVungleAppId(appFeaturesHelper.getVungleAdvancedBiddingParams().appId)

            // Unity test mode follows the debug panel: it is on when the test mode manager reports
            // UNITY_BANNER as in test mode.
            GarlaVelParamsProxy.setUnityTestModeEnabled(testModeMopubManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.UNITY_BANNER))

            val vastVideoSettings = appFeaturesHelper.getVastVideoSettingsParams()
            // When VAST video settings are disabled, none of the three VAST setters is called, so
            // the proxy keeps whatever values it already held. The maximum size is given in
            // megabytes and turned into bytes through InformationUnit.MB.
            if (vastVideoSettings.isEnabled) {
                GarlaVelParamsProxy.setVastBitrateLow(vastVideoSettings.bitrateLow)
                GarlaVelParamsProxy.setVastBitrateHigh(vastVideoSettings.bitrateHigh)
                GarlaVelParamsProxy.setVastMaxVideoSizeBytes(InformationUnit.MB.toBytes(vastVideoSettings.maxVideoSizeMb))
            }
        }

        override suspend fun performInit() {
            // Every setter call, plus the interstitial init and load, runs on the main thread, and
            // performInit suspends until they all finish.
            withContext(Dispatchers.Main) {
                GarlaVelParamsProxy.apply {
                    applyAdNetworkParams(this)
                    applyExperimentParams(this)
                }
            }
        }
    }

    /**
     * These three dependencies match what Init uses: injected objects from DI, and feature and
     * experiment values read through the helpers.
     */
    override fun getDependencies(): List<Class<out Startup?>> = listOf(
        DIStartup::class.java,
        FeaturesStartup::class.java,
        ExperimentsStartup::class.java
    )
}
