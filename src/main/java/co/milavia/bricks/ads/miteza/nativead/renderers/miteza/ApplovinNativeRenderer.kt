/*
 * Draws an AppLovin MAX static native ad into a reused view, and restores that view when it is
 * cleared. bind lets the base class fill the holder, renders the MAX ad into the holder's ad view
 * and attaches that view to the root. It then adjusts the result: media aspect ratio for double
 * native, fallback icon, title and CTA text, blur, per-network CTA width and fullscreen scaling.
 * onClear detaches the ad view again, so a bind on a holder must be followed by onClear before the
 * next bind.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.mainthread.DisplayUtils
import app.ui.ViewUtils.removeFromParent
import co.`3`.ApplovinUtils
import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeAd.ApplovinStaticNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.views.ButtonEx
import co.`milavia`.bricks.views.PadRatingBar
import com.applovin.mediation.MaxAd
import com.miteza.native_ad.StaticNativeAd
import logging3.AdsLogger
import resources.ViewIds

/**
 * The flags are fixed per instance. needResizeCTA only matters when isFullscreenEnabled is true,
 * because the resize runs inside the fullscreen branch.
 */
open class ApplovinNativeRenderer(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    private val isDoubleNative: Boolean = false,
    private val isFullscreenEnabled: Boolean = false,
    private val isBlurEnabled: Boolean = false,
    private val needResizeCTA: Boolean = true
) : BaseNativeRenderer<ApplovinStaticNativeAd, ApplovinViewHolder>(
    nativeResourcesModelBuilder,
) {

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is ApplovinStaticNativeAd
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): ApplovinViewHolder {
        return ApplovinViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun bindBackground(nativeRootView: View?) {
        // no op
    }

    override fun bind(viewHolder: ApplovinViewHolder, nativeAd: ApplovinStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        // Without a loaded MAX ad, nothing after the base binding runs, so the rating bar and the
        // fallbacks stay as the base class left them.
        val maxAd = nativeAd.nativeAd ?: return

        updateRating(viewHolder, nativeAd)

        nativeAd.nativeAdLoader?.render(viewHolder.applovinAdView, maxAd)

        // The root must be a ViewGroup; a null root or any other view makes this cast throw.
        viewHolder.nativeRootView.let { it as ViewGroup }.run {

            // The lookups below run on the root, so they reach views inside the ad view only once
            // it has been added here.
            addView(viewHolder.applovinAdView)

            if (isDoubleNative && viewHolder.mediaContentViewId != null) {
                val mediaContentView = this.findViewById<ViewGroup>(viewHolder.mediaContentViewId!!)
                // A missing or NaN ratio becomes 0F, so resolveAdRatio always gets a number. The
                // media view's params must be ConstraintLayout ones, or the cast below throws.
                val displayAspectRatio = maxAd.nativeAd?.mediaContentAspectRatio?.takeIf { !it.isNaN() } ?: 0F
                AdsLogger.logFullscreenNative("ApplovinNativeRenderer: isFullscreen = $isFullscreenEnabled, aspectRatio = $displayAspectRatio")

                (mediaContentView.layoutParams as ConstraintLayout.LayoutParams).run {
                    dimensionRatio = DisplayUtils.resolveAdRatio(context, displayAspectRatio)
                    mediaContentView.layoutParams = this
                }
            }

            findViewById<TextView>(viewHolder.sponsoredTextViewId).text =
                viewHolder.sponsoredText

            // The default icon is set only when the ad has no drawable, no icon view and no URI;
            // any one of these keeps the rendered icon.
            if (maxAd.nativeAd?.icon?.drawable == null &&
                maxAd.nativeAd?.iconView == null &&
                maxAd.nativeAd?.icon?.uri == null
            ) {
                findViewById<ImageView>(viewHolder.iconViewId!!).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        nativeResourcesModelBuilder.defaultIconImageDrawableId
                    )
                )
            }

            // Both a null title and an empty title get the configured default text.
            if (maxAd.nativeAd?.title.isNullOrEmpty()) {
                findViewById<TextView>(viewHolder.adTitleViewId!!).text = nativeResourcesModelBuilder.titleDefaultText
            }

            if (isBlurEnabled && viewHolder.mediaContentViewId != null) {
                val mediaContentView = this.findViewById<ViewGroup>(viewHolder.mediaContentViewId!!)
                ApplovinUtils.blurFullscreenImage(maxAd, mediaContentView)
            }

            // The CTA text fallback, the resize and the scaling all apply only to fullscreen ads.
            if (isFullscreenEnabled) {
                handleCallToActionButton(this, maxAd, viewHolder)
                if (needResizeCTA) {
                    changeButtonSizeForDifferentMediations(
                        this.context,
                        maxAd,
                        viewHolder
                    )
                }
                viewHolder.applovinAdView?.also { ApplovinUtils.fullscreenScaleForViews(it) }
            }
        }
    }

    /**
     * Recycling the MAX view, emptying it and detaching it from the root lets the next bind add it
     * again, because addView on a view that still has a parent throws IllegalStateException.
     */
    override fun onClear(view: View, nativeAd: NativeAd2) {
        super.onClear(view, nativeAd)
        val viewHolder = getViewHolder(view)
        viewHolder.applovinAdView?.recycle()
        viewHolder.applovinAdView?.removeAllViews()
        removeFromParent(viewHolder.applovinAdView)
    }

    /**
     * Only the CTA inside the ad view is resized, matched by exact network name. Facebook Native
     * gets a 164 dp width. The Google and Bigo names get the same width plus horizontal bias 0, so
     * the button sits at its start constraint. A null or unlisted name leaves the button
     * unchanged.
     */
    private fun changeButtonSizeForDifferentMediations(context: Context, ad: MaxAd, viewHolder: ApplovinViewHolder) {
        viewHolder.applovinAdView?.findViewById<ButtonEx?>(ViewIds.ctaButton)?.run {
            layoutParams?.let { params ->
                ad.networkName?.run {
                    when (this) {
                        FACEBOOK_NETWORK_NAME -> {
                            params.width = DisplayUtils.dpToPx(context, MEDIUM_BUTTON_SIZE_DP)
                        }
                        ADMOB_NETWORK_NAME, ADMOB_NATIVE_NETWORK_NAME, GAM_NETWORK_NAME, BIGO_NETWORK_NAME -> {
                            // This cast throws if the button's parent is not a ConstraintLayout.
                            params as ConstraintLayout.LayoutParams
                            params.width = DisplayUtils.dpToPx(context, MEDIUM_BUTTON_SIZE_DP)
                            params.horizontalBias = 0.0f
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun handleCallToActionButton(viewGroup: ViewGroup, ad: MaxAd, viewHolder: ApplovinViewHolder) {
        viewHolder.callToActionButtonViewId?.also {
            // Null and empty CTA text both fall back to DEFAULT_CALL_TO_ACTION; a missing id or
            // button is skipped.
            if (ad.nativeAd?.callToAction.isNullOrEmpty()) {
                viewGroup.findViewById<ButtonEx>(it)?.text = DEFAULT_CALL_TO_ACTION
            }
        }
    }

    /**
     * A null rating becomes 0 and hides the bar, as does any value at or below zero. For example,
     * 4.5 shows the bar with 4.5 stars.
     */
    private fun updateRating(viewHolder: ApplovinViewHolder, nativeAd: StaticNativeAd) {
        viewHolder.ratingBarViewId?.also { ratingBarViewId ->
            viewHolder.nativeRootView?.findViewById<PadRatingBar?>(ratingBarViewId)?.also { ratingBar ->
                val starRating = nativeAd.starRating?.toFloat() ?: 0F
                if (starRating > 0.0F) {
                    ratingBar.visibility = View.VISIBLE
                    ratingBar.rating = starRating
                } else {
                    ratingBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * These names are compared with MaxAd.networkName by exact string equality, so spelling and
     * case must match what the MAX SDK reports.
     */
    private companion object {

        @Deprecated("Use/Move to Constants.java in Common File inside fmodule")
        const val MEDIUM_BUTTON_SIZE_DP = 164

        @Deprecated("Use/Move to Constants.java in Common File inside fmodule")
        const val DEFAULT_CALL_TO_ACTION = "Learn more"

        @Deprecated("Use/Move to Constants.java in Common File inside fmodule")
        const val FACEBOOK_NETWORK_NAME = "Facebook Native"
        @Deprecated("Use/Move to Constants.java in Common File inside fmodule")
        const val ADMOB_NETWORK_NAME = "Google AdMob"

        @Deprecated("Use/Move to Constants.java in Common File inside fmodule")
        const val ADMOB_NATIVE_NETWORK_NAME = "Google AdMob Native"

        @Deprecated("Use/Move to Constants.java in Common File inside fmodule")
        const val GAM_NETWORK_NAME = "Google Ad Manager Native"

        @Deprecated("Use/Move to Constants.java in Common File inside fmodule")
        const val BIGO_NETWORK_NAME = "BigoAds"
    }
}
