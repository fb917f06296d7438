/*
 * Holds a Google native ad row. After the base fill, if the root view is a NativeAdView, it stores
 * that view, finds the main image, and registers the inherited title, body, icon and
 * call-to-action views plus the image with the NativeAdView as its assets.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.holders

import android.view.View
import android.widget.ImageView

import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder

import com.google.android.gms.ads.nativead.NativeAdView
import com.mopub.nativeads.ViewBinder

class GoogleNativeAdRecyclerHolder : BaseNativeViewHolder() {

    var nativeAdView: NativeAdView? = null
    var mainImageView: ImageView? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)

        // If the root is not a NativeAdView, nativeAdView and mainImageView stay null and no asset
        // views are registered.
        val nativeAdView = (view as? NativeAdView) ?: return
        this.nativeAdView = nativeAdView
        mainImageView = view.findViewById(viewBinder.mainImageId)

        // The inherited views assigned here are read only after super.fillFromBinder has run.
        nativeAdView.callToActionView = callToActionView
        nativeAdView.iconView = iconImageView
        nativeAdView.imageView = mainImageView
        nativeAdView.headlineView = titleView
        nativeAdView.bodyView = textView
    }

    companion object {
        fun createAndFillViewHolder(view: View, viewBinder: ViewBinder): GoogleNativeAdRecyclerHolder {
            val holder = GoogleNativeAdRecyclerHolder()
            holder.fillFromBinder(view, viewBinder)
            return holder
        }
    }
}
