/*
 * Renders a static MREC native ad by placing the ad object's own view inside the holder's content
 * container. bind adds that view and keeps a reference to it on the holder as attachedView.
 * onClear later uses that reference to detach the view and then clears it, so a recycled holder
 * starts empty. supports limits this renderer to MiteZaCommonMRECStaticAd instances.
 */
package ads2

import android.view.View
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import com.miteza.native_ad.MiteZaCommonMRECStaticAd
import ads.miteza.nativead.MrecNativeViewHolder
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ui.ViewUtils

class MiteZaMrecStaticRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) : BaseNativeRenderer<MiteZaCommonMRECStaticAd, MrecNativeViewHolder>(nativeResourcesModelBuilder) {

    override fun bind(viewHolder: MrecNativeViewHolder, nativeAd: MiteZaCommonMRECStaticAd) {
        super.bind(viewHolder, nativeAd)
        val contentViewGroup = viewHolder.contentAdView

        val miteZaView = nativeAd.miteZaView

        // The view is kept so onClear can find and detach this exact view, because Android refuses
        // to add a view that still has a parent.
        viewHolder.attachedView = miteZaView

        contentViewGroup.addView(miteZaView)

        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is MiteZaCommonMRECStaticAd
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): MrecNativeViewHolder {
        return MrecNativeViewHolder.create(view, nativeResourcesModelBuilder)
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        val viewHolder = getViewHolder(view)
        ViewUtils.removeFromParent(viewHolder.attachedView)
        viewHolder.attachedView = null
    }
}
