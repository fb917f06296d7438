/*
 * Renders Smaato MREC static native ads by placing the ad's own view into a container from the
 * holder. bind runs the shared base binding, adds the ad view and records it on the holder.
 * onClear removes that recorded view from its parent and clears the reference, so a later bind
 * into another cell starts from a detached view. The Builder asserts that the Smaato container id
 * is set before adding it as a binder extra.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View

import androidx.annotation.IdRes

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.mopub.nativead.holders.SmaatoNativeViewMRECHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.SmaatoNativeMRECAdBase
import com.mopub.nativeads.ViewBinder

class SmaatoNativeRenderer(viewBinder: ViewBinder) : BaseNativeRenderer<SmaatoNativeMRECAdBase.SmaatoStaticNativeAd, SmaatoNativeViewMRECHolder>(viewBinder) {

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val viewHolder = getViewHolder(view)

        ViewUtils.removeFromParent(viewHolder.smaatoAdView)
        viewHolder.smaatoAdView = null
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean = nativeAd is SmaatoNativeMRECAdBase.SmaatoStaticNativeAd

    override fun bind(viewHolder: SmaatoNativeViewMRECHolder, nativeAd: SmaatoNativeMRECAdBase.SmaatoStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        val smaatoAdLayout = viewHolder.smaatoAdLayout
        val adView = nativeAd.adView

        // Stored so that onClear can find and detach exactly this view.
        viewHolder.smaatoAdView = adView
        smaatoAdLayout.addView(adView)

        // Title and icon are shown after the ad view is added; the null checks skip layouts that
        // lack them.
        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun createViewHolder(view: View, binder: ViewBinder): SmaatoNativeViewMRECHolder {
        return SmaatoNativeViewMRECHolder.fromViewBinder(view, binder)
    }

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {
        @IdRes
        var smaatoLayoutId: Int = 0

        override fun build(): MoPubAdRenderer<*> {
            val binder = prepareBinder().build()

            return SmaatoNativeRenderer(binder)
        }

        override fun prepareBinder(): ViewBinder.Builder {
            Assert.assertFalse("Smaato layout must be initialized", smaatoLayoutId == 0)

            val builder = super.prepareBinder()
            builder.addExtra("EXTRA_SMAATO_MREC_VIEW", smaatoLayoutId)
            return builder
        }
    }
}
