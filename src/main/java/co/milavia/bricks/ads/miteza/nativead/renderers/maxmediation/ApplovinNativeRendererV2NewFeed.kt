/*
 * Feed variant of the AppLovin native renderer that adjusts layout after the base bind. In
 * fullscreen mode it only scales the AppLovin ad view. Otherwise it sets the media container's
 * ConstraintLayout dimension ratio from the ad's media aspect ratio.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ads.mediation.NativeResourcesModelBuilder
import app.mainthread.DisplayUtils
import co.`3`.ApplovinUtils
import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeMediationAd
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinViewHolder

internal class ApplovinNativeRendererV2NewFeed(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    private val isFullscreenEnabled: Boolean = false,
) : ApplovinNativeRendererV2(nativeResourcesModelBuilder, isFullscreenEnabled = isFullscreenEnabled) {

    override fun bind(
        viewHolder: ApplovinViewHolder,
        nativeAd: ApplovinNativeMediationAd.ApplovinStaticNativeAd,
    ) {
        super.bind(viewHolder, nativeAd)
        // Binding ends after the base bind when the static ad has no inner ad or the root view is
        // not a ViewGroup.
        val staticNativeAd = nativeAd.nativeAd ?: return
        val rootView = viewHolder.nativeRootView as? ViewGroup ?: return

        if (isFullscreenEnabled) {
            viewHolder.applovinAdView?.let { ApplovinUtils.fullscreenScaleForViews(it) }
            return
        }
        viewHolder.mediaContentViewId?.let { mediaContentViewId ->
            val aspectRatio = staticNativeAd.nativeAd?.mediaContentAspectRatio?.takeIf { !it.isNaN() } ?: 0f
            rootView.findViewById<ViewGroup?>(mediaContentViewId)?.apply {
                // The cast assumes the media container sits in a ConstraintLayout. Reassigning
                // layoutParams makes the new ratio take effect.
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = DisplayUtils.resolveAdRatioLimited(rootView.context, aspectRatio)
                layoutParams = params
            }
        }
    }
}
