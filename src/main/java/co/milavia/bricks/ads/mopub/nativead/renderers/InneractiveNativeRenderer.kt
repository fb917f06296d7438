/*
 * Renders Inneractive MREC static native ads by attaching the ad's controller to a layout slot
 * held in the view holder. bind runs the shared base binding, then binds the controller to that
 * layout only when its ad spot is ready. onClear later unbinds the same layout, so each bind
 * should be paired with a clear before the view is reused. The nested Builder asserts that the
 * Inneractive layout id is set, adds it as a binder extra and creates the renderer.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View

import androidx.annotation.IdRes

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.mopub.nativead.holders.InneractiveNativeViewMRECHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder

import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.InneractiveNativeMRECAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.NativeRendererHelper
import com.mopub.nativeads.ViewBinder

class InneractiveNativeRenderer(binder: ViewBinder) : BaseNativeRenderer<InneractiveNativeMRECAd.InneractiveStaticNativeAd, InneractiveNativeViewMRECHolder>(binder) {

    /**
     * Views bound to another ad type, or with no view holder, are left untouched.
     */
    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        if (nativeAd !is InneractiveNativeMRECAd.InneractiveStaticNativeAd) return
        val viewHolder = getViewHolder(view) ?: return
        val controller = nativeAd.controller
        controller?.unbindView(viewHolder.inneractiveAdLayout)
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean = nativeAd is InneractiveNativeMRECAd.InneractiveStaticNativeAd

    override fun bind(viewHolder: InneractiveNativeViewMRECHolder, nativeAd: InneractiveNativeMRECAd.InneractiveStaticNativeAd) {
        super.bind(viewHolder, nativeAd)
        // Passes null as the call-to-action content, so this renderer supplies no call-to-action
        // text of its own.
        NativeRendererHelper.addTextView(viewHolder.callToActionView, null)
        val controller = nativeAd.controller
        // With no controller, nothing is bound and no assertion is raised.
        if (controller != null) {
            if (controller.adSpot.isReady) {
                controller.bindView(viewHolder.inneractiveAdLayout)
            } else {
                Assert.fail("Inneractive Native failed - adspot not ready")
            }
        }
    }

    override fun createViewHolder(view: View, binder: ViewBinder): InneractiveNativeViewMRECHolder {
        return InneractiveNativeViewMRECHolder.fromViewBinder(view, binder)
    }

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {
        /**
         * Zero means unset; prepareBinder asserts that a real id has been given before building
         * the binder.
         */
        @IdRes
        var inneractiveLayoutId: Int = 0

        override fun build(): MoPubAdRenderer<*> {
            val binder = prepareBinder()
                .build()
            return InneractiveNativeRenderer(binder)
        }

        override fun prepareBinder(): ViewBinder.Builder {
            Assert.assertFalse(
                "Inneractive layout must be initialized",
                inneractiveLayoutId == 0
            )
            val builder = super.prepareBinder()
            builder.addExtra("EXTRA_INNERACTIVE_MREC_VIEW", inneractiveLayoutId)
            return builder
        }
    }
}
