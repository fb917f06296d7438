/*
 * Wraps an InHouseRotationAdView in a StatefulViewComponent and relays lifecycle calls to it. The
 * view is built once, lazily, from the constructor dependencies, with its height chosen from the
 * waterfall provider's banner size. A wentToBackground flag records a move to the background so
 * that onResumed skips resuming, and resume performs it instead and clears the flag.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.core2.BannerEventForwarder
import ads.core2.StatefulViewComponent
import ads.core2.ViewIds
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`9`.InHouseRotationAdView
import com.miteza.util.AdSize
import antifraud.AdLoader2
import app.coroutines.DispatcherProvider
import app.results.BundleInitializer
import banner.BannerViewParams
import banner.bidding.BannerBidding
import alvero.BannerWaterfallProvider
import string.sources.StringListSource

class BrareRoBannerAd(
    activity: Activity,
    private val bannerBrareRoController: BannerBidding,
    private val bannerViewParams: BannerViewParams,
    private val waterfallRepository: InHouseWaterfallRepository,
    private val bannerWaterfallFactory: BannerWaterfallProvider,
    adInitializer: BundleInitializer,
    private val contentMappingProvider: StringListSource,
    private val prebidController: AdLoader2,
    private val coroutinesDispatchersProvider: DispatcherProvider,
) : StatefulViewComponent(adInitializer) {

    /**
     * Built around this component and handed to the view.
     */
    private val bannerEventForwarder = BannerEventForwarder(this)
    /**
     * True from a background signal until the next resume; it decides whether onResumed or resume
     * resumes the view.
     */
    private var wentToBackground = false
    /**
     * Created on first use by createView or any lifecycle method, so all of them share one
     * instance.
     */
    private val view by lazy {
        InHouseRotationAdView(
            activity,
            bannerBrareRoController,
            bannerEventForwarder,
            bannerViewParams,
            this,
            waterfallRepository,
            bannerWaterfallFactory,
            contentMappingProvider,
            prebidController,
            coroutinesDispatchersProvider,
        ).also {
            val bannerSize = bannerWaterfallFactory.bannerSize
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                when (bannerSize) {
                    AdSize.AD_320x50 -> it.context.resources.getDimensionPixelSize(
                        ViewIds.firstId
                    )
                    AdSize.AD_ADAPTIVE_65 -> it.context.resources.getDimensionPixelSize(
                        ViewIds.thirdId
                    )
                    AdSize.AD_ADAPTIVE_100 -> it.context.resources.getDimensionPixelSize(
                        ViewIds.secondId
                    )
                    else -> it.context.resources.getDimensionPixelSize(
                        ViewIds.firstId
                    )
                }
            )
        }
    }

    /**
     * Returns the same view each time, whatever the parent.
     */
    override fun createView(parent: ViewGroup): View = view

    override fun onVisibilityChanged(goesToBackground: Boolean) {
        // The view is told before the flag is stored and before the base class handles the change.
        view.onBackgroundChanged(goesToBackground)
        wentToBackground = goesToBackground
        super.onVisibilityChanged(goesToBackground)
    }

    override fun onResumed() {
        // While backgrounded, skips both the view and the base class; resume handles the return
        // instead.
        if (wentToBackground) return
        view.onResume()
        super.onResumed()
    }

    override fun onStart() {
        super.onStart()
        view.startRotation()
    }

    override fun resume() {
        super.resume()
        // Resumes the view only when returning from the background, clearing the flag first.
        if (wentToBackground) {
            wentToBackground = false
            view.onResume()
        }
    }

    override fun destroy() {
        super.destroy()
        // Runs after the base class; if the view was never used, this access creates it just to
        // destroy it.
        view.destroy()
    }
}
