/*
 * Wraps a Facebook Audience Network NativeAd as a StaticNativeAd. loadAd sends the SDK request
 * through a ListenerDelegate, and the SDK's callbacks return to this class. On load, it checks the
 * result, copies headline, body and call-to-action into the static fields and reports loaded or
 * failed. prepare hands the view to an ImpressionTracker, which calls recordImpression to report
 * impressions. destroy detaches the delegate, destroys the SDK ad and the tracker and nulls
 * nativeAd, so later clear or loadAd calls do nothing.
 */
package com.miteza.nativeads

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.assertion.Assert
import app.assertion.SoftAssert
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import ads.nativead.AdErrorCode
import ads.core.SdkConfig

internal class FacebookNativeAd(
    nativeAd: NativeAd,
    customEventNative: CustomEventNative,
    context: Context,
    private val payload: String?,
) : StaticNativeAd(), NativeAdListener {

    companion object {}

    /**
     * Nullable so destroy can drop the SDK ad; after that, clear and loadAd skip their SDK calls.
     */
    internal var nativeAd: NativeAd? = nativeAd
    /**
     * Set on each loadAd and cleared in destroy; the SDK holds this delegate rather than the ad
     * itself.
     */
    private var listenerDelegate: ListenerDelegate? = null
    /**
     * The tracker is built on first use of impressionTracker, so an ad that is never prepared
     * creates one only when cleared or destroyed.
     */
    private val impressionTrackerLazy = lazy { ImpressionTracker(context) }

    init {
        eventNative = customEventNative
        // Exposes the SDK's AdChoices link as the privacy icon target before any load happens.
        privacyInformationIconClickThroughUrl = nativeAd.getAdChoicesLinkUrl()
    }

    private fun resolveBodyText(nativeAd: NativeAd): String? {
        // Only returns trimmed text information if untrimmed text information isn't available.
        if (!TextUtils.isEmpty(nativeAd.adUntrimmedBodyText)) {
            return nativeAd.adUntrimmedBodyText
        } else if (!TextUtils.isEmpty(nativeAd.adBodyText)) {
            return nativeAd.adBodyText
        }
        return null
    }

    private val impressionTracker: ImpressionTracker
        get() = impressionTrackerLazy.value

    override fun clear(view: View) {
        impressionTracker.removeView(view)
        if (nativeAd != null) {
            // Undoes the SDK's view registration for this ad.
            nativeAd!!.unregisterView()
        }
    }

    override fun destroy() {
        super.destroy()
        // The touch listener is removed before the SDK ad is destroyed.
        nativeAd?.apply {
            setOnTouchListener(null)
            destroy()
        }

        // Cutting the delegate's link first means SDK callbacks that arrive late no longer reach
        // this destroyed ad.
        listenerDelegate?.setListener(null)
        listenerDelegate = null
        // Reading impressionTracker here constructs the tracker if prepare was never called.
        impressionTracker.destroy()
        nativeAd = null
    }

    fun getNativeAd(): NativeAd? {
        return nativeAd
    }

    override fun loadAd() {
        super.loadAd()
        // A fresh delegate per load points the SDK's callbacks at this instance.
        listenerDelegate = ListenerDelegate().apply {
            setListener(this@FacebookNativeAd)
        }

        nativeAd?.apply {
            val builder = buildLoadAdConfig()
                .withAdListener(listenerDelegate)
            // A non-empty bid payload turns the request into a bidding load; null or "" sends a
            // plain request.
            if (!payload.isNullOrEmpty()) {
                builder.withBid(payload)
            }
            // MediaCacheFlag.NONE asks the SDK not to precache media during the load.
            loadAd(builder.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE).build())
        }

    }

    override fun onAdClicked(ad: Ad) {
        notifyAdClicked()
    }

    override fun onAdLoaded(ad: Ad) {

        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        // The load fails if the callback is for a different ad object or the stored ad does not
        // report isAdLoaded, including after destroy nulled it.
        if (nativeAd != ad || (nativeAd?.isAdLoaded != true)) {
            notifyLoadFailed(AdErrorCode.NETWORK_INVALID_STATE)
            return
        }

        if (SdkConfig.isLoggingEnabled) {
            val maxArea = SdkConfig.sessionStartTime
            if (maxArea > 0) {
                nativeAd?.adCoverImage?.let {
                    if (it.width * it.height > maxArea) {
                        Assert.fail(
                            "Facebook Ad Image is too big: w:" + it.width
                                    + ", h:" + it.height + ", url: " + it.url
                        )
                        notifyLoadFailed(AdErrorCode.IMAGE_DOWNLOAD_FAILURE)
                        return
                    }
                }
            }
        }

        // Copies the ad text into the static fields; the body prefers untrimmed text, and the
        // social context goes into the extras under "socialContextForAd".
        nativeAd?.apply {
            title = adHeadline
            text = resolveBodyText(this)
            callToAction = adCallToAction
            addExtra("socialContextForAd", adSocialContext)
        }
        notifyAdLoaded()
    }

    override fun onError(ad: Ad, adError: AdError?) {
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        // Maps SDK errors by code: a null error gives UNSPECIFIED, NO_FILL gives NETWORK_NO_FILL,
        // INTERNAL_ERROR gives NETWORK_INVALID_STATE, and any other code gives UNSPECIFIED.
        if (adError == null) {
            notifyLoadFailed(AdErrorCode.UNSPECIFIED)
        } else if (adError.errorCode == AdError.NO_FILL.errorCode) {
            notifyLoadFailed(AdErrorCode.NETWORK_NO_FILL)
        } else if (adError.errorCode == AdError.INTERNAL_ERROR.errorCode) {
            notifyLoadFailed(AdErrorCode.NETWORK_INVALID_STATE)
        } else {
            notifyLoadFailed(AdErrorCode.UNSPECIFIED)
        }
    }

    /**
     * The SDK's own impression and media callbacks are ignored; impressions are counted by the
     * ImpressionTracker through recordImpression.
     */
    override fun onLoggingImpression(ad: Ad) {}
    override fun onMediaDownloaded(ad: Ad) {}
    override fun prepare(view: View) {
        impressionTracker.addView(view, this)
    }

    override fun recordImpression(view: View) {
        super.recordImpression(view)
        notifyAdImpressed()
    }

    /**
     * Forwards every SDK callback to a swappable listener, so setListener(null) silences the SDK
     * without needing to unregister from it.
     */
    private class ListenerDelegate : NativeAdListener {

        private var listener: NativeAdListener? = null

        fun setListener(listener: NativeAdListener?) {
            this.listener = listener
        }

        override fun onAdClicked(ad: Ad?) {
            listener?.onAdClicked(ad)
        }

        override fun onAdLoaded(ad: Ad?) {
            listener?.onAdLoaded(ad)
        }

        override fun onError(ad: Ad?, error: AdError?) {
            listener?.onError(ad, error)
        }

        override fun onLoggingImpression(ad: Ad?) {
            listener?.onLoggingImpression(ad)
        }

        override fun onMediaDownloaded(ad: Ad?) {
            listener?.onMediaDownloaded(ad)
        }
    }
}
