/*
 * Renders MREC ads that supply a ready-made view. bind adds the ad's view to the holder's content
 * container and records it on the holder. onClear removes that view from its parent and drops the
 * reference. Subclasses choose which ads they accept through supports.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import app.ui.ViewUtils
import co.`milavia`.bricks.ads.miteza.nativead.holders.MiteZaCommonMRECNativeHolder
import com.miteza.native_ad.MiteZaCommonMRECStaticAd
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2

abstract class MiteZaCommonMRECNativeRenderer(nativeResourceBuilder: NativeResourcesModelBuilder)
    : BaseNativeRenderer<MiteZaCommonMRECStaticAd, MiteZaCommonMRECNativeHolder>(nativeResourceBuilder) {

    override fun bind(viewHolder: MiteZaCommonMRECNativeHolder, nativeAd: MiteZaCommonMRECStaticAd) {
        super.bind(viewHolder, nativeAd)

        val contentAdView = viewHolder.contentAdView
        val miteZaCommonMrecView = nativeAd.miteZaView
        // Kept on the holder so that onClear can find and detach it later.
        viewHolder.miteZaCommonMrecView = miteZaCommonMrecView
        contentAdView.addView(miteZaCommonMrecView)

        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder)
            : MiteZaCommonMRECNativeHolder = MiteZaCommonMRECNativeHolder.fromViewBinder(view, nativeResourcesModelBuilder)

    override fun onClear(view: View, nativeAd: NativeAd2) {
        val holder = getViewHolder(view)
        // The view must be detached before the next bind, since a view that already has a parent
        // can't be added to another container.
        ViewUtils.removeFromParent(holder.miteZaCommonMrecView)
        holder.miteZaCommonMrecView = null
    }
}
