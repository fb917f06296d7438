/*
 * Renders Inneractive static native MREC ads. The base renderer binds the common fields, then the
 * ad's controller attaches itself to the holder's content view, and clearing detaches it from that
 * same view. supports and onClear both accept only InneractiveStaticNativeAd, so other ad types
 * pass through untouched.
 */
package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import android.view.View
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.assertion.Assert
import co.`milavia`.bricks.ads.miteza.nativead.holders.MiteZaCommonMRECNativeHolder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.miteza.nativeads.InneractiveNativeMRECAd
import com.miteza.native_ad.NativeRendererHelper

class InneractiveMRECNativeRenderer(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
) : BaseNativeRenderer<InneractiveNativeMRECAd.InneractiveStaticNativeAd, MiteZaCommonMRECNativeHolder>(nativeResourcesModelBuilder) {

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    ): MiteZaCommonMRECNativeHolder {
        return MiteZaCommonMRECNativeHolder.fromViewBinder(
            view = view,
            nativeResourcesModelBuilder = nativeResourcesModelBuilder,
        )
    }

    override fun bind(
        viewHolder: MiteZaCommonMRECNativeHolder,
        nativeAd: InneractiveNativeMRECAd.InneractiveStaticNativeAd,
    ) {
        super.bind(viewHolder, nativeAd)
        NativeRendererHelper.addTextView(viewHolder.callToActionView, null)
        // An ad without a controller stops here silently, with the base fields bound and no
        // assertion raised.
        val controller = nativeAd.getController() ?: return
        // Only a ready ad spot is bound; otherwise the content view stays unbound and the failure
        // is reported through Assert.
        if (controller.adSpot.isReady) {
            controller.bindView(viewHolder.contentAdView)
        } else {
            Assert.fail("Inneractive Native failed - adspot not ready")
        }
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        if (nativeAd !is InneractiveNativeMRECAd.InneractiveStaticNativeAd) return
        // Unbinds from the same contentAdView that bind attached to, found again through the
        // view's holder.
        nativeAd.getController()?.unbindView(getViewHolder(view).contentAdView)
    }

    override fun supports(nativeAd: NativeAd2): Boolean = nativeAd is InneractiveNativeMRECAd.InneractiveStaticNativeAd
}
