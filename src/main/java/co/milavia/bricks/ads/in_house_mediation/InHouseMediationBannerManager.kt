/*
 * Supplies a lazily built InHouseRotationAdView to the banner manager base and forwards lifecycle
 * events to it. The view receives the activity, controller, bridge, params, waterfall repository
 * and factory, content mapping and this manager. Its height follows the waterfall's banner size. A
 * pausedInBackground flag, set in onPause, makes onAdResumed skip resuming while the app is in the
 * background; appResumed clears the flag and resumes the view instead.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.InHouseManagerBannerAdBridge
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.content.ContentMappingProvider
import co.`milavia`.bricks.ads.brarero.controllers.IBannerBrareRoController
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.InHouseBannerWaterfallFactory
import banner.BannerViewParams
import co.`milavia`.bricks.rx.Initializer

import com.miteza.util.AdSize

class InHouseMediationBannerManager(
    activity: Activity,
    private val bannerBrareRoController: IBannerBrareRoController,
    val bannerViewParams: BannerViewParams,
    val waterfallRepository: InHouseWaterfallRepository,
    val bannerWaterfallFactory: InHouseBannerWaterfallFactory,
    adInitializer: Initializer,
    private val contentMappingProvider: ContentMappingProvider
) : BannerAdManagerBase(adInitializer) {
    /**
     * True after a pause that sent the app to the background, until appResumed.
     */
    private var pausedInBackground = false

    /**
     * Built with this manager and the waterfall's banner size, then handed to the ad view.
     */
    internal val adBridge = InHouseManagerBannerAdBridge(this, bannerWaterfallFactory.bannerSize)

    private val adView: InHouseRotationAdView by lazy {
        InHouseRotationAdView(
            activity,
            bannerBrareRoController,
            adBridge,
            bannerViewParams,
            this,
            waterfallRepository,
            bannerWaterfallFactory,
            contentMappingProvider
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, when (bannerWaterfallFactory.bannerSize) {
                    AdSize.AD_320x50 -> context.resources.getDimensionPixelSize(R.dimen.banner_ad_height)
                    AdSize.AD_ADAPTIVE_65 -> context.resources.getDimensionPixelSize(R.dimen.banner_ad_height_65)
                    AdSize.AD_ADAPTIVE_100 -> context.resources.getDimensionPixelSize(R.dimen.banner_ad_height_100)
                    else -> context.resources.getDimensionPixelSize(R.dimen.banner_ad_height)
                }
            )
        }
    }

    override fun appResumed() {
        super.appResumed()
        if (pausedInBackground) {
            pausedInBackground = false
            adView.onResumeAd()
        }
    }

    override fun destroy() {
        super.destroy()
        // Accessing adView here builds it if createAdView was never called.
        adView.onDestroy()
    }

    override fun createAdView(parent: ViewGroup): View {
        return adView
    }

    override fun onAdResumed() {
        // While backgrounded, neither the view nor the base class is resumed here.
        if (pausedInBackground) return
        adView.onResumeAd()
        super.onAdResumed()
    }

    override fun onAdStarted() {
        super.onAdStarted()
        adView.onStartAd()
    }

    override fun onPause(goesToBackground: Boolean) {
        // The view is paused before the flag is recorded and before the base class runs.
        adView.onPauseAd(goesToBackground)
        pausedInBackground = goesToBackground
        super.onPause(goesToBackground)
    }
}
