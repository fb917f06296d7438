/*
 * Loads an AppLovin MAX banner flagged as adaptive, with its height taken from the ad data or a 50
 * dp default. requestAd builds a new MaxAdView for the given unit, using an SDK instance made with
 * the shared default settings. It lays the view out full width, applies the parent's bidding setup
 * to it and then starts the load. adLoaded centres the view before the parent handles the loaded
 * ad.
 */
package co.`milavia`.bricks.ads.miteza.banner

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import co.`3`.ApplovinUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.miteza.waterfall.WaterfallEntry

@Suppress("ImplicitUnitReturnType")
class ApplovinAdaptiveBannerBidding : ApplovinBannerBiddingV2() {

    override fun requestAd(
        activity: Activity,
        applovinSdkKey: String,
        adUnit: String,
        cpm: Double?,
        isFcBiddingEnabled: Boolean,
        bidsData: List<WaterfallEntry>,
    ) {
        val adSize = adData?.adSize
        val bannerHeight = adSize?.height ?: DEFAULT_HEIGHT
        // The height is in dp and the layout needs pixels; for example, 50 dp on a screen with
        // density 3.0 gives 150 px.
        val adHeightDp = AppLovinSdkUtils.dpToPx(activity, bannerHeight)
        maxAdView = MaxAdView(
            adUnit,
            AppLovinSdk.getInstance(
                applovinSdkKey,
                ApplovinUtils.getDefaultSdkSettings(activity), activity
            ),
            activity
        ).apply {
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, adHeightDp)
            setExtraParameter(ADAPTIVE_BANNER, "true")
            // This runs inside apply, so the parent's setup acts on this fresh view before loadAd
            // is called below.
            setupMaxAdView(cpm, isFcBiddingEnabled, bidsData)
        }
        maxAdView?.loadAd()
    }

    override fun adLoaded(ad: MaxAd) {
        maxAdView?.setVerticalGravity(Gravity.CENTER)
        maxAdView?.setHorizontalGravity(Gravity.CENTER)
        // Centring comes first, so the parent sees the view already positioned.
        super.adLoaded(ad)
    }

    private companion object {
        const val ADAPTIVE_BANNER = "adaptive_banner"
        const val DEFAULT_HEIGHT = 50
    }
}
