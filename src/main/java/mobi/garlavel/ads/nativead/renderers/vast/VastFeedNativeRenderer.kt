/*
 * Binds a VideoNativeAd into the feed video layout, overriding the base bindContent with a fuller
 * set of steps: root background, header, privacy icon, main image, subtitle, overlay, call to
 * action and a report icon. Every style, text and drawable comes from the builder given to the
 * constructor. The ad supplies only the image URLs, the sponsored text and the CTA text.
 * VastFeedNativeRendererBuilder creates this renderer, and VastNativeAdRenderer.renderAdView calls
 * bindContent before it updates extras and calls ad.render.
 */
package mobi.garlavel.ads.nativead.renderers.vast

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.common.models.VastResourcesModelBuilder
import com.miteza.native_ad.MediaLayout
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.VideoNativeAd

class VastFeedNativeRenderer(vastBuilder: VastResourcesModelBuilder) : VastNativeAdRenderer(vastBuilder) {
    /**
     * This is the same builder instance the base class stores privately, kept here so the
     * feed-specific fields can be read.
     */
    private val resourcesBuilder3: VastResourcesModelBuilder = vastBuilder

    private fun applyBackground(nativeRootView: View) {
        nativeRootView.setBackgroundColor(resourcesBuilder3.backgroundColor)
    }

    /**
     * Style and background are applied after addCtaButton, so they are the last values this method
     * sets on the view.
     */
    private fun addCallToAction(mainView: View?, callToActionView: TextView?, callToActionText: String) {
        if (callToActionView == null) {
            return
        }
        NativeRendererHelper.addCtaButton(callToActionView, mainView, callToActionText)
        ViewUtils.setVisibility(arrayOf<View?>(callToActionView), true)
        callToActionView.setTextAppearance(resourcesBuilder3.callToActionStyleId)
        callToActionView.setBackgroundResource(resourcesBuilder3.callToActionDrawableId)
    }

    /**
     * Header text, style and icon are fixed builder values; the ad contributes nothing to the
     * header.
     */
    private fun applyHeader(headerTextView: TextView?, headerIconView: ImageView?) {
        headerTextView?.let {
            it.text = resourcesBuilder3.headerText
            it.setTextAppearance(resourcesBuilder3.headerStyleId)
        }

        headerIconView?.setImageResource(resourcesBuilder3.headerIconImageDrawableId)
    }

    private fun loadMainImage(mediaLayout: MediaLayout?, imageUrl: String?) {
        if (mediaLayout == null) {
            return
        }
        NativeImageHelper.loadImageView(imageUrl, mediaLayout.mainImageView)
    }

    private fun applyOverlay(overlayBackground: View?, overlayCta: TextView?, overlayHint: TextView?) {
        overlayBackground?.setBackgroundColor(resourcesBuilder3.overlayBackgroundColorId)
        overlayCta?.let {
            it.setTextAppearance(resourcesBuilder3.overlayCtaStyleId)
            it.setBackgroundResource(resourcesBuilder3.overlayCtaDrawableId)
            it.text = resourcesBuilder3.overlayCtaText
        }
        overlayHint?.let {
            // isHintDrawableOnTop picks the slot. True puts overlayHintDrawableId in the top
            // position with 0 on the left; false puts it on the left with 0 on top. The replies
            // factory sets it to false, so with that builder the drawable sits to the left of the
            // hint text.
            it.setCompoundDrawablesWithIntrinsicBounds(
                if (resourcesBuilder3.isHintDrawableOnTop) 0 else resourcesBuilder3.overlayHintDrawableId,
                if (resourcesBuilder3.isHintDrawableOnTop) resourcesBuilder3.overlayHintDrawableId else 0,
                0,
                0
            )
            it.setTextAppearance(resourcesBuilder3.overlayHintStyleId)
            it.text = resourcesBuilder3.overlayHintText
        }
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

    /**
     * When the view exists, it is made visible with the drawable passed in.
     */
    private fun showReportIcon(reportIconView: ImageView?, reportDrawableId: Int) {
        if (reportIconView == null) {
            return
        }
        reportIconView.visibility = View.VISIBLE
        reportIconView.setImageResource(reportDrawableId)
    }

    private fun applySubtitle(subtitleView: TextView?, sponsored: String?) {
        if (subtitleView == null) {
            return
        }
        val subtitleText = if (sponsored.isNullOrEmpty()) resourcesBuilder3.subtitleText else sponsored
        subtitleView.text = subtitleText
        subtitleView.setTextAppearance(resourcesBuilder3.subtitleStyleId)
    }

    private fun resolveCallToActionText(videoNativeAd: VideoNativeAd): String {
        val text = if (videoNativeAd.callToAction.isNullOrEmpty()) {
            resourcesBuilder3.callToActionDefaultText
        } else {
            videoNativeAd.callToAction!!
        }
        return text
    }

    /**
     * Returns true whenever the builder's default text is non-empty, even if the ad has no CTA.
     * For example, callToAction null with a default of "Open" yields true, and
     * resolveCallToActionText then returns "Open".
     */
    private fun hasCallToAction(videoNativeAd: VideoNativeAd): Boolean {
        val ctaText = videoNativeAd.callToAction

        return ctaText.isNullOrEmpty().not() || resourcesBuilder3.callToActionDefaultText.isNotEmpty()
    }

    override fun bindContent(vastViewHolder: VastViewHolder, videoNativeAd: VideoNativeAd) {
        // The root view is asserted non-null, so a holder without a root view throws
        // NullPointerException here, before anything else is bound.
        applyBackground(vastViewHolder.nativeRootView!!)
        applyHeader(vastViewHolder.headerView, vastViewHolder.headerIconView)
        addPrivacyIcon(
            vastViewHolder.privacyInformationIconImageView,
            videoNativeAd.privacyInformationIconImageUrl,
            videoNativeAd.privacyInformationIconClickThroughUrl
        )
        loadMainImage(vastViewHolder.mediaLayout, videoNativeAd.mainImageUrl)
        applySubtitle(vastViewHolder.subtitleView, videoNativeAd.sponsored)
        applyOverlay(
            vastViewHolder.overlayGroupBackgroundId,
            vastViewHolder.overlayCta,
            vastViewHolder.overlayHint
        )

        // There is no else branch, so when no CTA applies the view's visibility stays as it was;
        // the comments renderer instead sets it to GONE.
        if (hasCallToAction(videoNativeAd)) {
            addCallToAction(
                vastViewHolder.mainView,
                vastViewHolder.callToActionView,
                resolveCallToActionText(videoNativeAd)
            )
        }
        showReportIcon(vastViewHolder.reportIconView, resourcesBuilder3.reportIconDrawableRes)
    }
}
