/*
 * Binds the compact video ad layout. It colours the root and ad layout, loads the main image and
 * icon, and sets the subtitle and overlay. The call-to-action button is shown only for one
 * concrete ad type. Everything runs from bindAdView in a fixed order, and every view is optional.
 */
package vast.renderer

import ads.mediation.VastResourcesModelBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import com.miteza.native_ad.MediaLayout
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd
import app.ui.ViewUtils

class CompactVastRenderer(
    private val resourcesBuilder: VastResourcesModelBuilder
) : BaseVastRenderer(
    resourcesBuilder
) {

    /**
     * Fills the icon view, not the media image. An empty or null icon URL falls back to the
     * configured default drawable instead of leaving a stale image from an earlier bind.
     */
    private fun renderMainImage(ad: VideoNativeAd, viewHolder: VastViewHolder) {
        if (ad.iconImageUrl.isNullOrEmpty()) {
            if (viewHolder.mainImage != null) {
                viewHolder.mainImage!!.setImageResource(resourcesBuilder.iconDefaultDrawableId)
            }
        } else {
            NativeImageHelper.loadImageView(ad.iconImageUrl, viewHolder.mainImage)
        }
    }

    private fun applyAdLayoutBackground(adLayout: View?) {
        if (adLayout == null) {
            return
        }
        // Zero means "not configured" here. For example, 0 leaves the layout's own background,
        // while 0xFF000000 paints it black.
        val backgroundColor = resourcesBuilder.adLayoutBackgroundColor.takeIf { it != 0 }
        if (backgroundColor != null) {
            adLayout.setBackgroundColor(backgroundColor)
        }
    }

    private fun applyRootBackground(root: View?) {
        // Unlike the ad layout, the root colour is applied even when it is 0, which makes the root
        // transparent.
        root?.setBackgroundColor(resourcesBuilder.backgroundColor)
    }

    private fun renderCallToAction(adLayout: View?, ctaView: TextView?, ctaText: String?) {
        if (ctaView == null) {
            return
        }
        NativeRendererHelper.addCtaButton(ctaView, adLayout, ctaText)
        // The button is made visible explicitly because an earlier bind of the same view may have
        // set it to GONE.
        ViewUtils.setViewsVisibilityFor(arrayOf(ctaView), true)
    }

    private fun loadMainImage(mediaLayout: MediaLayout?, imageUrl: String?) {
        if (mediaLayout == null) {
            return
        }
        NativeImageHelper.loadImageView(imageUrl, mediaLayout.mainImageView)
    }

    private fun applyOverlay(overlayBackground: View?, overlayCta: TextView?) {
        // The configured value is used directly as a colour int, not resolved as a resource.
        overlayBackground?.setBackgroundColor(resourcesBuilder.overlayBackgroundColorId)
        // In the compact layout the hint drawable always sits above the overlay text.
        overlayCta?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            resourcesBuilder.overlayHintDrawableId,
            0,
            0
        )
    }

    private fun renderPrivacyIcon(
        privacyIconImage: ImageView?,
        iconUrl: String?,
        clickThroughUrl: String?
    ) {
        NativeRendererHelper.addPrivacyInformationIcon(privacyIconImage, iconUrl, clickThroughUrl)
    }

    private fun renderSubtitle(subtitleView: TextView?, sponsored: String?) {
        if (subtitleView == null) {
            return
        }
        // A sponsored value of null or "" falls back to the configured subtitle. For example, ""
        // shows subtitleText, while "Brand" shows "Brand".
        val subtitleText = sponsored.takeIf { !it.isNullOrEmpty() }
            ?: resourcesBuilder.subtitleText
        subtitleView.text = subtitleText
        subtitleView.setTextAppearance(resourcesBuilder.subtitleStyleId)
    }

    /**
     * Returns the ad's own label when present, otherwise the configured default, which may itself
     * be empty.
     */
    private fun resolveCallToAction(ad: VideoNativeAd): String {
        return if (!ad.callToAction.isNullOrEmpty()) {
            ad.callToAction!!
        } else {
            resourcesBuilder.callToActionDefaultText
        }
    }

    private fun hasCallToAction(ad: VideoNativeAd): Boolean {
        // Only MiteZa video ads can show a call to action; any other VideoNativeAd returns false
        // and the button is hidden. The default text counts only when p() is also true.
        val miteZaAd = ad as? MiteZaCustomEventVideoNative.MiteZaVideoNativeAd ?: return false
        // For example, an ad with an empty label but a video URL and a default of "Watch" shows
        // "Watch". With no video URL it hides the button.
        return !ad.callToAction.isNullOrEmpty()
            || (miteZaAd.hasVideoUrl() && resourcesBuilder.callToActionDefaultText.isNotEmpty())
    }

    /**
     * The media image is loaded before the icon. The call-to-action is decided last, so hiding it
     * cannot be undone by an earlier step.
     */
    override fun bindAdView(viewHolder: VastViewHolder, ad: VideoNativeAd) {
        applyRootBackground(viewHolder.rootView)
        applyAdLayoutBackground(viewHolder.adLayout)
        renderPrivacyIcon(
            viewHolder.privacyIcon,
            ad.privacyInformationIconImageUrl,
            ad.privacyInformationIconClickThroughUrl
        )
        loadMainImage(viewHolder.mediaLayout, ad.mainImageUrl)
        renderMainImage(ad, viewHolder)
        renderSubtitle(viewHolder.subtitle, ad.sponsored)
        applyOverlay(viewHolder.overlayBackground, viewHolder.overlayCta)

        if (hasCallToAction(ad)) {
            renderCallToAction(
                viewHolder.adLayout,
                viewHolder.callToAction,
                resolveCallToAction(ad)
            )
        } else {
            viewHolder.callToAction?.visibility = View.GONE
        }
    }
}
