/*
 * Plays a Prebid VAST bid in a Prebid SDK VideoView and exposes it as a static native ad.
 * loadNativeAd sets the ad type, runs the base load, validates the same three extras, sets up a
 * lazy creative-id provider, fires the bid URL, and then creates and loads the inner
 * PrebidVastNativeAd. The inner ad passes the VideoView's load, failure and click callbacks on to
 * its listeners and tracks impressions on the views given to prepare. renderAd attaches the
 * player, sizes the container and changes what is visible when playback ends. onInvalidate
 * destroys the inner ad and clears both references.
 */
package co.`5`

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import ads.nativead.AdError
import ads.nativead.AdErrorCode
import ads.nativead.AdType2
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import app.ads3.PrebidKeywords
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.VideoView
import org.prebid.mobile.configuration.AdUnitConfiguration
import org.prebid.mobile.rendering.models.AdDetails
import org.prebid.mobile.rendering.views.video.VideoViewListener
import prebid.bid.PrebidBidInfo

/**
 * Renders the Prebid VAST bid with the Prebid SDK's own VideoView instead of the MiteZa video
 * pipeline.
 */
class PrebidVastSdkNativeAd : CustomEventNative() {

    /**
     * Null until a load passes validation, and null again after onInvalidate; while it is null,
     * creative-id requests return null.
     */
    private var idsProvider: LazyAdInfo<PrebidBidInfo>? = null
    /**
     * Kept so that aspectRatio and onInvalidate can reach the inner ad. It is null before a load
     * and after invalidation.
     */
    private var nativeAd: PrebidVastNativeAd? = null

    /**
     * Same rules as the in-house variant: keywords and VAST markup must be non-empty strings,
     * while any String, even an empty one, is accepted as the bid URL.
     */
    @Throws(IllegalStateException::class)
    private fun extrasAreValid(localExtras: Map<String, Any>) {
        val keywords = localExtras["PREBID_FULL_KEYWORDS"]
        if (keywords !is String || keywords.isEmpty()) {
            throw IllegalStateException("Keywords didn't found")
        }
        val vastAdmXml = localExtras["PREBID_VAST_ADM"]
        if (vastAdmXml !is String || vastAdmXml.isEmpty()) {
            throw IllegalStateException("Vast adm xml didn't found")
        }
        val bidUrl = localExtras["PREBID_VAST_BID_URL"]
        if (bidUrl !is String) {
            throw IllegalStateException("Bid url didn't found")
        }
    }

    override fun aspectRatio(): Double {
        // 0.0 means no ratio is known yet, either because there is no inner ad or because its
        // player reports none.
        return nativeAd?.aspectRatio() ?: 0.0
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.get()
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        setNativeAdType(AdType2.PrebidVast)
        // Here the base load runs before validation, so a validation failure is reported after it.
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        try {
            extrasAreValid(localExtras)
        } catch (e: IllegalStateException) {
            notifyLoadFailed(AdError(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR, e.message))
            return
        }

        val keywords: String = localExtras["PREBID_FULL_KEYWORDS"] as String
        idsProvider = LazyAdInfo {
            PrebidBidInfo.fromKeywords(keywords)
        }
        // Fired before the video starts loading, so it is sent even if the VAST load fails later.
        PrebidKeywords.fireBidUrl(localExtras["PREBID_VAST_BID_URL"] as String)

        val vastAdmXml = localExtras["PREBID_VAST_ADM"] as String
        val ad = PrebidVastNativeAd(context, vastAdmXml, this)
        // This only starts the load; notifyAdLoaded or notifyLoadFailed comes later from the
        // VideoView listener.
        ad.loadAd()
        nativeAd = ad
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Releases the player and the impression tracker. With the fields cleared, aspectRatio
        // falls back to 0.0 and creative ids to null.
        nativeAd?.destroy()
        nativeAd = null
        idsProvider = null
    }

