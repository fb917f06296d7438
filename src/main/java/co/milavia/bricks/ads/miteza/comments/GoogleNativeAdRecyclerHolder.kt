/*
 * Holds the views of one native ad layout and hands them to Google's NativeAdView.
 * createAndFillViewHolder makes an empty holder and calls fillFromResources on it. That method
 * runs the base fill first. Then, only if the root view is itself a NativeAdView, it looks up the
 * main image and media views and registers every asset view on the ad view.
 */
package co.`milavia`.bricks.ads.miteza.comments

import android.view.View
import android.widget.ImageView

import ads.mediation.NativeResourcesModelBuilder

import resources.ResourceIds

import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

class GoogleNativeAdRecyclerHolder : BaseNativeViewHolder() {

    /**
     * All three stay null when the root view is not a NativeAdView. The renderer's null-safe calls
     * then skip the main image and setNativeAd.
     */
    var nativeAdView: NativeAdView? = null
    var mainImageView: ImageView? = null
    var adMediaView: MediaView? = null

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)

        val nativeAdView = if (view is NativeAdView) {
            view
        } else {
            null
        }
        nativeAdView ?: return
        this.nativeAdView = nativeAdView
        mainImageView = view.findViewById(builder.mainImageId)
        // findViewById returns null when the id is missing from the layout, and that null is then
        // registered as the media view.
        adMediaView = view.findViewById(ResourceIds.mediaViewId)

        // callToActionView, iconImageView, titleView and textView come from the base class. This
        // is why super.fillFromResources must run before these assignments.
        nativeAdView.callToActionView = callToActionView
        nativeAdView.iconView = iconImageView
        nativeAdView.imageView = mainImageView
        nativeAdView.headlineView = titleView
        nativeAdView.bodyView = textView
        nativeAdView.mediaView = adMediaView
    }

    companion object {
        fun createAndFillViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): GoogleNativeAdRecyclerHolder {
            val holder = GoogleNativeAdRecyclerHolder()
            holder.fillFromResources(view, nativeResourcesModelBuilder)
            return holder
        }
    }
}
