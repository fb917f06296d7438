/*
 * Renders Verizon MREC bidding static native ads by moving the inline ad view owned by the ad's
 * banner loader into the holder's Verizon layout. bind attaches the view and stores it on the
 * holder, and onClear detaches it and clears that reference, so the two calls pair up per ad. The
 * nested Builder requires a nonzero layout id and passes it to the binder as the extra
 * "EXTRA_VERIZON_MREC_VIEW".
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View
import android.webkit.WebView

import androidx.annotation.IdRes

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.mopub.nativead.holders.VerizonNativeViewMRECBiddingHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.VerizonMRECBaseAd
import com.mopub.nativeads.ViewBinder

class VerizonMRECBiddingRenderer(viewBinder: ViewBinder) :
        BaseNativeRenderer<VerizonMRECBaseAd.VerizonStaticNativeAd, VerizonNativeViewMRECBiddingHolder>(viewBinder) {

    /**
     * Removing the inline view from its parent matters because Android rejects adding a view that
     * already has a parent, so it could not be attached to another layout later.
     */
    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val viewHolder = getViewHolder(view)
        ViewUtils.removeFromParent(viewHolder.verizonAdView)
        viewHolder.verizonAdView = null
    }

    override fun supports(nativeAd: BaseNativeAd) = nativeAd is VerizonMRECBaseAd.VerizonStaticNativeAd

    /**
     * Throws if the ad has no banner loader or the loader has no inline view, because of the
     * non-null assertions.
     */
    override fun bind(viewHolder: VerizonNativeViewMRECBiddingHolder, nativeAd: VerizonMRECBaseAd.VerizonStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        val verizonAdLayout = viewHolder.verizonAdLayout
        val verizonBannerAdLoader = nativeAd.verizonBannerAdLoader!!

        val inlineAdView = verizonBannerAdLoader.inlineAdView
        viewHolder.verizonAdView = inlineAdView
        // Any WebView found inside the inline view gets the renderer's background color; when none
        // is found the step is skipped.
        val webView = ViewUtils.findViewWithClass(WebView::class.java, inlineAdView!!)
        webView?.setBackgroundColor(backgroundColor)
        verizonAdLayout.addView(inlineAdView)
        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun createViewHolder(view: View, binder: ViewBinder) =
            VerizonNativeViewMRECBiddingHolder.fromViewBinder(view, binder)

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {

        // Zero means unset, and prepareBinder asserts against it.
        @IdRes
        var verizonLayoutId = 0

        override fun build(): MoPubAdRenderer<*> {
            val binder = prepareBinder().build()
            return VerizonMRECBiddingRenderer(binder)
        }

        override fun prepareBinder(): ViewBinder.Builder {
            Assert.assertFalse("Verizon layout must be initialized", verizonLayoutId == 0)

            val builder = super.prepareBinder()
            builder.addExtra("EXTRA_VERIZON_MREC_VIEW", verizonLayoutId)
            return builder
        }
    }
}
