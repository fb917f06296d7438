/*
 * Renders Google static native ads through BaseNativeRenderer. bind fills the base fields and
 * rating, attaches the ad to the holder's native ad view, and lets a first ImageView in the media
 * view scale with its bounds. onPrepare turns keepScreenOn on for video ads and onClear turns it
 * off, so the screen stays awake only while a video ad is shown.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View
import android.widget.ImageView

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.mopub.nativead.holders.GoogleNativeViewHolder
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.GoogleNativeAd.GoogleStaticNativeAd
import com.mopub.nativeads.StaticNativeAd
import com.mopub.nativeads.ViewBinder

open class GoogleNativeAdRenderer(viewBinder: ViewBinder) :
    BaseNativeRenderer<GoogleStaticNativeAd, GoogleNativeViewHolder>(viewBinder) {

    override fun supports(nativeAd: BaseNativeAd): Boolean = nativeAd is GoogleStaticNativeAd

    override fun bind(viewHolder: GoogleNativeViewHolder, nativeAd: GoogleStaticNativeAd) {
        super.bind(viewHolder, nativeAd)
        updateRating(viewHolder, nativeAd)

        // A null inner ad is reported through Assert.fail and the native ad view is left without
        // an ad.
        nativeAd.nativeAd?.let {
            viewHolder.nativeAdView.setNativeAd(it)
        } ?: Assert.fail("NativeAd cannot be null")

        (viewHolder.nativeAdView.mediaView
            ?.getChildAt(0) as? ImageView)
            ?.apply { adjustViewBounds = true }
            ?.invalidate()
    }

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        getGoogleNativeAd(nativeAd)
            ?.takeIf { ad -> isVideoAd(ad) }
            ?.let {
                view.keepScreenOn = false
            }

        // Unlike the new-feed subclass, this clears every child of the native ad view.
        getViewHolder(view).nativeAdView.removeAllViews()
    }

    override fun onPrepare(view: View, nativeAd: BaseNativeAd) {
        super.onPrepare(view, nativeAd)

        getGoogleNativeAd(nativeAd)
            ?.takeIf { ad -> isVideoAd(ad) }
            ?.let {
                view.keepScreenOn = true
            }
    }

    override fun createViewHolder(view: View, binder: ViewBinder): GoogleNativeViewHolder =
        GoogleNativeViewHolder.fromViewBinder(view, binder)

    /**
     * Same rule as in the Appodeal renderer: a missing rating counts as 0. A positive value shows
     * and fills the bar. Otherwise the bar is GONE and the description is INVISIBLE. Here
     * ratingBar is used without a null check.
     */
    private fun updateRating(viewHolder: GoogleNativeViewHolder, nativeAd: StaticNativeAd) {
        val rating = nativeAd.starRating?.toFloat() ?: 0f
        val ratingVisibility = if (rating > 0) {
            viewHolder.ratingBar.visibility = View.VISIBLE
            viewHolder.ratingBar.rating = rating
            View.VISIBLE
        } else {
            viewHolder.ratingBar.visibility = View.GONE
            View.INVISIBLE
        }
        viewHolder.ratingDescription?.visibility = ratingVisibility
    }

    /**
     * Any other ad type is reported through Assert.fail and returns null, so callers chained with
     * ?. simply do nothing.
     */
    protected fun getGoogleNativeAd(nativeAd: BaseNativeAd): GoogleStaticNativeAd? =
        (nativeAd as? GoogleStaticNativeAd)
            ?: run {
                Assert.fail("GoogleNativeAdRenderer have to work with GoogleStaticNativeAd only")
                null
            }

    /**
     * True only when every step of the chain is non-null and hasVideoContent returns true. A null
     * anywhere gives false.
     */
    protected fun isVideoAd(ad: GoogleStaticNativeAd?): Boolean =
        ad?.nativeAd?.mediaContent?.hasVideoContent() == true
}
