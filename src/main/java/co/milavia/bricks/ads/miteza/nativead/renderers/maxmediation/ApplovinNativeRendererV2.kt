/*
 * Binds an Applovin MAX native ad into a view holder built from the resource model. The ad loader
 * renders the MaxAd into the holder's Applovin ad view, which is then attached under the root
 * view. After that, bind fills in what the network left out, such as rating, icon, title or
 * call-to-action text. It also applies the layout changes selected by the constructor flags for
 * double native, fullscreen, blur and CTA resizing. onClear detaches and empties the ad view so
 * the holder can be bound again.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.mainthread.DisplayUtils
import app.ui.ViewUtils.removeFromParent
import co.`3`.ApplovinUtils
import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeMediationAd
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinViewHolder
import co.`milavia`.bricks.views.ButtonEx
import co.`milavia`.bricks.views.PadRatingBar
import com.applovin.mediation.MaxAd
import com.miteza.native_ad.StaticNativeAd
import logging3.AdsLogger
import res.ViewIds

/** Renders applovin native ad */
internal open class ApplovinNativeRendererV2(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    private val isDoubleNative: Boolean = false,
    private val isFullscreenEnabled: Boolean = false,
    private val isBlurEnabled: Boolean = false,
    private val needResizeCTA: Boolean = true,
) : BaseNativeRenderer<ApplovinNativeMediationAd.ApplovinStaticNativeAd, ApplovinViewHolder>(nativeResourcesModelBuilder) {

    /**
     * Only the Applovin static ad subtype is accepted, and bind relies on that cast.
     */
    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is ApplovinNativeMediationAd.ApplovinStaticNativeAd
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): ApplovinViewHolder {
        return ApplovinViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun bind(
        viewHolder: ApplovinViewHolder,
        nativeAd: ApplovinNativeMediationAd.ApplovinStaticNativeAd,
    ) {
        super.bind(viewHolder, nativeAd)

        // Base binding has already run by this point. If no MaxAd is present, the rest of the
        // Applovin-specific steps are skipped.
        val staticNativeAd = nativeAd.nativeAd ?: return
        nativeAd.nativeAdLoader?.render(viewHolder.applovinAdView, staticNativeAd)
        val rootView = viewHolder.nativeRootView as ViewGroup

        // A view that still has a parent cannot be added again, which is why onClear removes the
        // ad view from its parent.
        rootView.addView(viewHolder.applovinAdView)

        updateRating(viewHolder, nativeAd)

        if (isDoubleNative && viewHolder.mediaContentViewId != null) {
            val mediaView = rootView.findViewById<ViewGroup?>(viewHolder.mediaContentViewId!!)
            // A missing or NaN ratio becomes 0f before being handed to resolveAdRatio. For
            // example, a NaN ratio is passed as 0f.
            val aspectRatio = staticNativeAd.nativeAd?.mediaContentAspectRatio?.takeIf { !it.isNaN() } ?: 0f

            AdsLogger.logFullscreenNative("ApplovinNativeRendererV2: isFullscreen = $isFullscreenEnabled, aspectRatio = $aspectRatio")

            // The media container must sit inside a ConstraintLayout so that its dimensionRatio
            // can be set.
            val layoutParams = mediaView!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = DisplayUtils.resolveAdRatio(rootView.context, aspectRatio)
            mediaView.layoutParams = layoutParams
        }

        val sponsoredTextView = rootView.findViewById<TextView>(viewHolder.sponsoredTextViewId)
        sponsoredTextView?.text = viewHolder.sponsoredText

        // The default icon is used only when the ad offers none of a drawable, an icon view or an
        // icon URI.
        val hasIcon = staticNativeAd.nativeAd?.icon?.drawable != null
                || staticNativeAd.nativeAd?.iconView != null
                || staticNativeAd.nativeAd?.icon?.uri != null

        if (!hasIcon) {
            // This step needs iconViewId to be set; the !! throws otherwise.
            rootView.findViewById<ImageView>(viewHolder.iconViewId!!).apply {
                setImageDrawable(ContextCompat.getDrawable(rootView.context, nativeResourcesModelBuilder.defaultIconImageDrawableId))
            }
        }

        val title = staticNativeAd.nativeAd?.title
        if (title.isNullOrEmpty()) {
            rootView.findViewById<TextView>(viewHolder.adTitleViewId!!).text = nativeResourcesModelBuilder.titleDefaultText
        }

        // The CTA text fallback and the width change apply only to fullscreen layouts.
        if (isFullscreenEnabled) {
            rootView.handleCallToActionButton(staticNativeAd, viewHolder)
            if (needResizeCTA) {
                changeButtonSizeForDifferentMediations(rootView.context, staticNativeAd, viewHolder)
            }
        }

        // Blur needs a media container ID, and the view must exist in the root for the !! to pass.
        if (isBlurEnabled && viewHolder.mediaContentViewId != null) {
            val mediaImageView = rootView.findViewById<ViewGroup?>(viewHolder.mediaContentViewId!!)
            ApplovinUtils.blurFullscreenImage(staticNativeAd, mediaImageView!!)
        }

        // Runs last so that the image views added by render and the steps above are included.
        viewHolder.applovinAdView?.let { adjustViewBoundsForViews(it) }
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        super.onClear(view, nativeAd)
        val viewHolder = getViewHolder(view)
        // The ad view is recycled and emptied before it is detached, leaving it ready for the next
        // render.
        viewHolder.applovinAdView?.recycle()
        viewHolder.applovinAdView?.removeAllViews()
        removeFromParent(viewHolder.applovinAdView)
    }

    /** Recursively enables adjustViewBounds on every image view inside the container. */
    private fun adjustViewBoundsForViews(container: View) {
        if (container !is ViewGroup) return
        container.children.forEach { view ->
            if (view is ImageView) {
                view.adjustViewBounds = true
            }
            if (view is ViewGroup) {
                adjustViewBoundsForViews(view)
            }
        }
    }

    /**
     * The base background binding is replaced with no action, so this renderer never sets a
     * background on the root.
     */
    override fun bindBackground(nativeRootView: View?) {

    }

    /**
     * The default text is written only when the holder has a CTA ID and the ad's call-to-action is
     * null or empty.
     */
    private fun ViewGroup.handleCallToActionButton(staticNativeAd: MaxAd, viewHolder: ApplovinViewHolder) {
        viewHolder.callToActionButtonViewId?.let { ctaButtonId ->
            if (staticNativeAd.nativeAd?.callToAction.isNullOrEmpty()) {
                findViewById<ButtonEx>(ctaButtonId)?.text = DEFAULT_CALL_TO_ACTION
            }
        }
    }

    /**
     * A null star rating counts as 0. For example, 4.5 shows the bar with 4.5 stars, while 0 or
     * null hides it with GONE so it takes no space.
     */
    private fun updateRating(viewHolder: ApplovinViewHolder, staticNativeAd: StaticNativeAd) {
        viewHolder.ratingBarViewId?.let { ratingBarId ->
            viewHolder.nativeRootView?.findViewById<PadRatingBar>(ratingBarId)?.let { ratingBar ->
                val ratingValue = staticNativeAd.starRating?.toFloat() ?: 0f

                if (ratingValue > 0) {
                    ratingBar.visibility = View.VISIBLE
                    ratingBar.rating = ratingValue
                } else {
                    ratingBar.visibility = View.GONE
                }
            }
        }
    }

    private fun changeButtonSizeForDifferentMediations(context: Context, staticNativeAd: MaxAd, viewHolder: ApplovinViewHolder) {
        // The button is found by the fixed CTA ID inside the Applovin ad view, not by the holder's
        // CTA ID. Network names are matched exactly, and any other network keeps its layout width.
        viewHolder.applovinAdView?.findViewById<ButtonEx>(ViewIds.ac_btn_call_to_action)?.layoutParams?.let { params ->
            when (staticNativeAd.networkName) {
                // Fixed CTA width with the constraint weight reset for these networks
                GAM_NETWORK_NAME, ADMOB_NETWORK_NAME, ADMOB_NATIVE_NETWORK_NAME, BIGO_NETWORK_NAME -> {
                    (params as ConstraintLayout.LayoutParams).apply {
                        width = DisplayUtils.dpToPx(context, MEDIUM_BUTTON_SIZE_DP)
                        horizontalWeight = 0f
                    }
                }

                // Facebook gets only the fixed width; its horizontal weight stays as the layout
                // sets it.
                FACEBOOK_NETWORK_NAME -> {
                    params.width = DisplayUtils.dpToPx(context, MEDIUM_BUTTON_SIZE_DP)
                }
            }
        }
    }

    private companion object {
        const val DEFAULT_CALL_TO_ACTION = "Learn more"
        const val GAM_NETWORK_NAME = "Google Ad Manager Native"
        const val FACEBOOK_NETWORK_NAME = "Facebook Native"
        const val ADMOB_NETWORK_NAME = "Google AdMob"
        const val ADMOB_NATIVE_NETWORK_NAME = "Google AdMob Native"
        const val BIGO_NETWORK_NAME = "BigoAds"
        /**
         * Width in dp, converted to pixels with dpToPx for each context.
         */
        const val MEDIUM_BUTTON_SIZE_DP = 164
    }
}
