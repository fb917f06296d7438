/*
 * Styles MoPub video native ads from values carried by a VastMediaViewBinder. The MoPub renderer
 * supplies the view holder and ad to update, which runs one private helper per area of the layout:
 * background, header, privacy icon, main image, sponsored line, overlay, call to action and report
 * icon. The background helper needs the root view, which is required, and the privacy icon is
 * passed on as is; every other helper skips a missing view. The call to action is bound only when
 * the ad has its own text or may fall back to the binder's default text.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.mopub.nativeads.MediaLayout
import com.mopub.nativeads.MediaViewBinder
import com.mopub.nativeads.MediaViewHolder
import com.mopub.nativeads.MoPubCustomEventVideoNative
import com.mopub.nativeads.MoPubVideoNativeAdRenderer
import com.mopub.nativeads.NativeImageHelper
import com.mopub.nativeads.NativeRendererHelper
import com.mopub.nativeads.VideoNativeAd

class VastNativeRenderer(mediaViewBinder: MediaViewBinder) : MoPubVideoNativeAdRenderer(mediaViewBinder) {
    /**
     * The constructor must receive a VastMediaViewBinder; any other MediaViewBinder fails this
     * cast when the renderer is created.
     */
    val binder: VastMediaViewBinder = mMediaViewBinder as VastMediaViewBinder

    private fun bindBackground(nativeRootView: View) {
        nativeRootView.setBackgroundColor(binder.backgroundColor)
    }

    /**
     * Reached only when isCallToActionEnabled holds. It sets up the button, makes it visible and
     * applies the binder's text style and background.
     */
    private fun bindCallToAction(mainView: View, callToActionView: TextView?, callToActionText: String?) {
        if (callToActionView == null) {
            return
        }
        NativeRendererHelper.addCtaButton(callToActionView, mainView, callToActionText)
        ViewUtils.setViewVisibility(callToActionView, true)
        callToActionView.setTextAppearance(binder.callToActionStyleId)
        callToActionView.setBackgroundResource(binder.callToActionDrawableId)
    }

    private fun bindHeader(headerTextView: TextView?, headerIconView: ImageView?) {
        if (headerTextView != null) {
            headerTextView.text = binder.headerText
            headerTextView.setTextAppearance(binder.headerStyleId)
        }
        if (headerIconView != null) {
            headerIconView.setImageResource(binder.headerIconDrawableId)
        }
    }

    private fun bindMediaLayout(mediaLayout: MediaLayout?, imageUrl: String?) {
        if (mediaLayout == null) {
            return
        }
        NativeImageHelper.loadImageView(imageUrl, mediaLayout.mainImageView)
    }

    private fun bindOverlay(overlayBackground: View?, overlayCta: TextView?, overlayHint: TextView?) {
        if (overlayBackground != null) {
            overlayBackground.setBackgroundColor(binder.overlayBackgroundColor)
        }
        if (overlayCta != null) {
            overlayCta.setTextAppearance(binder.overlayCtaStyleId)
            overlayCta.setBackgroundResource(binder.overlayCtaDrawableId)
            overlayCta.text = binder.overlayCtaText
        }
        if (overlayHint != null) {
            // Places the hint drawable on the left only; zero for the other three positions means
            // no drawable there.
            overlayHint.setCompoundDrawablesWithIntrinsicBounds(binder.overlayHintDrawableId, 0, 0, 0)
            overlayHint.setTextAppearance(binder.overlayHintStyleId)
            overlayHint.text = binder.overlayHintText
        }
    }

    private fun bindPrivacyIcon(privacyIconView: ImageView?, privacyInformationIconImageUrl: String?, privacyInformationIconClickThroughUrl: String?) {
        NativeRendererHelper.addPrivacyInformationIcon(privacyIconView, privacyInformationIconImageUrl, privacyInformationIconClickThroughUrl)
    }

    private fun bindReportIcon(
        reportIconView: ImageView?,
        @DrawableRes reportDrawableId: Int
    ) {
        if (reportIconView == null) {
            return
        }

        reportIconView.visibility = View.VISIBLE
        reportIconView.setImageResource(reportDrawableId)
    }

    private fun bindSponsored(subtitleView: TextView?, sponsored: String?) {
        if (subtitleView == null) {
            return
        }
        // Null or empty sponsored text falls back to the binder's subtitle. For example, null
        // gives subtitleText, while "Ad" is kept as is.
        val sponsoredText = if (sponsored == null || sponsored.isEmpty()) binder.subtitleText else sponsored
        subtitleView.text = sponsoredText
        subtitleView.setTextAppearance(binder.subtitleStyleId)
    }

    /**
     * Uses the same null-or-empty fallback as bindSponsored: an ad whose callToAction is "" gets
     * callToActionDefaultText.
     */
    private fun getCtaText(videoNativeAd: VideoNativeAd): String = if (videoNativeAd.callToAction == null || videoNativeAd.callToAction!!.isEmpty()) {
        binder.callToActionDefaultText
    } else {
        videoNativeAd.callToAction!!
    }

    /**
     * Casts to MoPubVideoNativeAd, so other VideoNativeAd types are not accepted here. It returns
     * false only when the ad has no call-to-action text and either its CTA flag is off or the
     * default text is empty. For example, text "", flag on and default "Open" give true, and
     * getCtaText then returns "Open"; any non-empty ad text gives true.
     */
    private fun isCallToActionEnabled(videoNativeAd: VideoNativeAd): Boolean {
        val ad: MoPubCustomEventVideoNative.MoPubVideoNativeAd = videoNativeAd as MoPubCustomEventVideoNative.MoPubVideoNativeAd
        return if ((ad.callToAction == null || ad.callToAction!!.isEmpty()) && (!ad.isCtaEnabled || binder.callToActionDefaultText.length <= 0)) {
            false
        } else {
            true
        }
    }

    override fun update(mediaViewHolder: MediaViewHolder, videoNativeAd: VideoNativeAd) {
        // The root view must be present; a null root fails here before any binding.
        val nativeRootView: View = mediaViewHolder.nativeRootView!!
        bindBackground(nativeRootView)
        bindHeader(mediaViewHolder.headerView, mediaViewHolder.headerIconView)
        bindPrivacyIcon(
            mediaViewHolder.privacyInformationIconImageView,
            videoNativeAd.privacyInformationIconImageUrl,
            videoNativeAd.privacyInformationIconClickThroughUrl
        )
        bindMediaLayout(mediaViewHolder.mediaLayout, videoNativeAd.mainImageUrl)
        bindSponsored(mediaViewHolder.subtitleView, videoNativeAd.sponsored)
        bindOverlay(mediaViewHolder.overlayGroupBackgroundId, mediaViewHolder.overlayCta, mediaViewHolder.overlayHint)
        if (isCallToActionEnabled(videoNativeAd)) {
            bindCallToAction(mediaViewHolder.mainView, mediaViewHolder.callToActionView, getCtaText(videoNativeAd))
        }
        // Unlike the call to action, the report icon is shown whenever its view exists.
        bindReportIcon(mediaViewHolder.reportIconView, binder.reportIconDrawableRes)
    }

    class VastMediaViewBinder(vastMediaBuilder: MediaViewBinder.Builder) : MediaViewBinder(vastMediaBuilder)
}
