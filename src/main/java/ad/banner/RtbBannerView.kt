/*
 * Hosts one banner ad inside a FrameLayout. handleAdResponse either takes a ready view from a
 * BannerViewProvider or builds an InlineMraidView from the response creative, and displayBanner
 * swaps that view in. The main-thread handler, listeners and lifecycle callbacks kept here are
 * read back by those helper classes through their banner reference.
 */
package ad.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads3.BannerSize2
import ui.banner.BannerViewProvider
import rtb.sdk.LogTagSource
import rtb.sdk.RtbLog
import mraid.InlineMraidView
import app.ads.rtb.RtbResponse

internal class RtbBannerView(
    context: Context,
    bannerSize: BannerSize2,
    val response: RtbResponse,
    var delegate: StatusCallback?
) : FrameLayout(context) {

    val adSource = "Gravite"
    val logger = LogTagSource { "RTBAbstractBannerView" }
    val mainHandler = Handler(Looper.getMainLooper())
    val renderErrorListener = BannerErrorListener(this)
    val clickListener = BannerActionListener(context, this)
    val lifecycleCallbacks = BannerLifecycleCallbacks(context, this)
    var currentAd: InlineMraidView? = null

    fun handleAdResponse(provider: BannerViewProvider?) {
        if (provider != null) {
            if (RtbLog.isLoggable(3)) {
                RtbLog.log(3, RtbLog.formatMessage(logger, "Will present ad from ${response.bidder}"))
            }
            val banner = provider.getBannerView()
            if (banner != null) {
                displayBanner(banner)
            } else {
                // When the provider yields no view, the current content stays and the delegate is
                // not told.
                if (RtbLog.isLoggable(6)) {
                    RtbLog.log(6, RtbLog.formatMessage(logger, "Failed to get the banner ad view from the DSP adapter"))
                }
            }
        } else {
            // Every ${AUCTION_PRICE} macro in the creative is replaced case-sensitively by
            // pricingCpm as a string. For example, "p=${AUCTION_PRICE}" with 0.5 becomes "p=0.5".
            val ad = InlineMraidView(
                context,
                response.adCreative.replace(
                    "${"$"}{AUCTION_PRICE}",
                    "${response.pricingCpm}",
                    false
                ),
                ArrayList(),
                renderErrorListener,
                clickListener
            )
            displayBanner(ad)
            currentAd = ad
        }
    }

    fun displayBanner(view: View) {
        // The previous MRAID ad is destroyed right away, while the view swap waits on the view's
        // message queue. currentAd is set only for MRAID ads, after this call.
        currentAd?.destroy()
        post {
            removeAllViews()
            addView(view)
        }
    }

}
