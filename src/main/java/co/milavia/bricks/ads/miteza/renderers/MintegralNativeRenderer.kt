/*
 * Binds a MintegralStaticNativeAd to the views found by MintegralNativeViewHolder. bind puts the
 * ad's content view into the holder's container and links the ad-choice view to the campaign. It
 * also registers the root and clickable views with the ad's loader. onClear undoes those same
 * steps on the same holder. Depending on the constructor flags, bind also sets the container's
 * aspect ratio from the campaign, or loads a blurred campaign image into the media-view root.
 */
package co.`milavia`.bricks.ads.miteza.renderers

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ads3.BlurImageLoader
import co.`3`.MintegralNativeBiddingAd.MintegralStaticNativeAd
import co.`3`.MintegralUtils
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import com.mbridge.msdk.nativex.R

class MintegralNativeRenderer(
    nativeResourceBuilder: NativeResourcesModelBuilder,
    private val isFullscreenEnabled: Boolean = false,
    private val isBlurEnabled: Boolean = false,
    private val needUpdateRatio: Boolean = false,
) : BaseNativeRenderer<MintegralStaticNativeAd, MintegralNativeViewHolder>(nativeResourceBuilder) {

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is MintegralStaticNativeAd
    }

    override fun bind(
        viewHolder: MintegralNativeViewHolder,
        nativeAd: MintegralStaticNativeAd
    ) {
        super.bind(viewHolder, nativeAd)
        // Campaign, content view and loader must all be set before binding, or these assertions
        // throw NullPointerException.
        val campaign = nativeAd.campaign!!
        val contentView = nativeAd.contentView!!
        val nativeLoader = nativeAd.nativeLoader!!

        contentView.setNativeAd(campaign)
        // Android rejects adding a view that already has a parent, so a previous bind must be
        // cleared by onClear's removeAllViews first.
        viewHolder.mainContentView?.addView(contentView)
        viewHolder.adChoiceView?.setCampaign(campaign)
        // onClear passes the same root and clickableViews list back to unregisterView.
        nativeLoader.registerView(
            viewHolder.nativeRootView,
            viewHolder.clickableViews,
            campaign
        )

        if (needUpdateRatio) {
            viewHolder.mainContentView?.let {
                // Throws ClassCastException unless the container's parent is a ConstraintLayout;
                // reassigning the params makes the view lay out again with the new ratio.
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = MintegralUtils.provideAspectRatioString(campaign)
                it.layoutParams = params
            }
        }

        if (isBlurEnabled) {
            // Blurring is skipped when the campaign has no image URL; the root view must be
            // non-null.
            campaign.imageUrl?.let { url ->
                blurImage(url, viewHolder.nativeRootView!!)
            }
        }
    }


    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): MintegralNativeViewHolder {
        return MintegralNativeViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    private fun blurImage(url: String, view: View) {
        // If the inflated layout has no media-view root, the blur step does nothing.
        val target = view.findViewById<View?>(R.id.mbridge_rl_mediaview_root) ?: return
        BlurImageLoader.loadBlur(url, target)
    }


    override fun onClear(view: View, nativeAd: NativeAd2) {
        super.onClear(view, nativeAd)
        val viewHolder = getViewHolder(view)
        // Smart-casts the ad; any other ad type throws ClassCastException here.
        nativeAd as MintegralStaticNativeAd
        nativeAd.nativeLoader?.unregisterView(
            viewHolder.nativeRootView,
            viewHolder.clickableViews,
            nativeAd.campaign!!
        )
        viewHolder.mainContentView?.removeAllViews()
        viewHolder.adChoiceView?.setCampaign(null)
    }
}
