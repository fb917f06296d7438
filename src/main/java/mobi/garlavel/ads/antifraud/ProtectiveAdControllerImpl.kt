/*
 * Screens ad impressions and passes the eligible ones to the interactor's fraud check. Settings
 * are read once from the protective-media experiment at construction, and the signed-pixel flag
 * and signature are pushed into the interactor. Each call goes through four filters in order: tier
 * name, format, optional deduplication against the previous call, and a skip-rate counter. The
 * counters and the last-seen values persist across calls, so outcomes depend on call order.
 */
package mobi.garlavel.ads.antifraud

import android.util.ArraySet
import com.mopub.common.AdFormat
import com.mopub.mobileads.events.AdCreativeIdBundle
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.ads.antifraud.domain.ProtectiveInteractor
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.messenger2.utils.ChatUtils
import timber.log.Timber

class ProtectiveAdControllerImpl @Inject constructor(
    private val protectiveInteractor: ProtectiveInteractor,
    versionManager: VersionManager,
    appExperimentsHelper: GarlaVelAppExperimentsHelper
) : ProtectiveAdController {

    /**
     * Tier name and creative bundle from the previous call. isDuplicate compares them with the
     * next call.
     */
    private var lastTierName: String? = null
    private var lastCreativeIdBundle: AdCreativeIdBundle? = null
    /**
     * Position in the banner skip cycle, also used by natives when separate rates are off. Zero
     * means the next impression passes.
     */
    private var bannerImpressionCount = 0
    private var nativeImpressionCount = 0
    private val tierNames = ArraySet<String>()

    private val firstLaunchTime = versionManager.firstLaunchTime
    private val fraudWindowMillis = TimeUnit.DAYS.toMillis(3)
    private val ttSendingEnabled: Boolean
    private val deduplicationEnabled: Boolean
    private val skipRate: Int
    private val skipRateNative: Int
    private val nativeAdsEnabled: Boolean
    private val separateSkipRateEnabled: Boolean

    init {
        val experiment = appExperimentsHelper.protectiveMediaExperiment
        // Names are split on commas without trimming, so a name with surrounding spaces will not
        // match. The set drops repeats.
        tierNames.addAll(experiment.tierNames.split(","))
        protectiveInteractor.signedPixelEnabled = experiment.isSignedPixelEnabled
        protectiveInteractor.signature = experiment.signature
        ttSendingEnabled = experiment.isTTSendingEnabled
        deduplicationEnabled = experiment.enableDeduplication
        skipRate = experiment.skipRate.toInt()
        skipRateNative = experiment.skipRateNative.toInt()
        nativeAdsEnabled = experiment.isNativeAdsEnabled
        separateSkipRateEnabled = experiment.isSeparateSkipRateEnabled
    }

    override fun checkForFraud(
        tierName: String?,
        customEventTierName: String?,
        adCreativeIdBundle: AdCreativeIdBundle?,
        adFormat: AdFormat
    ) {
        Timber.tag("AdsTag").d(
            "Protective Ads Tier: $tierName, is it acceptable - ${
                tierNames.contains(
                    protectiveInteractor.getFirstLevelTierName(
                        tierName,
                        customEventTierName
                    )
                )
            }, and ad format is: $adFormat"
        )
        // Stops unless both tier names are present and the first-level name the interactor derives
        // from them is in tierNames.
        if (tierName == null || customEventTierName == null || !tierNames.contains(
                protectiveInteractor.getFirstLevelTierName(tierName, customEventTierName)
            )
        ) return
        if (!isFormatAllowed(adFormat)) return
        // A repeat is not sent but still advances the counter its format uses, so it counts as a
        // skipped impression.
        if (isDuplicate(tierName, adCreativeIdBundle)) {
            if (adFormat == AdFormat.BANNER || !separateSkipRateEnabled) {
                bannerImpressionCount++
            } else {
                nativeImpressionCount++
            }
            return
        }
        if (!passesSkipRate(adFormat)) return
        // ChatUtils is brought into scope for the exSubscribe extension. The call's result is not
        // waited on here.
        with(ChatUtils) {
            protectiveInteractor
                .sendCheckForFraud(
                    tierName,
                    customEventTierName,
                    adFormat,
                    isWithinFirstDays,
                    ttSendingEnabled,
                    adCreativeIdBundle
                ).exSubscribe()
        }
    }

    private fun isFormatAllowed(adFormat: AdFormat): Boolean = when (adFormat) {
        AdFormat.BANNER -> true
        AdFormat.NATIVE -> nativeAdsEnabled
        else -> false
    }

    /**
     * Natives share the banner cycle unless separate skip rates are enabled. Other formats never
     * pass.
     */
    private fun passesSkipRate(adFormat: AdFormat): Boolean = when (adFormat) {
        AdFormat.BANNER -> passesBannerSkipRate()
        AdFormat.NATIVE -> if (separateSkipRateEnabled) passesNativeSkipRate() else passesBannerSkipRate()
        else -> false
    }

    // Lets one impression through, then skips the next skipRate impressions.
    private fun passesBannerSkipRate() = if (skipRate < 1) true else {
        // With skipRate 2: count 0 passes and becomes 1, then 2 is skipped, then 3 exceeds 2,
        // resets to 0 and is skipped. So one in three impressions passes.
        if (bannerImpressionCount == 0) {
            bannerImpressionCount++
            true
        } else {
            bannerImpressionCount++
            if (bannerImpressionCount > skipRate) {
                bannerImpressionCount = 0
            }
            false
        }
    }

    private fun passesNativeSkipRate() = if (skipRateNative < 1) true else {
        if (nativeImpressionCount == 0) {
            nativeImpressionCount++
            true
        } else {
            nativeImpressionCount++
            if (nativeImpressionCount > skipRateNative) {
                nativeImpressionCount = 0
            }
            false
        }
    }

    /**
     * Always stores this call as the new last values. It returns true only when both tier and
     * bundle match the previous call. Bundles are compared by toStringReport text, so two null
     * bundles are equal.
     */
    private fun isDuplicate(tierName: String, creativeIdBundle: AdCreativeIdBundle?): Boolean {
        if (!deduplicationEnabled) return false
        val isDuplicate = tierName == lastTierName &&
                creativeIdBundle?.toStringReport() == lastCreativeIdBundle?.toStringReport()
        lastTierName = tierName
        lastCreativeIdBundle = creativeIdBundle
        return isDuplicate
    }

    /**
     * Recomputed on each read. True while under three days have passed since the first launch time
     * captured at construction.
     */
    private val isWithinFirstDays
        get() = (System.currentTimeMillis() - firstLaunchTime) < fraudWindowMillis

}
