/*
 * Renders MoPub common MREC bidding static ads inside recycled views. The nested builder adds a
 * content view id to the base binder, and the renderer builds a RecyclerMRECHolder from that
 * binder. bind places the ad's own view into the holder's content container. The holder keeps a
 * reference to that view so onClear can detach it and drop the reference before the view is
 * reused.
 */
package co.`milavia`.bricks.ads.renderers

import android.view.View

import androidx.annotation.IdRes

import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.renderers.holders.RecyclerMRECHolder
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubCommonMRECBiddingAd
import com.mopub.nativeads.ViewBinder

class RecyclerMRECRenderer(viewBinder: ViewBinder) : BaseNativeRenderer<MoPubCommonMRECBiddingAd.MoPubCommonMRECStaticAd, RecyclerMRECHolder>(viewBinder) {

    override fun createViewHolder(view: View, binder: ViewBinder): RecyclerMRECHolder {
        return RecyclerMRECHolder.fromViewBinder(view, binder)
    }

    override fun supports(nativeAd: BaseNativeAd) = nativeAd is MoPubCommonMRECBiddingAd.MoPubCommonMRECStaticAd

    override fun bind(viewHolder: RecyclerMRECHolder, nativeAd: MoPubCommonMRECBiddingAd.MoPubCommonMRECStaticAd) {
        super.bind(viewHolder, nativeAd)
        // The ad view is attached and recorded on the holder in one step, and onClear needs that
        // record to find the view again.
        viewHolder.contentAdView.addView(nativeAd.mopubView.also { viewHolder.moPubCommonMRECView = it })
        // Title and icon are shown after the base binding, and either one is skipped when the
        // holder has no such view.
        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val holder = getViewHolder(view)
        // A view can have only one parent, so if the ad view stayed attached, adding it to another
        // container later would make addView throw.
        ViewUtils.removeFromParent(holder.moPubCommonMRECView)
        holder.moPubCommonMRECView = null
    }

    class RecyclerMRECRendererBuilder : NativeRendererBuilder {
        @IdRes var contentViewId = 0

        constructor(basis: NativeRendererBuilder.BuilderBasis) : super(basis)

        override fun build(): RecyclerMRECRenderer {
            // Starts from the base binder's ids and adds only the content container id under its
            // own extra key.
            val builder = super.prepareBinder()
            builder.addExtra("EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW", contentViewId)
            return RecyclerMRECRenderer(builder.build())
        }
    }

}
