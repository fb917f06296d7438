/*
 * Binds the full-size video ad layout. It styles the root, ad layout padding and background,
 * header, subtitle, overlay text and hint, call-to-action and report icon from the resources
 * builder. bindAdView applies these steps in a fixed order. Apart from the root view, which must
 * exist, each view is optional.
 */
package vast.renderer

import ads.mediation.VastResourcesModelBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.miteza.native_ad.MediaLayout
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd
import app.ui.ViewUtils

class FullVastRenderer(
    private val resourcesBuilder: VastResourcesModelBuilder
) : BaseVastRenderer(
    resourcesBuilder
) {

    private fun applyAdLayoutBackground(adLayout: View?) {
        if (adLayout == null) {
            return
        }
        // A colour of 0 counts as unset and keeps the layout's own background.
        val backgroundColor = resourcesBuilder.adLayoutBackgroundColor.takeIf { it != 0 }
        if (backgroundColor != null) {
            adLayout.setBackgroundColor(backgroundColor)
        }
    }

    private fun applyAdLayoutPadding(adLayout: View?) {
        if (adLayout == null) {
            return
        }
        // Only vertical padding is replaced. For example, 12 gives a top and bottom of 12 px and
        // keeps the existing left and right, while 0 leaves all padding untouched.
        val paddingPx = resourcesBuilder.adLayoutVerticalPaddingPx.takeIf { it != 0 }
        if (paddingPx != null) {
            adLayout.setPadding(
                adLayout.paddingLeft,
                paddingPx,
                adLayout.paddingRight,
                paddingPx
            )
        }
    }

    private fun applyRootBackground(root: View) {
        root.setBackgroundColor(resourcesBuilder.backgroundColor)
    }

    /**
     * The style and background resource are applied after the helper call, so they are set last on
     * the button.
     */
    private fun renderCallToAction(adLayout: View?, ctaView: TextView?, ctaText: String?) {
        if (ctaView == null) {
            return
        }
        NativeRendererHelper.addCtaButton(ctaView, adLayout, ctaText)
        ViewUtils.setViewsVisibilityFor(arrayOf(ctaView), true)
        ctaView.setTextAppearance(resourcesBuilder.callToActionStyleId)
        ctaView.setBackgroundResource(resourcesBuilder.callToActionDrawableId)
    }

    /**
     * Header text and icon are set independently, so a layout may contain either one alone.
     */
    private fun renderHeader(headerText: TextView?, headerIcon: ImageView?) {
        if (headerText != null) {
            headerText.text = resourcesBuilder.headerText
            headerText.setTextAppearance(resourcesBuilder.headerStyleId)
        }
        if (headerIcon != null) {
            headerIcon.setImageResource(resourcesBuilder.headerIconImageDrawableId)
        }
    }

    private fun loadMainImage(mediaLayout: MediaLayout?, imageUrl: String?) {
        if (mediaLayout == null) {
            return
        }
        NativeImageHelper.loadImageView(imageUrl, mediaLayout.mainImageView)
    }

    private fun renderOverlay(
        overlayBackground: View?,
        overlayCta: TextView?,
        overlayHint: TextView?
    ) {
        overlayBackground?.setBackgroundColor(resourcesBuilder.overlayBackgroundColorId)

        overlayCta?.apply {
            setTextAppearance(resourcesBuilder.overlayCtaStyleId)
            setBackgroundResource(resourcesBuilder.overlayCtaDrawableId)
            text = resourcesBuilder.overlayCtaText
        }

        overlayHint?.apply {
            // When isHintDrawableOnTop is true, the drawable goes to the top slot (0, id).
            // Otherwise it goes to the left slot (id, 0). Right and bottom stay empty either way.
            val leftDrawable = if (resourcesBuilder.isHintDrawableOnTop) {
                0
            } else {
                resourcesBuilder.overlayHintDrawableId
            }
            val topDrawable = if (resourcesBuilder.isHintDrawableOnTop) {
                resourcesBuilder.overlayHintDrawableId
            } else {
                0
            }
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, 0, 0)
            setTextAppearance(resourcesBuilder.overlayHintStyleId)
            text = resourcesBuilder.overlayHintText
        }
    }

    private fun renderPrivacyIcon(
        privacyIconImage: ImageView?,
        iconUrl: String?,
        clickThroughUrl: String?
    ) {
        NativeRendererHelper.addPrivacyInformationIcon(privacyIconImage, iconUrl, clickThroughUrl)
    }

    /**
     * The report icon is always made visible when present, using the drawable passed in.
     */
    private fun showReportIcon(reportIcon: ImageView?, iconDrawableRes: Int) {
        if (reportIcon == null) {
            return
        }
        reportIcon.visibility = View.VISIBLE
        reportIcon.setImageResource(iconDrawableRes)
    }

    private fun renderSubtitle(subtitleView: TextView?, sponsored: String?) {
        if (subtitleView == null) {
            return
        }
        val subtitleText = sponsored.takeIf { !it.isNullOrEmpty() }
            ?: resourcesBuilder.subtitleText
        subtitleView.text = subtitleText
        subtitleView.setTextAppearance(resourcesBuilder.subtitleStyleId)
    }

    private fun resolveCallToAction(ad: VideoNativeAd): String {
        return if (!ad.callToAction.isNullOrEmpty()) {
            ad.callToAction!!
        } else {
            resourcesBuilder.callToActionDefaultText
        }
    }

    /**
     * Unlike the compact renderer, this accepts any ad type and returns true whenever a default
     * label is configured, even if the ad has none.
     */
    private fun hasCallToAction(ad: VideoNativeAd): Boolean {
        return !ad.callToAction.isNullOrEmpty() || resourcesBuilder.callToActionDefaultText.isNotEmpty()
    }

    override fun bindAdView(viewHolder: VastViewHolder, ad: VideoNativeAd) {
        // The layout must contain the native root view. Otherwise binding fails here with
        // NullPointerException before anything is styled.
        val root = viewHolder.rootView!!
        applyRootBackground(root)
        applyAdLayoutBackground(viewHolder.adLayout)
        applyAdLayoutPadding(viewHolder.adLayout)
        renderHeader(viewHolder.headerText, viewHolder.headerIcon)
        renderPrivacyIcon(
            viewHolder.privacyIcon,
            ad.privacyInformationIconImageUrl,
            ad.privacyInformationIconClickThroughUrl
        )
        loadMainImage(viewHolder.mediaLayout, ad.mainImageUrl)
        renderSubtitle(viewHolder.subtitle, ad.sponsored)
        renderOverlay(viewHolder.overlayBackground, viewHolder.overlayCta, viewHolder.overlayHint)

        // There is no hiding branch, so when no label applies the button keeps whatever visibility
        // the layout or an earlier bind left.
        if (hasCallToAction(ad)) {
            renderCallToAction(
                viewHolder.adLayout,
                viewHolder.callToAction,
                resolveCallToAction(ad)
            )
        }

        showReportIcon(viewHolder.reportIcon, resourcesBuilder.reportIconDrawableRes)
    }
}
