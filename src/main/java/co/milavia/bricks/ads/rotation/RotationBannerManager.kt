/*
 * Exposes a rotating banner as a BannerAdManagerBase. It builds a single RotationAdView lazily, at
 * full parent width and the banner_ad_height dimension, and hands that view to the parent from
 * createView. Lifecycle calls run the base-class logic first and then forward to the view, except
 * pauseAd, which pauses the view before the base class. Adapter ban and permit requests go
 * straight to the view.
 */
package co.`milavia`.bricks.ads.rotation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.RotationManagerBannerAdBridge
import co.`milavia`.bricks.ads.brarero.cache.BidResponseController
import co.`milavia`.bricks.ads.brarero.controllers.IBannerBrareRoController
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.rx.Initializer

class RotationBannerManager(
        context: Context,
        internal val bannerBrareRoController: IBannerBrareRoController,
        adIds: List<String>,
        internal val rotationParams: RotationParams,
        adExtraData: AdExtraData,
        adInitializer: Initializer,
        internal val userDataProvider: IUserDataProvider,
        bidResponseController: BidResponseController
) : BannerAdManagerBase(adInitializer) {
    internal val adBridge: RotationManagerBannerAdBridge = RotationManagerBannerAdBridge(this, bidResponseController)
    /**
     * Built on first access of rotationAdView rather than in the constructor, so every member that
     * reads rotationAdView creates the view if it does not exist yet, destroy included.
     */
    private val adView: Lazy<RotationAdView> = lazy {
        RotationAdView(context, adIds, bannerBrareRoController, mopubDefaultKeywords, userDataProvider, adBridge, rotationParams, mTestModeExtras, this).apply {
            val height = context.resources.getDimensionPixelSize(R.dimen.banner_ad_height)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }
    /**
     * The lazy initializer reads this when it runs after construction, so it is set even though it
     * is declared below adView. A value assigned before the view exists is what the view receives.
     */
    internal var mopubDefaultKeywords: String = AdUtils.getMopubDefaultKeywords(adExtraData)

    private val rotationAdView get() = adView.value

    override fun banAdapter(adapterClassName: String) =
            rotationAdView.banAdapter(adapterClassName)

    override fun destroy() {
        super.destroy()
        rotationAdView.onDestroy()
    }

    override fun createView(parent: ViewGroup): View = rotationAdView

    override fun permitAdapter(adapterClassName: String) =
            rotationAdView.permitAdapter(adapterClassName)

    override fun pauseAd(visible: Boolean) {
        rotationAdView.onPauseAd(visible)
        super.pauseAd(visible)
    }

    override fun resumeAd() {
        super.resumeAd()
        rotationAdView.onResumeAd()
    }

    override fun startAd() {
        super.startAd()
        rotationAdView.onStartAd()
    }
}
