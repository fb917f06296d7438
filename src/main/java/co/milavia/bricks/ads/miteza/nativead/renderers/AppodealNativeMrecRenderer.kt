/*
 * Places an Appodeal MREC banner view inside the holder's ad layout, makes the title, icon and
 * report icon visible, and removes the banner on clear. The holder keeps the banner reference
 * between bind and onClear, which finds the holder from the root view.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import co.`5`.AppodealNativeMrecInHouseBidding
import co.`milavia`.bricks.ads.miteza.nativead.holders.AppodealNativeMrecViewHolder
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ui.ViewUtils

class AppodealNativeMrecRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<AppodealNativeMrecInHouseBidding.AppodealMrecStaticNativeAd, AppodealNativeMrecViewHolder>(
        nativeResourcesModelBuilder
    ) {
    override fun bind(viewHolder: AppodealNativeMrecViewHolder, nativeAd: AppodealNativeMrecInHouseBidding.AppodealMrecStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        val adLayout = viewHolder.adLayout
        val bannerView = nativeAd.getBannerView()

        // onClear relies on this reference; without it the banner would stay inside the layout
        // when the view is reused.
        viewHolder.adView = bannerView
        adLayout.addView(bannerView)

        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
        viewHolder.reportIconView?.visibility = View.VISIBLE
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): AppodealNativeMrecViewHolder {
        return AppodealNativeMrecViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        val nativeViewHolder = getViewHolder(view)
        val adView = nativeViewHolder.adView
        ViewUtils.removeFromParent(adView)

        // Releases the old banner so the next bind starts with an empty slot.
        nativeViewHolder.adView = null
    }

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is AppodealNativeMrecInHouseBidding.AppodealMrecStaticNativeAd
    }
}
