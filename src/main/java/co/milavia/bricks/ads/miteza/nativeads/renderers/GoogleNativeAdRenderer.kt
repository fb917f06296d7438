/*
 * Renders Google native ads into a GoogleNativeViewHolder. bind fills the base views and shows or
 * hides the rating. It attaches the Google ad to the NativeAdView and lets the media image adjust
 * its bounds. In fullscreen single-native mode with blur on, it also loads a blurred image.
 * onPrepare keeps the screen on for video ads, and onClear turns that off and empties the ad view.
 */
package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import android.view.View
import android.widget.ImageView
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ads3.BlurImageLoader
import app.assertion.Assert
import co.`milavia`.bricks.ads.miteza.nativeads.GoogleNativeAd.GoogleStaticNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.holders.GoogleNativeViewHolder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.app.logs.logFullscreenNative

open class GoogleNativeAdRenderer(
    nativeResourceBuilder: NativeResourcesModelBuilder,
    private val isDoubleNativeEnabled: Boolean = false,
    private val isFullscreenEnabled: Boolean = false,
    private val isBlurEnabled: Boolean = false,
) : BaseNativeRenderer<GoogleStaticNativeAd, GoogleNativeViewHolder>(nativeResourceBuilder) {

    override fun supports(nativeAd: NativeAd2): Boolean = nativeAd is GoogleStaticNativeAd

    override fun bind(viewHolder: GoogleNativeViewHolder, nativeAd: GoogleStaticNativeAd) {
        super.bind(viewHolder, nativeAd)
        updateRating(viewHolder, nativeAd)

        val googleNativeAd = nativeAd.nativeAd
        if (googleNativeAd != null) {
            // A missing inner ad raises an assertion and leaves the ad view unbound.
            viewHolder.nativeAdView?.setNativeAd(googleNativeAd)
        } else {
            Assert.fail("NativeAd cannot be null")
        }

        (viewHolder.mediaView?.getChildAt(0) as? ImageView)
            ?.apply { adjustViewBounds = true }
            ?.invalidate()

        // Blur applies only when fullscreen and blur are both on and double native is off.
        if (isFullscreenEnabled && isBlurEnabled && !isDoubleNativeEnabled) {
            blurFullscreenImage(viewHolder, nativeAd)
        }
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        getGoogleNativeAd(nativeAd)
            ?.takeIf { ad -> isVideoAd(ad) }
            ?.let {
                view.keepScreenOn = false
            }

        // After keepScreenOn is reset, the NativeAdView's child views are removed.
        getViewHolder(view).nativeAdView?.removeAllViews()
    }

    override fun onPrepare(view: View, nativeAd: NativeAd2) {
        super.onPrepare(view, nativeAd)

        getGoogleNativeAd(nativeAd)
            ?.takeIf { ad -> isVideoAd(ad) }
            ?.let {
                view.keepScreenOn = true
            }
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): GoogleNativeViewHolder =
        GoogleNativeViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)

    private fun blurFullscreenImage(viewHolder: GoogleNativeViewHolder, nativeAd: GoogleStaticNativeAd) {
        val mediaView = viewHolder.mediaView
        val mediaContent = nativeAd.nativeAd?.mediaContent
        if (mediaView == null || mediaContent == null) {
            logFullscreenNative("custom blur for fullscreen didn't add")
            return
        }

        // Only wider-than-tall media gets the blur load: a ratio of 1.91 does, while 1.0 and 0.8
        // don't.
        if (mediaContent.aspectRatio > 1f) {
            BlurImageLoader.loadBlur(mediaContent.mainImage, mediaView)
        }
    }

    private fun updateRating(viewHolder: GoogleNativeViewHolder, nativeAd: GoogleStaticNativeAd) {
        // A null star rating counts as 0, which hides the bar.
        val rating = nativeAd.starRating?.toFloat() ?: 0f
        // For a rating of 4.5, the bar shows 4.5 and the description is visible. With no rating,
        // the bar is GONE but the description is only INVISIBLE, so it keeps its space.
        val ratingVisibility = if (rating > 0) {
            viewHolder.ratingBar?.visibility = View.VISIBLE
            viewHolder.ratingBar?.rating = rating
            View.VISIBLE
        } else {
            viewHolder.ratingBar?.visibility = View.GONE
            View.INVISIBLE
        }
        viewHolder.ratingDescription?.visibility = ratingVisibility
    }

    /**
     * Any other ad type raises an assertion and yields null, which makes the video checks return
     * false.
     */
    protected fun getGoogleNativeAd(nativeAd: NativeAd2): GoogleStaticNativeAd? =
        (nativeAd as? GoogleStaticNativeAd)
            ?: run {
                Assert.fail("GoogleNativeAdRenderer have to work with GoogleStaticNativeAd only")
                null
            }

    /**
     * False for a null ad, null media content, or media without video.
     */
    protected fun isVideoAd(ad: GoogleStaticNativeAd?): Boolean =
        ad?.nativeAd?.mediaContent?.hasVideoContent() == true
}
