/*
 * Binds a VideoNativeAd into the comments-style video layout and replaces the base renderer's
 * binding with its own order: privacy icon, main image, icon, subtitle, overlay, then call to
 * action. renderAdView in VastNativeAdRenderer still caches the view holder, updates extras and
 * makes the final ad.render call, and it invokes this bindContent first. Each step reads fixed
 * resources from the same builder the base class received. When the ad leaves a field null or
 * empty, the step falls back to the builder's default.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.common.models.VastResourcesModelBuilder
import com.miteza.native_ad.MiteZaCustomEventVideoNative
import com.miteza.native_ad.MediaLayout
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd

class VastCommentsNativeAdRenderer(
    vastResourcesModelBuilder: VastResourcesModelBuilder
) : VastNativeAdRenderer(vastResourcesModelBuilder) {
    /**
     * The base class keeps its builder private, so this subclass holds its own reference to the
     * same instance.
     */
    private val resourcesBuilder2: VastResourcesModelBuilder = vastResourcesModelBuilder

    private fun loadIconImage(
        videoNativeAd: VideoNativeAd,
        vastViewHolder: VastViewHolder
    ) {
        // A null or empty icon URL shows iconDefaultDrawableId instead of trying a load.
        if (videoNativeAd.iconImageUrl.isNullOrEmpty()) {
            vastViewHolder.iconImageView?.setImageResource(resourcesBuilder2.iconDefaultDrawableId)
        } else {
            NativeImageHelper.loadImageView(
                videoNativeAd.iconImageUrl,
                vastViewHolder.iconImageView
            )
        }
    }

    private fun addCallToAction(
        mainView: View?,
        callToActionView: TextView?,
        callToActionText: String
    ) {
        // With no CTA view, nothing is added or made visible; otherwise the button is wired with
        // the given text and forced visible.
        if (callToActionView == null) {
            return
        }
        NativeRendererHelper.addCtaButton(callToActionView, mainView, callToActionText)
        ViewUtils.setVisibility(arrayOf<View?>(callToActionView), true)
    }

    private fun loadMainImage(mediaLayout: MediaLayout?, imageUrl: String?) {
        if (mediaLayout == null) {
            return
        }
        NativeImageHelper.loadImageView(imageUrl, mediaLayout.mainImageView)
    }

    /**
     * Only the background color and a top compound drawable on the overlay CTA are set here; the
     * overlay CTA text and style and the overlay hint view stay as the layout defines them.
     */
    private fun applyOverlay(overlayBackground: View?, overlayCta: TextView?) {
        overlayBackground?.setBackgroundColor(resourcesBuilder2.overlayBackgroundColorId)
        overlayCta?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            resourcesBuilder2.overlayHintDrawableId,
            0,
            0
        )
    }

    private fun addPrivacyIcon(
        privacyIconView: ImageView?,
        privacyInformationIconImageUrl: String?,
        privacyInformationIconClickThroughUrl: String?
    ) {
        NativeRendererHelper.addPrivacyInformationIcon(
            privacyIconView,
            privacyInformationIconImageUrl,
            privacyInformationIconClickThroughUrl
        )
    }

    private fun applySubtitle(
        subtitleView: TextView?,
        sponsored: String?
    ) {
        if (subtitleView == null) {
            return
        }
        // A null or empty ad value falls back to the builder's subtitle text. For example,
        // sponsored "" shows subtitleText, while "Promo" shows "Promo".
        val subtitleText = if (sponsored.isNullOrEmpty()) resourcesBuilder2.subtitleText else sponsored
        subtitleView.text = subtitleText
        subtitleView.setTextAppearance(resourcesBuilder2.subtitleStyleId)
    }

    private fun resolveCallToActionText(videoNativeAd: VideoNativeAd): String {
        val text = if (videoNativeAd.callToAction.isNullOrEmpty()) {
            resourcesBuilder2.callToActionDefaultText
        } else {
            // This branch runs only when the first read of callToAction was non-empty; the
            // property is read a second time and asserted non-null.
            videoNativeAd.callToAction!!
        }
        return text
    }

    /**
     * Only MiteZaVideoNativeAd can show a call to action here; any other VideoNativeAd returns
     * false. The default text counts only when the ad enables the CTA. For example, an empty
     * callToAction with isCtaEnabled false hides the button.
     */
    private fun hasCallToAction(videoNativeAd: VideoNativeAd): Boolean {
        val miteZaVideoNativeAd = videoNativeAd as? MiteZaCustomEventVideoNative.MiteZaVideoNativeAd
            ?: return false

        val ctaText = videoNativeAd.callToAction

        // && binds tighter than ||, so any non-empty ad text wins. For example, callToAction
        // "Install" gives true even when isCtaEnabled is false.
        return ctaText.isNullOrEmpty().not() ||
            miteZaVideoNativeAd.isCtaEnabled && resourcesBuilder2.callToActionDefaultText.isNotEmpty()
    }

    override fun bindContent(
        vastViewHolder: VastViewHolder,
        videoNativeAd: VideoNativeAd
    ) {
        addPrivacyIcon(
            vastViewHolder.privacyInformationIconImageView,
            videoNativeAd.privacyInformationIconImageUrl,
            videoNativeAd.privacyInformationIconClickThroughUrl
        )
        loadMainImage(vastViewHolder.mediaLayout, videoNativeAd.mainImageUrl)
        loadIconImage(videoNativeAd, vastViewHolder)
        applySubtitle(vastViewHolder.subtitleView, videoNativeAd.sponsored)
        applyOverlay(vastViewHolder.overlayGroupBackgroundId, vastViewHolder.overlayCta)

        // When hasCallToAction is false, the CTA view is set to GONE rather than left in its
        // earlier state. This matters because the base class reuses holders across renders of the
        // same view.
        if (hasCallToAction(videoNativeAd)) {
            addCallToAction(
                vastViewHolder.mainView,
                vastViewHolder.callToActionView,
                resolveCallToActionText(videoNativeAd)
            )
        } else {
            vastViewHolder.callToActionView?.visibility = View.GONE
        }
    }
}
