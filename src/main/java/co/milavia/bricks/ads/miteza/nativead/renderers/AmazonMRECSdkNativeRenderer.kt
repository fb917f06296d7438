/*
 * Renders an Amazon SDK MREC ad by placing the ad's banner view inside the holder's content layout
 * and detaching it again on clear. bind stores the banner in the holder, and onClear finds that
 * holder from the root view to remove the same banner.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import co.`milavia`.bricks.ads.miteza.nativead.AmazonMRECInHouseSdkBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.holders.MiteZaCommonMRECNativeHolder
import com.amazon.device.ads.ActivityMonitorHelper
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ui.ViewUtils

class AmazonMRECSdkNativeRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<AmazonMRECInHouseSdkBiddingAd.AmazonMrecStaticNativeAd, MiteZaCommonMRECNativeHolder>(
        nativeResourcesModelBuilder
    ) {

    override fun bind(viewHolder: MiteZaCommonMRECNativeHolder, nativeAd: AmazonMRECInHouseSdkBiddingAd.AmazonMrecStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        val adLayout = viewHolder.contentAdView
        val mrecView = nativeAd.banner

        // Kept in the holder because onClear has only the root view and needs this reference to
        // find the banner it must detach.
        viewHolder.miteZaCommonMrecView = mrecView
        // An Android view can have only one parent, so this add throws if the banner is still
        // attached elsewhere; onClear detaching it is what allows a later rebind.
        adLayout.addView(mrecView)

        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE

        // assign activity
        ActivityMonitorHelper.setActivityToAmazonSdk(mrecView?.context)
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): MiteZaCommonMRECNativeHolder {
        return MiteZaCommonMRECNativeHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        val nativeViewHolder = getViewHolder(view)
        val amazonBannerView = nativeViewHolder.miteZaCommonMrecView
        ViewUtils.removeFromParent(amazonBannerView)

        // Dropping the reference stops the holder from keeping the previous ad's banner once it
        // has been removed.
        nativeViewHolder.miteZaCommonMrecView = null
    }

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is AmazonMRECInHouseSdkBiddingAd.AmazonMrecStaticNativeAd
    }
}
