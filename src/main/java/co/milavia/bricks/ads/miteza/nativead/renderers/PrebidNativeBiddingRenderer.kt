/*
 * Binds a Prebid in-house native ad into its view holder. bind runs the base binding, then loads
 * the main image and registers the clickable views with the underlying Prebid ad object. It then
 * passes the report icon to hideViews unless vertical scroll is on, and appends the sponsor name
 * to the sponsored label. Three constructor flags steer these steps: fullscreen picks the
 * placeholder and goes to the image listener, vertical scroll gates the report icon step, and blur
 * adds a BlurHelper call on the image view's parent.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.nativead.NativeAd2
import ads.mediation.NativeResourcesModelBuilder
import imageloading.ImageLoadListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ViewUtils
import co.`milavia`.bricks.ads.miteza.nativead.PrebidNativeInHouseBiddingAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.target.DrawableImageViewTarget
import imagerequests.ImageTransforms
import nativeviews.NativeIds
import nativeviews.NativePlaceholders
import imageoptions.ImageOptions
import app.ads3.BlurImageLoader

/**
 * All three flags default to false, so a caller that passes only the resource builder gets the
 * default placeholder, no blur call and the report icon step.
 */
class PrebidNativeBiddingRenderer(
    nativeResourceBuilder: NativeResourcesModelBuilder,
    private val isFullscreenEnabled: Boolean = false,
    private val isVerticalScrollEnabled: Boolean = false,
    private val isBlurEnabled: Boolean = false,
) : BaseNativeRenderer<PrebidNativeInHouseBiddingAd.PrebidStaticNativeAd, PrebidNativeViewHolder>(nativeResourceBuilder) {

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    ) = PrebidNativeViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)

    override fun bind(
        viewHolder: PrebidNativeViewHolder,
        nativeAd: PrebidNativeInHouseBiddingAd.PrebidStaticNativeAd,
    ) {
        // The base bind runs before the Prebid-specific steps, so those steps work on a holder the
        // base class has already filled.
        super.bind(viewHolder, nativeAd)

        // Set the native ad's main image and register its clickable views.
        bindMainImage(viewHolder, nativeAd, isFullscreenEnabled)
        registerViews(viewHolder, nativeAd)

        bindReportIcon(viewHolder)
        bindSponsored(viewHolder, nativeAd)
    }

    private fun bindMainImage(
        viewHolder: PrebidNativeViewHolder,
        nativeAd: PrebidNativeInHouseBiddingAd.PrebidStaticNativeAd,
        isFullscreenEnabled: Boolean,
    ) {
        // A layout without a main image view skips both image loading and blur.
        val mainImageView = viewHolder.mainImageView ?: return

        // With no URL the view is hidden and nothing is loaded; otherwise it is set visible
        // explicitly, so a view hidden for an earlier ad without an image is shown again.
        if (nativeAd.mainImageUrl == null) {
            mainImageView.visibility = View.GONE
            return
        } else {
            mainImageView.visibility = View.VISIBLE
        }

        // Cached options go to ImageTransforms.signatureFor, and its result is passed into the
        // request below.
        val options = ImageOptions.Builder()
            .setCached(true)
            .build()

        // The request uses the placeholder from getPlaceholder and an ImageLoadListener that gets
        // the fullscreen flag, a tag, the image view and MAX_RATIO, and it targets the main image
        // view.
        Glide.with(mainImageView)
            .asDrawable()
            .placeholder(getPlaceholder(isFullscreenEnabled))
            .signature(ImageTransforms.signatureFor(options))
            .load(nativeAd.mainImageUrl)
            .transform(
                FitCenter(),
                ImageLoadListener(isFullscreenEnabled, "PrebidNativeBiddingRenderer", mainImageView, MAX_RATIO),
            )
            .into(DrawableImageViewTarget(mainImageView))

        if (isBlurEnabled) {
            val mainImageUrl = nativeAd.mainImageUrl
            // BlurHelper receives the image view's parent, not the image view, together with the
            // same URL used for the main image.
            val parent = mainImageView.parent as View
            BlurImageLoader.loadBlur(mainImageUrl, parent)
        }
    }

    private fun bindReportIcon(viewHolder: PrebidNativeViewHolder) {
        // In vertical scroll mode the report icon is left as the layout defines it.
        if (isVerticalScrollEnabled) return
        val layoutView = viewHolder.layoutView

        // If the layout view or the icon is absent, the array holds a null entry, and hideViews
        // receives it as is.
        ViewUtils.setViewsVisibilityFor(arrayOf<View?>(layoutView?.findViewById<ImageView>(NativeIds.REPORT_ICON)), false)
    }

    private fun bindSponsored(
        viewHolder: PrebidNativeViewHolder,
        nativeAd: PrebidNativeInHouseBiddingAd.PrebidStaticNativeAd,
    ) {
        val layoutView = viewHolder.layoutView
        if (layoutView == null) return

        val sponsoredTextView = layoutView.findViewById<TextView>(NativeIds.SPONSORED)
        val sponsor = nativeAd.sponsored
        // The sponsor is appended to whatever the label already shows; for example, label "Ad" and
        // sponsor "X" become "Ad • Sponsored by X". A missing sponsor or label leaves the text
        // unchanged.
        if (sponsor != null && sponsoredTextView != null) {
            val text = sponsoredTextView.text.toString() + SPONSORED + sponsor
            sponsoredTextView.text = text
        }
    }

    private fun getPlaceholder(isFullscreenEnabled: Boolean) =
        if (isFullscreenEnabled) NativePlaceholders.FULLSCREEN else NativePlaceholders.DEFAULT

    private fun registerViews(viewHolder: PrebidNativeViewHolder, nativeAd: PrebidNativeInHouseBiddingAd.PrebidStaticNativeAd) {
        val prebidNativeAd = nativeAd.nativeAd
        // With no underlying Prebid ad nothing is registered; otherwise the layout view, the
        // listed child views and this static ad wrapper are handed to registerView together.
        prebidNativeAd?.registerView(
            viewHolder.layoutView,
            listOf(
                viewHolder.iconImageView,
                viewHolder.titleView,
                viewHolder.subtitleView,
                viewHolder.privacyInformationIconImageView,
                viewHolder.nativeRootView,
                viewHolder.callToActionView,
            ),
            nativeAd,
        )
    }

    companion object {
        /**
         * Separator placed between the label's existing text and the sponsor name.
         */
        private const val SPONSORED = " \u2022 Sponsored by "
        /**
         * Ratio value 0.9 passed to every ImageLoadListener this renderer creates.
         */
        private const val MAX_RATIO = 0.9f
    }

    override fun supports(nativeAd: NativeAd2): Boolean = nativeAd is PrebidNativeInHouseBiddingAd.PrebidStaticNativeAd
}
