/*
 * Renders an SDK-supplied MREC banner view inside the common MREC holder layout. createViewHolder
 * builds the holder from the resource builder. bind runs the base binding, inserts the ad's banner
 * into the holder's content view and records it on the holder. onClear later uses that record to
 * clear the banner and drop the reference, so each bind has to be paired with a clear.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.nativead.NativeAd2
import logging.LogManager2.logger as Logger2
import ads.mediation.NativeResourcesModelBuilder
import app.ui.ViewUtils
import android.view.View
import co.`milavia`.bricks.ads.miteza.nativead.PrebidMRECInHouseSdkBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.holders.MiteZaCommonMRECNativeHolder

class PrebidMRECSdkNativeRenderer(
        nativeResourcesModelBuilder: NativeResourcesModelBuilder,
) : BaseNativeRenderer<PrebidMRECInHouseSdkBiddingAd.PrebidMrecStaticNativeAd, MiteZaCommonMRECNativeHolder>(nativeResourcesModelBuilder) {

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
        nativeAd: PrebidMRECInHouseSdkBiddingAd.PrebidMrecStaticNativeAd,
    ) {
        // For an invalidated ad neither the base binding nor the banner attachment runs; the call
        // only logs and returns.
        if (nativeAd.isInvalidated) {
            Logger2.debug("Tried to bind native ad after invalidation")
            return
        }

        super.bind(viewHolder, nativeAd)

        val contentAdView = viewHolder.contentAdView
        val banner = nativeAd.banner
        (viewHolder.miteZaCommonMrecView) = banner
        // The banner is stored on the holder before it is added, so onClear can later reach this
        // same view.
        contentAdView.addView(banner)
        // Title and icon are set visible after the base bind, whatever visibility that bind left
        // them with.
        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        // Clears the banner recorded in bind, then nulls the field so the holder no longer
        // references that banner view.
        val viewHolder = getViewHolder(view)
        ViewUtils.removeFromParent(viewHolder.miteZaCommonMrecView)
        (viewHolder.miteZaCommonMrecView) = null
    }

    override fun supports(nativeAd: NativeAd2): Boolean = nativeAd is PrebidMRECInHouseSdkBiddingAd.PrebidMrecStaticNativeAd
}
