/*
 * Renders a Google static native ad into a holder built by GoogleNativeAdRecyclerHolder. bind runs
 * the base binding, then picks either the media view or a plain image view for the main creative,
 * and only then registers the wrapped ad with the NativeAdView. Glide loads the main image and a
 * circle-cropped icon. onClear cancels both loads, but only while the hosting Activity is still
 * alive. supports limits this renderer to GoogleStaticNativeAd instances.
 */
package co.`milavia`.bricks.ads.miteza.comments

import android.app.Activity
import android.view.View
import android.widget.ImageView

import ads.nativead.NativeAd2 as NativeAd
import ads.mediation.NativeResourcesModelBuilder

import app.assertion.Assert

import co.`milavia`.bricks.extras.utils.DisplayUtils

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.RequestOptions
import imageresources.ImageResourceIds
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import app.image.glide.DrawableRequestOptions

import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.miteza.nativeads.GoogleNativeAd.GoogleStaticNativeAd

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.FitCenter

class GoogleCommentNativeAdRecyclerRenderer(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
) : BaseNativeRenderer<GoogleStaticNativeAd, GoogleNativeAdRecyclerHolder>(nativeResourcesModelBuilder) {

    override fun bind(viewHolder: GoogleNativeAdRecyclerHolder, nativeAd: GoogleStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        // The main image is chosen before setNativeAd, so the image and media view visibility is
        // already settled when the ad is registered with the view.
        bindMainImage(viewHolder, nativeAd)

        val googleNativeAd = nativeAd.nativeAd
        if (googleNativeAd != null) {
            viewHolder.nativeAdView?.setNativeAd(googleNativeAd)
        } else {
            // With a null wrapped ad, no ad is set on the view and the failure goes to Assert.fail
            // instead.
            Assert.fail("NativeAd cannot be null")
        }
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): GoogleNativeAdRecyclerHolder {
        return GoogleNativeAdRecyclerHolder.createAndFillViewHolder(view, nativeResourcesModelBuilder)
    }

    private fun bindMainImage(viewHolder: GoogleNativeAdRecyclerHolder, nativeAd: GoogleStaticNativeAd) {
        // Layouts without a main image view skip all of this, so the media view keeps whatever
        // visibility the layout gave it.
        viewHolder.mainImageView ?: return

        val mediaViews = viewHolder.adMediaView
        // Cases: media content with video shows the media view and hides the image. Media content
        // without video loads the main image through Glide and hides the media view. No media
        // content at all also shows the media view.
        if (nativeAd.nativeAd?.mediaContent == null
            || nativeAd.nativeAd?.mediaContent?.hasVideoContent() == true
        ) {
            viewHolder.mainImageView?.visibility = View.GONE
            mediaViews?.visibility = View.VISIBLE
        } else {
            mediaViews?.visibility = View.GONE
            viewHolder.mainImageView?.visibility = View.VISIBLE
            viewHolder.mainImageView?.apply {
                // With cross-fade enabled, the placeholder fades out as the loaded drawable fades
                // in, rather than the drawable simply being drawn over it.
                val config = DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build()
                Glide.with(this)
                    .asDrawable()
                    .placeholder(ImageResourceIds.mainImageResourceId)
                    .transition(DrawableRequestOptions.withTransition(config))
                    .load(nativeAd.nativeAd?.mediaContent?.mainImage)
                    .transform(FitCenter(),
                     RoundedCorners(
                            DisplayUtils.dpToPx(context, CORNER_RADIUS_DP),
                        ),
                    )
                    .into(DrawableImageViewTarget(this))
            }
        }
    }

    override fun bindIcon(iconImageView: ImageView?, iconImageUrl: String?) {
        iconImageView ?: return

        // Clearing the bitmap first removes an icon left over from a previously bound ad while the
        // new load runs.
        iconImageView.setImageBitmap(null)

        Glide.with(iconImageView.context)
            .asBitmap()
            .transition(BitmapTransitionOptions.withCrossFade())
            .load(iconImageUrl)
            .apply(
                RequestOptions()
                    .circleCrop()
                    .error(nativeResourcesModelBuilder.defaultIconImageDrawableId),
            )
            .into(BitmapImageViewTarget(iconImageView))
    }

    /**
     * Glide.with refuses to start or clear requests for a destroyed Activity. So the clears run
     * only when the view's context is an Activity that is not destroyed, and any other context
     * returns right after the base clear.
     */
    override fun onClear(view: View, nativeAd: NativeAd) {
        super.onClear(view, nativeAd)

        val activity = view.context as? Activity ?: return
        if (activity.isDestroyed) {
            return
        }

        val viewHolder = getViewHolder(view)

        viewHolder.mainImageView?.let {
            Glide.with(view).clear(it)
        }
        viewHolder.iconImageView?.let {
            Glide.with(view).clear(it)
        }
    }

    /**
     * Other NativeAd types are left to other renderers.
     */
    override fun supports(nativeAd: NativeAd): Boolean {
        return nativeAd is GoogleStaticNativeAd
    }

    companion object {
        /**
         * Given in dp and converted per display by DisplayUtils.dpToPx.
         */
        private const val CORNER_RADIUS_DP = 7f
    }
}
