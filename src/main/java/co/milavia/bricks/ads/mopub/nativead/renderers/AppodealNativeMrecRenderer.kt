/*
 * Renders Appodeal MREC bidding ads by placing the ad's own banner view inside a container in the
 * inflated layout. The builder stores the container's id as a binder extra, and the renderer
 * creates its holder from that binder. bind attaches the banner and records it in the holder.
 * onClear detaches the recorded view and drops the reference, so the same layout can take another
 * ad.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View
import androidx.annotation.IdRes
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.mopub.nativead.holders.AppodealNativeMrecViewHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.mopub.nativeads.AppodealNativeMrecBidding.AppodealMrecStaticNativeAd
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.ViewBinder

class AppodealNativeMrecRenderer(binder: ViewBinder) :
    BaseNativeRenderer<AppodealMrecStaticNativeAd, AppodealNativeMrecViewHolder>(binder) {

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val viewHolder = getViewHolder(view)
        // Detaches the banner that bind attached. Without this, adding a banner that still has a
        // parent would fail.
        ViewUtils.removeFromParent(viewHolder.adView)
        viewHolder.adView = null
    }

    override fun supports(nativeAd: BaseNativeAd) = nativeAd is AppodealMrecStaticNativeAd

    override fun bind(
        viewHolder: AppodealNativeMrecViewHolder,
        nativeAd: AppodealMrecStaticNativeAd
    ) {
        super.bind(viewHolder, nativeAd)

        val adLayout = viewHolder.adLayout
        val adBannerView = nativeAd.bannerView
        viewHolder.adView = adBannerView
        // Android's addView throws if the banner already has a parent. This is why onClear removes
        // the banner first.
        adLayout.addView(adBannerView)
        // The title and icon views may be absent from the layout, so safe calls are used.
        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun createViewHolder(view: View, binder: ViewBinder) =
        AppodealNativeMrecViewHolder.fromViewBinder(view, binder)

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {

        // Zero means the id was never set, and prepareBinder checks for this.
        @IdRes
        var layoutId: Int = 0

        override fun build(): MoPubAdRenderer<*> {
            val builder = prepareBinder().build()
            return AppodealNativeMrecRenderer(builder)
        }

        override fun prepareBinder(): ViewBinder.Builder {
            // The check runs before the id is copied into the extras.
            SoftAssert.assertFalse("Appodeal layout must be initialized", layoutId == 0)
            val builder = super.prepareBinder()
            builder.addExtra(AppodealNativeMrecViewHolder.EXTRA_APPODEAL_MREC_VIEW, layoutId)
            return builder
        }
    }
}
