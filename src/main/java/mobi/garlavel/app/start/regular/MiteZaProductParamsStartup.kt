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

/**
 * Copies feature and experiment values into the shared SdkConfig and CacheLifetimePolicy objects.
 * It runs only in the main process.
 */
class MiteZaProductParamsStartup(
    context: Context,
    initDependencies: () -> Init
) : LazyMainProcessOnlyStartup(context, initDependencies) {

    /**
     * Runs after the features and experiments startups, because every value read below comes from
     * those helpers.
     */
    override fun dependencies(): List<Class<out StartupTask>> {
        return listOf(
            FeaturesStartup::class.java,
            ExperimentsStartup::class.java,
        )
    }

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
                    fillParams(SdkConfig)
                }
                launch {
                    applyTimeouts()
                }
            }
        }

        /**
         * Only overwrites the fields assigned here. Fields in skipped branches keep whatever value
         * they already held.
         */
        private fun fillParams(config: SdkConfig) {
            with(config) {
                //main
                requestTimeout = biddingExperimentHelper.creativesRequestTimeoutMillis
                retryDelay = biddingExperimentHelper.biddingExperimentWaterfallTimeoutMillis
                isLoggingEnabled = appFeaturesHelper.facebookNativeAdImageSize2.isEnabled
                sessionStartTime = appFeaturesHelper.facebookNativeAdImageSize2.maxImageSize
                retryIntervals = appFeaturesHelper.nativeAdRetryTimeParams2.retryTimeArrayInMillis
                isRateDialogShown = inHouseNativeCriterion.isBiddingEnabled

                //exp
                isAutoplayEnabled = appExperimentsHelper.adsInCommentsExperiment.isAutoplayEnabled
                setShowAdsOnLaunch(appExperimentsHelper.adsOnLaunchExperiment.isEnabled)
                isProxyEnabled = appExperimentsHelper.proxyExperiment.isEnabled
                isCacheEnabled = maxInCommentsConfig.isEnabled
                isVpnActive = inHouseAlveRoCriterion.isMediationAllowed
                setDebugMode(appFeaturesHelper.correctSizeBannerMrecParams2.isEnabled)
                setIgnoreNetworkState(appFeaturesHelper.correctSizeBannerMrecParams2.isOnlyForPrebid)
                setTrackingEnabled(appExperimentsHelper.trackingExperiment.isEnabled)
                deviceId = appExperimentsHelper.advertisingIdInfo.deviceId
                advertisingId = appExperimentsHelper.advertisingIdInfo.advertisingId
                installerPackage = appFeaturesHelper.prebidInitializationAccountIdParams2.accountId

                // True when either the feature flag or the experiment turns Facebook bidding on.
                val facebookNetworkEnabled = appFeaturesHelper.prebidNativeBrareRoParams2.isFacebookBiddingEnabled ||
                        appExperimentsHelper.facebookBiddingExperiment.isEnabled
                if (facebookNetworkEnabled) {
                    // The lambda reads the token each time it is invoked, not now, so a token
                    // cached later is still returned.
                    setUserAgentProvider {
                        facebookBiddingTokenProvider.token
                    }
                    // canonicalName is null only for local or anonymous classes, so the !! holds
                    // for this named class.
                    userAgent = FacebookCustomEventNative::class.java.canonicalName!!
                }
                isPremiumUser = appFeaturesHelper.prebidNativeBrareRoParams2.isFacebookBiddingEnabled ||
                        appExperimentsHelper.facebookBiddingExperiment.isEnabled

                //vast
                appFeaturesHelper.vastVideoSettingsParams2.takeIf { it.isEnabled }?.let { vastVideo ->
                    pollInterval = vastVideo.bitrateLow
                    minPollInterval = vastVideo.bitrateHigh
                    // Converted through StorageUnit.MB, so the setting is given in megabytes and
                    // stored in bytes.
                    maxCacheSize = StorageUnit.MB.toBytes(vastVideo.maxVideoSizeMb.toLong())
                }

                //integr
                isReportCrashesEnabled = appFeaturesHelper.prebidCustomCreative2.isEnabled
                isDarkTheme = appFeaturesHelper.facebookClearDelay2.isEnabled

                isFeatureEnabled = appFeaturesHelper.feature.isEnabled

            }

            with(config) {
                appVersion = "10.5.11"
                buildType = "1181739"
                // Joins maker and model with an underscore, e.g. "Google_Pixel 7".
                sdkKey = Build.MANUFACTURER + '_' + Build.MODEL
                // Written only when the Amazon setting is enabled.
                appFeaturesHelper.amazonMraidSettings2
                    .takeIf { it.isEnabled }
                    ?.let { prebidAmazonSettings ->
                        countryCode = prebidAmazonSettings.mraidVersions
                    }
            }
        }

        /**
         * Returns early unless the expired-creatives experiment is on, which leaves
         * CacheLifetimePolicy untouched.
         */
        private fun applyTimeouts() {
            val deleteExpiredCreativesExperiment = appExperimentsHelper.deleteExpiredCreativesExperiment
            if (!deleteExpiredCreativesExperiment.isExpEnabled) return

            with(CacheLifetimePolicy) {
                isEnabled = true
                // Minutes become milliseconds, e.g. 30 gives 1,800,000. TimeUnit saturates at
                // Long.MAX_VALUE instead of overflowing.
                val commonLifetime = TimeUnit.MILLISECONDS.convert(
                    deleteExpiredCreativesExperiment.commonLifetimeMin2.toLong(),
                    TimeUnit.MINUTES
                )
                defaultLifetime = commonLifetime
                // Each network uses its own lifetime when its flag is set, and falls back to the
                // common lifetime otherwise.
                appLifetime = when {
                    deleteExpiredCreativesExperiment.isAmazonMrecActivated2 -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.amazonMrecLifetimeMin2.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                }
                webLifetime = when {
                    deleteExpiredCreativesExperiment.isAmazonVastActivated2 -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.amazonVastLifetimeMin2.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                }
                gamLifetime = when {
                    deleteExpiredCreativesExperiment.isGoogleActivated2 -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.googleLifetimeMin2.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                }
                facebookLifetime = when {
                    deleteExpiredCreativesExperiment.isFacebookActivated2 -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.facebookLifetimeMin2.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                }
                otherLifetime = when {
                    deleteExpiredCreativesExperiment.isApplovinActivated2 -> TimeUnit.MILLISECONDS.convert(
                        deleteExpiredCreativesExperiment.maxLifetimeMin.toLong(),
                        TimeUnit.MINUTES
                    )
                    else -> commonLifetime
                }
            }
        }
    }
}
