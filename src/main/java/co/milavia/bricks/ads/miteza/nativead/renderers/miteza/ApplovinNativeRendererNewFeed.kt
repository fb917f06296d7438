/*
 * Renders an AppLovin static native ad into a feed layout. bind has the ad loader render the ad
 * into the holder's MaxNativeAdView and attaches that view under the holder's root view. It then
 * sizes the media container by the ad's aspect ratio, or scales the views in fullscreen mode,
 * fills the sponsored and header texts, and fills in a default icon and title or hides the body
 * when the ad lacks them. createViewHolder supplies the ApplovinViewHolderNewFeed that bind casts
 * to, and onClear recycles and detaches the ad view so the holder can be bound again.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.mainthread.DisplayUtils
import app.ui.ViewUtils
import co.`3`.ApplovinUtils
import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeAd

class ApplovinNativeRendererNewFeed(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    private val isFullscreenEnabled: Boolean = false
) : ApplovinNativeRenderer(nativeResourcesModelBuilder) {
    override fun bind(viewHolder: ApplovinViewHolder, nativeAd: ApplovinNativeAd.ApplovinStaticNativeAd) {
        // With no wrapped ad nothing is rendered or attached, and the holder's views are left as
        // they were.
        val ad = nativeAd.nativeAd ?: return
        val nativeAdunpub = ad.nativeAd
        // Holds only because createViewHolder below builds an ApplovinViewHolderNewFeed; a holder
        // made any other way makes this cast throw.
        val tempViewHolder = viewHolder as ApplovinViewHolderNewFeed

        // The ad view is filled before it is attached; if no loader is present, the view is still
        // attached, just unrendered.
        nativeAd.nativeAdLoader?.render(tempViewHolder.applovinAdView, ad)

        (tempViewHolder.nativeRootView as ViewGroup).also {
            // addView throws if the ad view still has a parent, which is why onClear detaches it
            // before the holder is bound again.
            it.addView(tempViewHolder.applovinAdView)

            viewHolder.mediaContentViewId?.let { mediaContentViewId ->
                if (!isFullscreenEnabled) {
                    // A missing or NaN aspect ratio is passed on as 0f. For example, a 16:9
                    // creative gives about 1.78, and resolveAdRatioLimited turns it into the
                    // ConstraintLayout ratio string.
                    val currentIndex = nativeAdunpub?.mediaContentAspectRatio?.takeIf { !it.isNaN() } ?: 0f

                    it.findViewById<ViewGroup>(mediaContentViewId).apply {
                        // Requires the media container to sit directly in a ConstraintLayout;
                        // assigning the params back makes the new ratio take effect on the next
                        // layout.
                        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = DisplayUtils.resolveAdRatioLimited(it.context, currentIndex)
                        this.layoutParams = layoutParams
                    }
                }
            }

            if (isFullscreenEnabled) {
                // Fullscreen skips the ratio step above and scales the ad view's children instead.
                viewHolder.applovinAdView?.let { adView -> ApplovinUtils.fullscreenScaleForViews(adView) }
            }

            // The nullable lookup leaves the text unset when the layout has no view with that id.
            it.findViewById<TextView?>(tempViewHolder.sponsoredTextViewId)?.text = tempViewHolder.sponsoredText
            it.findViewById<TextView?>(tempViewHolder.headerTextViewId)?.text = tempViewHolder.headerText

            // The placeholder is used only when the ad has no icon drawable, no icon view and no
            // icon URI.
            if (nativeAdunpub?.icon?.drawable == null && nativeAdunpub?.iconView == null && nativeAdunpub?.icon?.uri == null) {
                it.findViewById<ImageView>(viewHolder.iconViewId!!).also { iconView ->
                    iconView.setImageDrawable(
                        ContextCompat.getDrawable(
                            it.context,
                            nativeResourcesModelBuilder.defaultIconImageDrawableId
                        )
                    )
                }
            }

            // A null or empty title falls back to the builder's default title; adTitleViewId must
            // be set or the !! throws.
            if (nativeAdunpub?.title.isNullOrEmpty()) {
                it.findViewById<TextView>(viewHolder.adTitleViewId!!).also { titleView ->
                    titleView.text = nativeResourcesModelBuilder.titleDefaultText
                }
            }

            if (nativeAdunpub?.body.isNullOrEmpty()) {
                // A missing body hides the body view rather than leaving an empty gap.
                viewHolder.applovinAdView?.bodyTextView?.visibility = View.GONE
            }
        }
    }

    /**
     * Supplies the NewFeed holder type that bind depends on.
     */
    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): ApplovinViewHolder {
        return ApplovinViewHolderNewFeed.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    /**
     * Recycle first, then drop the child views, then detach from the root, so the next bind can
     * add the same view again.
     */
    override fun onClear(view: View, nativeAd: NativeAd2) {
        super.onClear(view, nativeAd)
        getViewHolder(view).apply {
            applovinAdView?.let {
                it.recycle()
                it.removeAllViews()
                ViewUtils.removeFromParent(it)
            }
        }
    }

    /**
     * Only static AppLovin native ads are routed to this renderer.
     */
    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is ApplovinNativeAd.ApplovinStaticNativeAd

    }

    override fun bindBackground(nativeRootView: View?) {
        // No background is bound for this renderer.
    }
}
