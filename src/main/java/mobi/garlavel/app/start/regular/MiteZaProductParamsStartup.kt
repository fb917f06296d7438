/*
 * Copies feature, experiment and ad settings into the shared SdkConfig object. When the
 * custom-lifetime experiment is on, it also sets per-network creative lifetimes on
 * CacheLifetimePolicy. The startup task only declares its dependencies; Init does the work,
 * running experiment deactivation, fillParams and applyTimeouts side by side. fillParams writes
 * only to SdkConfig and applyTimeouts only to CacheLifetimePolicy. Any field whose guarding flag
 * is off keeps the value it already had.
 */
package mobi.garlavel.app.start.regular

import ads.core.SdkConfig
import ads3.AdsPositioningSettings
import android.content.Context
import android.os.Build
import app.banner2.AlveRoChecker
import app.bidding4.BidderTokenCache
import app.cache3.CacheLifetimePolicy
import app.common.actions.SuspendAction
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.mainthread.StorageUnit
import app.nativeads.NativeAdsConfig
import com.miteza.nativeads.FacebookCustomEventNative
import experiments.ExperimentsDeactivator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask
import java.util.concurrent.TimeUnit

class MiteZaProductParamsStartup(
    context: Context,
    initDependencies: () -> Init
) : LazyMainProcessOnlyStartup(context, initDependencies) {

    /**
     * Both startups are listed as dependencies because Init reads the feature and experiment
     * helpers they belong to.
     */
    override fun dependencies(): List<Class<out StartupTask>> {
        return listOf(
            FeaturesStartup::class.java,
            ExperimentsStartup::class.java,
        )
    }

    /**
     * Init only reads its helpers. Its writes go to the SdkConfig and CacheLifetimePolicy objects,
     * never to its own fields.
     */
    class Init(
        private val biddingExperimentHelper: BiddingExperimentHelper,
        private val appFeaturesHelper: FeatureConfig,
        private val appExperimentsHelper: Experiments2,
        private val inHouseNativeCriterion: NativeAdsConfig,
        private val inHouseAlveRoCriterion: AlveRoChecker,
        private val maxInCommentsConfig: AdsPositioningSettings,
        private val deactivatedExperimentsManager: ExperimentsDeactivator,
        private val facebookBiddingTokenProvider: BidderTokenCache
    ) : SuspendAction {

        /**
         * The three jobs run concurrently, and run returns only after all of them finish.
         * If one throws, coroutineScope cancels the others and rethrows.
         */
        override suspend fun run() {
            coroutineScope {
                launch {
                    deactivatedExperimentsManager.deactivateExperiments()
                }
                launch {
                    // SdkConfig is passed as the object itself, so every assignment in fillParams
                    // changes shared state seen by any other reader of SdkConfig.
                    fillParams(SdkConfig)
                }
                launch {
                    applyTimeouts()
                }
            }
        }

        /**
         * The first block maps helper values onto SdkConfig fields one to one. The target names do
         * not match the sources, so check both sides before changing a line.
         */
        private fun fillParams(config: SdkConfig) {
            with(config) {
                //main
                requestTimeout = biddingExperimentHelper.creativesRequestTimeoutMillis
                retryDelay = biddingExperimentHelper.biddingExperimentWaterfallTimeoutMillis
                isLoggingEnabled = appFeaturesHelper.facebookNativeAdImageSize.isEnabled
                sessionStartTime = appFeaturesHelper.facebookNativeAdImageSize.maxImageSize
                retryIntervals = appFeaturesHelper.nativeAdRetryTimeParams.retryTimeArrayInMillis
                isRateDialogShown = inHouseNativeCriterion.isBiddingEnabled()

                //exp
                offlineMode = appExperimentsHelper.nativeAdsInCommentsParams.isAutoplayEnabled
                showAdsOnLaunch = appExperimentsHelper.maxNativeMediationVerticalFeed.isExpEnabled
                isProxyEnabled = appExperimentsHelper.maxNativeMediation.isExpEnabled
                isCacheEnabled = maxInCommentsConfig.isEnabled
                isVpnActive = inHouseAlveRoCriterion.isMediationAllowed()
                isDebugMode = appFeaturesHelper.correctSizeBannerMrecParams.isEnabled
                isIgnoreNetworkState = appFeaturesHelper.correctSizeBannerMrecParams.isOnlyForPrebid
                isTrackingEnabled = appExperimentsHelper.rentaTiaProtectionExperiment.isRentatiaProtectionEnabled
                deviceId = appExperimentsHelper.prebidServerLiveExperiment.customUrl
                advertisingId = appExperimentsHelper.prebidServerLiveExperiment.cacheUrl
                installerPackage = appFeaturesHelper.prebidInitializationAccountIdParams.accountId

                // True if either the feature flag or the experiment enables it. For example, with
                // the feature off and the experiment on, the Facebook branch still runs.
                val facebookNetworkEnabled = appFeaturesHelper.prebidNativeBrareRoParams.isFacebookBiddingEnabled ||
                        appExperimentsHelper.facebookPrebidBidding.isExpEnabled
                if (facebookNetworkEnabled) {
                    // This stores a lambda, not a token, so getToken is called each time the
                    // provider is invoked rather than once here. When facebookNetworkEnabled is
                    // false, both userAgentProvider and userAgent keep their earlier values.
                    userAgentProvider = {
                        facebookBiddingTokenProvider.getToken()
                    }
                    // The !! cannot fail here, because canonicalName is null only for local or
                    // anonymous classes.
                    userAgent = FacebookCustomEventNative::class.java.canonicalName!!
                }
                // This repeats the facebookNetworkEnabled condition, so isPremiumUser always
                // equals that value.
                isPremiumUser = appFeaturesHelper.prebidNativeBrareRoParams.isFacebookBiddingEnabled ||
                        appExperimentsHelper.facebookPrebidBidding.isExpEnabled

                //vast
                appFeaturesHelper.vastVideoSettingsParams.takeIf { it.isEnabled }?.let { vastVideo ->
                    pollInterval = vastVideo.bitrateLow
                    minPollInterval = vastVideo.bitrateHigh
                    // The size in megabytes is widened to Long before StorageUnit.MB turns it into
                    // bytes.
                    maxCacheSize = StorageUnit.MB.toBytes(vastVideo.maxVideoSizeMb.toLong())
                }

                //integr
                reportCrashes = appFeaturesHelper.prebidCustomCreative.isEnabled
                isDarkTheme = appFeaturesHelper.facebookClearDelay.isEnabled

                isAnalyticsEnabled = appFeaturesHelper.facebookDisableClear.isEnabled

            }

            with(config) {
                // These two strings are fixed and are written on every run, regardless of any
                // flag.
                appVersion = "10.5.11"
                buildType = "1181739"
                // Manufacturer and model are joined by an underscore, so "M" and "X1" give "M_X1".
                sdkKey = Build.MANUFACTURER + '_' + Build.MODEL
                // countryCode is set only when the MRAID settings are enabled, taking their
                // mraidVersions value.
                appFeaturesHelper.amazonMraidSettings
                    .takeIf { it.isEnabled }
                    ?.let { prebidAmazonSettings ->
                        countryCode = prebidAmazonSettings.mraidVersions
                    }
            }
        }

        private fun applyTimeouts() {
            val deleteExpiredCreativesExperiment = appExperimentsHelper.nativeAdCustomLifetimeExperiment
            // When the experiment is off, CacheLifetimePolicy is not touched at all, not even
            // setEnabled.
            if (!deleteExpiredCreativesExperiment.isExpEnabled) return

            with(CacheLifetimePolicy) {
                setEnabled(true)
                // Minutes become milliseconds: 30 minutes gives 1,800,000. TimeUnit.convert
                // saturates at Long.MAX_VALUE rather than overflowing.
                val commonLifetime = TimeUnit.MILLISECONDS.convert(
                    deleteExpiredCreativesExperiment.commonLifetimeMin.toLong(),
                    TimeUnit.MINUTES
                )
                // The common lifetime is set as the default and is also the fallback for each
                // per-network setter below.
                setDefaultLifetime(commonLifetime)
                // Each per-network setter follows the same rule: if the network's flag is on, it
                // uses that network's own minutes, otherwise commonLifetime. For example, with
                // common 30 and the Google flag on with 10, the GAM lifetime becomes 600,000 ms
                // and the others 1,800,000.
                setAppLifetime(when {
                    deleteExpiredCreativesExperiment.isAmazonMrecActivated -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.amazonMrecLifetimeMin.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                })
                setWebLifetime(when {
                    deleteExpiredCreativesExperiment.isAmazonVastActivated -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.amazonVastLifetimeMin.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                })
                setGamLifetime(when {
                    deleteExpiredCreativesExperiment.isGoogleActivated -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.googleLifetimeMin.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                })
                setFacebookLifetime(when {
                    deleteExpiredCreativesExperiment.isFacebookActivated -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.facebookLifetimeMin.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                })
                // The "other" lifetime is taken from the Applovin flag and minutes.
                setOtherLifetime(when {
                    deleteExpiredCreativesExperiment.isApplovinActivated -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.applovinLifetimeMin.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                })
            }
        }
    }
}
