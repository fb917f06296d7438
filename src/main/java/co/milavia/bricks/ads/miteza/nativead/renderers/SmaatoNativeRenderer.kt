/*
 * Places a Smaato ad's banner view inside the holder's ad layout on bind and detaches it on clear.
 * The holder keeps the attached view in smaatoAdView, and onClear uses that reference to remove
 * the view from its parent. It then drops the reference, so a recycled holder does not keep the
 * previous ad's view.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ui.ViewUtils
import co.`milavia`.bricks.ads.miteza.nativead.holders.SmaatoNativeViewMRECHolder
import com.miteza.nativeads.SmaatoNativeAdapter

internal class SmaatoNativeRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<SmaatoNativeAdapter.SmaatoBaseNativeAd, SmaatoNativeViewMRECHolder>(
        nativeResourcesModelBuilder
    ) {

    override fun bind(viewHolder: SmaatoNativeViewMRECHolder, nativeAd: SmaatoNativeAdapter.SmaatoBaseNativeAd) {
        super.bind(viewHolder, nativeAd)

        // The banner view is added directly, and Android rejects a child that already has a
        // parent, so binding the same view again relies on onClear having detached it.
        val mrecView = nativeAd.bannerView_
        viewHolder.smaatoAdView = mrecView

        viewHolder.smaatoAdLayout.addView(mrecView)

        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        val viewHolder = getViewHolder(view)
        ViewUtils.removeFromParent(viewHolder.smaatoAdView)
        viewHolder.smaatoAdView = null
    }

    override fun supports(nativeAd: NativeAd2) = nativeAd is SmaatoNativeAdapter.SmaatoBaseNativeAd

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): SmaatoNativeViewMRECHolder {
        return SmaatoNativeViewMRECHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }
}
