/*
 * Renders Google static native ads into recycler rows on top of the MoPub renderer base.
 * createViewHolder builds the holder from the binder. bind lets the base fill the shared fields,
 * loads the main image with Glide, then attaches the Google NativeAd to its NativeAdView. Icons
 * load as circle-cropped bitmaps. onClear cancels the Glide loads when a row is released, but only
 * while the host Activity is alive. supports limits the renderer to GoogleStaticNativeAd, and the
 * nested Builder adds the main image id to the base binder.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.renderers

import android.app.Activity
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.google.R
import co.`milavia`.bricks.ads.mopub.nativead.comments.holders.GoogleNativeAdRecyclerHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.bitmaptransformations.AdImageCropTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.gms.ads.nativead.NativeAd
import com.mopub.common.util.Dips
import com.mopub.nativeads.BaseNativeAd
import co.`milavia`.bricks.ads.miteza.nativeads.GoogleNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.ViewBinder

/**
 * Main image corner radius in dp, converted to pixels per device; for example, 7 dp at density 3.0
 * is about 21 px.
 */
private const val CORNER_RADIUS_DP = 7f

class GoogleNativeAdRecyclerRenderer constructor(
        viewBinder: ViewBinder
) : BaseNativeRenderer<GoogleNativeAd.GoogleStaticNativeAd, GoogleNativeAdRecyclerHolder>(viewBinder) {

    override fun createViewHolder(view: View, binder: ViewBinder): GoogleNativeAdRecyclerHolder {
        return GoogleNativeAdRecyclerHolder.createAndFillViewHolder(view, binder)
    }

    /**
     * Hides the main image view when the ad has no media content. Otherwise it shows the view and
     * loads the media's main image over the placeholder. The transforms run in order: fit-center
     * scaling, then the ad crop, then rounded corners. Does nothing if the holder has no main
     * image view.
     */
    private fun bindMainImage(vh: GoogleNativeAdRecyclerHolder, googleStaticNativeAd: GoogleNativeAd.GoogleStaticNativeAd) {
        vh.mainImageView?.let { view ->
            if (googleStaticNativeAd.nativeAd?.mediaContent == null) {
                view.setVisibility(View.GONE)
            } else {
                view.setVisibility(View.VISIBLE)
                // Cross-fade is enabled so the placeholder fades out as the image fades in,
                // instead of the image being drawn over a still-visible placeholder.
                val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                Glide.with(view)
                    .asDrawable()
                    .placeholder(R.drawable.native_google_ad_main_image_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .load(googleStaticNativeAd.nativeAd?.mediaContent?.mainImage)
                    .transform(FitCenter(), AdImageCropTransformation(), RoundedCorners(Dips.dipsToIntPixels(CORNER_RADIUS_DP, view.getContext())))
                    .into(DrawableImageViewTarget(view))
            }
        }
    }

    override fun bindIcon(iconImageView: ImageView, iconImageUrl: String?) {
        // Drops any bitmap left from a recycled row so the previous ad's icon is not shown while
        // the new one loads.
        iconImageView.setImageBitmap(null)
        Glide.with(iconImageView.context)
                .asBitmap()
                .transition(BitmapTransitionOptions.withCrossFade())
                .load(iconImageUrl)
                .apply(RequestOptions().circleCrop().error(mViewBinder.defaultIconImageDrawableId))
                .into(BitmapImageViewTarget(iconImageView))
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean {
        return nativeAd is GoogleNativeAd.GoogleStaticNativeAd
    }

    override fun bind(viewHolder: GoogleNativeAdRecyclerHolder, nativeAd: GoogleNativeAd.GoogleStaticNativeAd) {
        // Runs the base binding first, then the main image. The NativeAd is attached last, so the
        // asset views registered on the NativeAdView already hold this ad's content.
        super.bind(viewHolder, nativeAd)
        bindMainImage(viewHolder, nativeAd)

        val googleAd: NativeAd? = nativeAd.nativeAd
        if (googleAd != null) {
            viewHolder.nativeAdView?.setNativeAd(googleAd)
        } else {
            // With no NativeAd, the view is left with no ad attached and the failure is reported
            // through Assert instead of throwing here.
            Assert.fail("NativeAd cannot be null")
        }
    }

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        super.onClear(view, nativeAd)

        val context = view.context
        // Glide.with throws for a destroyed Activity, so clearing is skipped when the context is
        // not an Activity or the Activity is destroyed. super.onClear has already run in either
        // case.
        val activity = if (context is Activity) context else return
        if (activity.isDestroyed) return

        val googleNativeAdViewHolder = getViewHolder(view)

        // Cancels pending loads and frees the images so a recycled row cannot receive a late
        // result meant for the previous ad.
        googleNativeAdViewHolder.mainImageView?.let { mainImageView ->
            Glide.with(view).clear(mainImageView)
        }

        googleNativeAdViewHolder.iconImageView?.let { iconImageView ->
            Glide.with(view).clear(iconImageView)
        }
    }

    /**
     * Builds the renderer from the shared base binder plus the adMainImage id, which bindMainImage
     * reads through the holder's mainImageView.
     */
    class Builder constructor(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {

        override fun build(): MoPubAdRenderer<out BaseNativeAd> {
            return GoogleNativeAdRecyclerRenderer(
                    prepareBinder()
                            .mainImageId(R.id.adMainImage)
                            .build()
            )
        }
    }
}
