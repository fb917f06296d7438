/*
 * Renders MoPub video native ads into an existing MediaViewHolder, filling each optional view from
 * the ad and falling back to defaults held by the binder. update is the single entry point: it
 * binds the privacy icon, main image, icon, sponsored subtitle and overlay, then either sets up or
 * hides the call-to-action. Every view is treated as optional, so a layout that lacks one is
 * skipped rather than failing.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.mopub.nativeads.MediaLayout
import com.mopub.nativeads.MediaViewBinder
import com.mopub.nativeads.MediaViewHolder
import com.mopub.nativeads.MoPubCustomEventVideoNative
import com.mopub.nativeads.MoPubVideoNativeAdRenderer
import com.mopub.nativeads.NativeImageHelper
import com.mopub.nativeads.NativeRendererHelper
import com.mopub.nativeads.VideoNativeAd

class VastRecyclerNativeRenderer(private val binder: VastMediaViewBinder) : MoPubVideoNativeAdRenderer(binder) {

    /**
     * A null or empty icon URL falls back to the binder's default drawable; otherwise the icon is
     * loaded from the URL. When the holder has no icon view, the fallback branch does nothing.
     */
    private fun bindAdIcon(videoNativeAd: VideoNativeAd, mediaViewHolder: MediaViewHolder) {
        if (videoNativeAd.iconImageUrl == null || videoNativeAd.iconImageUrl!!.isEmpty()) {
            mediaViewHolder.iconImageView?.setImageResource(mMediaViewBinder.iconDefaultDrawableId)
        } else {
            NativeImageHelper.loadImageView(videoNativeAd.iconImageUrl, mediaViewHolder.iconImageView)
        }
    }

    /**
     * Returns early when the layout has no call-to-action view. Visibility is switched back on
     * here because update sets this view to GONE for ads without a call-to-action, and a reused
     * holder would otherwise stay hidden.
     */
    private fun bindCallToAction(mainView: View, callToActionView: TextView?, callToActionText: String) {
        if (callToActionView == null) return

        NativeRendererHelper.addCtaButton(callToActionView, mainView, callToActionText)
        ViewUtils.setViewVisibility(callToActionView, true)
    }

    /**
     * Loads the main image into the media layout's main image view, and is skipped when the holder
     * has no media layout.
     */
    private fun bindMediaLayout(mediaLayout: MediaLayout?, imageUrl: String?) {
        if (mediaLayout == null) return

        NativeImageHelper.loadImageView(imageUrl, mediaLayout.mainImageView)
    }

    private fun bindOverlay(overlayBackground: View?, overlayCta: TextView?) {
        overlayBackground?.setBackgroundColor(binder.overlayBackgroundColor)
        // The drawable goes in the top slot, because the second argument of
        // setCompoundDrawablesWithIntrinsicBounds is the top drawable.
        overlayCta?.setCompoundDrawablesWithIntrinsicBounds(0, binder.overlayHintDrawableId, 0, 0)
    }

    private fun bindPrivacyIcon(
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
     * A null or empty sponsored label falls back to binder.subtitleText, and the subtitle style is
     * applied on every bind.
     */
    private fun bindSponsored(subtitleView: TextView?, sponsored: String?) {
        if (subtitleView == null) return

        subtitleView.text = if (sponsored.isNullOrEmpty()) binder.subtitleText else sponsored
        subtitleView.setTextAppearance(binder.subtitleStyleId)
    }

    /**
     * Uses the ad's own call-to-action when it is non-empty, otherwise the binder's default text.
     */
    private fun getCtaText(videoNativeAd: VideoNativeAd): String =
            if (videoNativeAd.callToAction.isNullOrEmpty()) binder.callToActionDefaultText else videoNativeAd.callToAction!!

    /**
     * Only MoPubVideoNativeAd instances can show a call-to-action. An ad with its own text always
     * qualifies. Without text, both isCtaEnabled and a non-empty default are needed, so an empty
     * ad text with isCtaEnabled true and an empty default returns false and the button is hidden.
     */
    private fun isCallToActionEnabled(videoNativeAd: VideoNativeAd): Boolean {
        if (videoNativeAd !is MoPubCustomEventVideoNative.MoPubVideoNativeAd) return false

        return if (videoNativeAd.getCallToAction().isNullOrEmpty()) {
            videoNativeAd.isCtaEnabled && binder.callToActionDefaultText.isNotEmpty()
        } else true
    }

    override fun update(mediaViewHolder: MediaViewHolder, videoNativeAd: VideoNativeAd) {
        bindPrivacyIcon(
                mediaViewHolder.privacyInformationIconImageView,
                videoNativeAd.privacyInformationIconImageUrl,
                videoNativeAd.privacyInformationIconClickThroughUrl
        )

        bindMediaLayout(mediaViewHolder.mediaLayout, videoNativeAd.mainImageUrl)
        bindAdIcon(videoNativeAd, mediaViewHolder)
        bindSponsored(mediaViewHolder.subtitleView, videoNativeAd.sponsored)
        bindOverlay(mediaViewHolder.overlayGroupBackgroundId, mediaViewHolder.overlayCta)

        // GONE rather than leaving the view alone, so a holder reused from an earlier ad does not
        // keep that ad's button.
        if (isCallToActionEnabled(videoNativeAd))
            bindCallToAction(mediaViewHolder.mainView, mediaViewHolder.callToActionView, getCtaText(videoNativeAd))
        else
            mediaViewHolder.callToActionView?.visibility = View.GONE
    }

    class VastMediaViewBinder(vastMediaBuilder: MediaViewBinder.Builder) : MediaViewBinder(vastMediaBuilder)
}
