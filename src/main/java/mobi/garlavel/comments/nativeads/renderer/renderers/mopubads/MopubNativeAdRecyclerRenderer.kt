/*
 * Renders MoPub static native ads for a recycler list. The nested Builder adds the main image id
 * to the binder from NativeRendererBuilder and wraps the result in this renderer. For each ad,
 * bind runs the base binding and then loads the main image through Glide, hiding the view when
 * there is no image URL. Icons load circle-cropped, with the binder's default icon as the error
 * image. onClear cancels both Glide loads, but only while the view's context is an Activity that
 * is not destroyed, and supports narrows the base check to ads backed by MoPubCustomEventNative.
 */
package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads

import android.app.Activity
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.mopub.common.util.Dips
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.MoPubCustomEventNative
import com.mopub.nativeads.StaticNativeAd
import com.mopub.nativeads.ViewBinder
import mobi.garlavel.R
import mobi.garlavel.comments.nativeads.renderer.holders.mopubads.MopubNativeAdRecyclerHolder

class MopubNativeAdRecyclerRenderer(viewBinder: ViewBinder) :
    BaseNativeRenderer<StaticNativeAd, MopubNativeAdRecyclerHolder>(viewBinder) {

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {
        override fun build(): MoPubAdRenderer<out BaseNativeAd> {
            return prepareBinder()
                .apply {
                    // The main image id is added to the prepared binder ids, so the built
                    // ViewBinder maps the ad's main image to R.id.adMainImage.
                    mainImageId(R.id.adMainImage)
                }.build()
                .run {
                    MopubNativeAdRecyclerRenderer(this)
                }
        }
    }

    override fun createViewHolder(view: View, binder: ViewBinder): MopubNativeAdRecyclerHolder =
            MopubNativeAdRecyclerHolder.createAndFillViewHolder(view, binder)

    override fun bind(viewHolderMopub: MopubNativeAdRecyclerHolder, nativeAd: StaticNativeAd) {
        super.bind(viewHolderMopub, nativeAd)
        bindMainImage(viewHolderMopub, nativeAd)
    }

    private fun bindMainImage(holder: MopubNativeAdRecyclerHolder, ad: StaticNativeAd) {
        holder.mainImageView?.apply {
            // Clearing the drawable first keeps a recycled view from showing the previous ad's
            // image while the new load runs or after the view is hidden.
            setImageDrawable(null)
            // A null, empty or whitespace-only URL sets the view to GONE, so it takes no layout
            // space.
            if (ad.mainImageUrl.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE

                val crossFadeFactory = DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true).build()

                // The 7 dp corner radius is converted to pixels for the screen density, for
                // example 21 px at density 3.0.
                val angle = Dips.dipsToIntPixels(7f, context)
                Glide.with(this)
                    .asBitmap()
                    .placeholder(R.drawable.native_mopub_ad_main_image_placeholder)
                    .transition(BitmapTransitionOptions.withCrossFade(crossFadeFactory))
                    .load(ad.mainImageUrl)
                    .transform(FitCenter(), RoundedCorners(angle))
                    .into(BitmapImageViewTarget(this))
            }
        }
    }

    override fun bindIcon(iconImageView: ImageView, iconUrl: String?) {
        iconImageView.setImageDrawable(null)
        val requestOptions = RequestOptions()
            .circleCrop()
            .error(mViewBinder.defaultIconImageDrawableId)
        // A null iconUrl makes Glide fail the load, so the view shows the binder's default icon
        // from the error drawable.
        Glide.with(iconImageView.context)
            .asBitmap()
            .apply(requestOptions)
            .load(iconUrl)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(BitmapImageViewTarget(iconImageView))
    }

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        super.onClear(view, nativeAd)
        val context = view.context
        // Glide cannot start or clear requests for a destroyed Activity. A context that is not an
        // Activity also returns here, so its loads are not cleared.
        val activity = context as? Activity ?: return
        if (activity.isDestroyed) {
            return
        }
        val holder = getViewHolder(view)
        holder.mainImageView?.let { Glide.with(view).clear(it) }
        holder.iconImageView?.let { Glide.with(view).clear(it) }
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean = super.supports(nativeAd) && nativeAd.eventNative is MoPubCustomEventNative
}