    /**
     * Wraps one VideoView for one VAST document. loadAd must run before renderAd, because renderAd
     * attaches the view that loadAd creates.
     */
    class PrebidVastNativeAd(
        private val context: Context,
        private val vastXml: String,
        customEventNative: CustomEventNative,
    ) : StaticNativeAd() {

        /**
         * Installed by renderAd and run when playback completes. destroy clears it, so it can no
         * longer change the rendered views.
         */
        private var onVideoComplete: (() -> Unit)? = null
        private var videoView: VideoView? = null
        /**
         * The same configuration goes to the VideoView constructor and to its loadAd call: muted,
         * and not displayed automatically on load.
         */
        private val adUnitConfiguration = AdUnitConfiguration().apply {
            setIsMuted(true)
            setAutoDisplayOnLoad(false)
        }
        private val impressionTracker: ImpressionTracker

        init {
            setEventNative(customEventNative)
            impressionTracker = ImpressionTracker(context)
        }

        // Sets the container's dimension ratio to the video's aspect ratio when it is tagged for it.
        private fun updateLayoutParamsForFreeScroll(viewGroup: ViewGroup) {
            if ("prebid_vast_ratio_tag" == viewGroup.tag) {
                // The container must sit inside a ConstraintLayout, or this cast throws.
                val layoutParams = viewGroup.layoutParams as ConstraintLayout.LayoutParams
                // Example: a ratio of 1.5 gives "1.5:1", while an unknown ratio of 0.0 gives a
                // square "1:1".
                layoutParams.dimensionRatio = "${if (aspectRatio() == 0.0) "1:1" else "${aspectRatio()}:1"}"
                viewGroup.layoutParams = layoutParams
            }
        }

        fun aspectRatio(): Double {
            return videoView?.aspectRatio() ?: 0.0
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()
            onVideoComplete = null
            // The listener is detached before the player is destroyed, so a late callback cannot
            // reach this ad.
            videoView?.setVideoViewListener(null)
            videoView?.destroy()
            videoView = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            val videoView = VideoView(context, adUnitConfiguration)
            videoView.setVideoViewListener(object : VideoViewListener {
                override fun onLoaded(videoAdView: VideoView, adDetails: AdDetails?) {
                    notifyAdLoaded()
                }

                override fun onLoadFailed(videoAdView: VideoView, error: AdException?) {
                    // Every load failure is reported as UNEXPECTED_RESPONSE_CODE, with the SDK's
                    // message when there is one.
                    notifyLoadFailed(AdError(AdErrorCode.UNEXPECTED_RESPONSE_CODE, error?.message))
                }

                override fun onClickThroughOpened(videoAdView: VideoView) {
                    notifyAdClicked()
                }

                override fun onPlayBackCompleted(videoAdView: VideoView) {
                    // Does nothing until renderAd has installed the completion callback.
                    onVideoComplete?.invoke()
                }
            })
            videoView.setShowWatchAgain(false)
            videoView.setVideoPlayerClick(true)
            videoView.setAutoPlay(true)
            videoView.loadAd(adUnitConfiguration, vastXml)
            this.videoView = videoView
        }

        override fun onPause() {
            videoView?.pause()
        }

        override fun onResume() {
            videoView?.resume()
        }

        override fun prepare(view: View) {
            // The tracker gets this ad along with the view; recordImpression only forwards to
            // notifyAdImpressed, so the tracker decides when an impression counts.
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }

        fun renderAd(
            vastContainer: ViewGroup,
            callToActionView: TextView?,
            overlayGroupView: Group?,
            isKeepCallToAction: Boolean
        ) {
            vastContainer.addView(videoView)
            updateLayoutParamsForFreeScroll(vastContainer)
            // After playback the call-to-action is shown only if isKeepCallToAction is true. The
            // overlay group is hidden when the player shows an end card and shown otherwise.
            onVideoComplete = {
                callToActionView?.visibility = if (isKeepCallToAction) View.VISIBLE else View.GONE
                overlayGroupView?.visibility = if (videoView?.hasEndCard() == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // A click on the call-to-action goes to the player's handler, while click-throughs
            // from the player reach listeners through onClickThroughOpened.
            callToActionView?.setOnClickListener {
                videoView?.handleCallToActionClick()
            }
        }
    }
}
