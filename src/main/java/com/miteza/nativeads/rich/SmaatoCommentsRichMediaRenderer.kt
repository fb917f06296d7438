/*
 * Shows a Smaato rich media bidding ad by moving the SDK's banner view into the ad layout of a
 * view holder. supports() limits the renderer to SmaatoStaticNativeBiddingRichMediaAd. bind()
 * reparents the banner and its web view into the holder. onClear() detaches the banner again so a
 * later bind can attach it to another holder.
 */
package com.miteza.nativeads.rich

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.core.view.isVisible

import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.extras.utils.ViewUtils

import ads.nativead.NativeAd2
import ads.mediation.NativeResourcesModelBuilder
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView

open class SmaatoCommentsRichMediaRenderer(
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
) : BaseNativeRenderer<SmaatoRichMediaInHouseBiddingAd.SmaatoStaticNativeBiddingRichMediaAd, SmaatoRichMediaViewHolder>(nativeResourcesModelBuilder) {

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is SmaatoRichMediaInHouseBiddingAd.SmaatoStaticNativeBiddingRichMediaAd
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): SmaatoRichMediaViewHolder {
        return SmaatoRichMediaViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun bind(viewHolder: SmaatoRichMediaViewHolder, nativeAd: SmaatoRichMediaInHouseBiddingAd.SmaatoStaticNativeBiddingRichMediaAd) {
        super.bind(viewHolder, nativeAd)

        val adLayout = viewHolder.adLayout
        // The banner is sized to match its parent before it is attached.
        val ad = nativeAd.adView?.also { SmaatoUtils.setMatchParentSize(it) }
        viewHolder.adView = ad
        // A view can have only one parent, so the banner leaves any earlier layout first;
        // otherwise addView below would throw IllegalStateException.
        val oldParent = ad?.parent as? ViewGroup
        oldParent?.removeView(ad)

        // The banner's first child is cast to RichMediaAdContentView. Its web view is taken out of
        // its current container and added straight to the content view, sized to match parent, so
        // it fills the content view.
        ad?.children?.firstOrNull()?.also { contentView ->
            SmaatoUtils.setMatchParentSize(contentView)

            (contentView as RichMediaAdContentView).webView.also { webView ->
                SmaatoUtils.setMatchParentSize(webView)
                val container = (webView.parent as? ViewGroup)
                container?.removeView(webView)
                contentView.addView(webView)
            }
        }
        adLayout.addView(ad)

        // For this ad type the title is hidden and the icon is shown.
        viewHolder.titleView?.isVisible = false
        viewHolder.iconImageView?.isVisible = true
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        val viewHolder = getViewHolder(view)

        // Dropping the reference after detaching keeps the holder from pointing at a banner it no
        // longer shows.
        ViewUtils.removeFromParent(viewHolder.adView)
        viewHolder.adView = null
    }
}
