/*
 * Wraps one Facebook NativeAd as a static native ad. loadAd builds the load config with a
 * ListenerDelegate that forwards SDK callbacks to this object, attaches the bid payload when
 * present and turns media caching off. onAdLoaded copies the headline, body, call to action and
 * social context into the ad fields, and onError maps Facebook errors to native error codes.
 * prepare and clear add and remove views on the impression tracker, and destroy detaches the
 * delegate and releases the Facebook ad, leaving nativeAd null.
 */
package com.mopub.nativeads

import android.content.Context
import android.text.TextUtils
import android.view.View
import co.`milavia`.bricks.SoftAssert
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener

class FacebookStaticNativeAd constructor(
    nativeAd: NativeAd,
    customEventNative: CustomEventNative,
    context: Context,
    private val bidPayload: String?
) : StaticNativeAd(), NativeAdListener {

    companion object {
        const val SOCIAL_CONTEXT_FOR_AD = "socialContextForAd"
    }

    private var nativeAd: NativeAd? = null
    /**
     * The tracker is created on first access, using the constructor's context.
     */
    private val impressionTracker by lazy { ImpressionTracker(context) }
    private var listenerProxy: ListenerDelegate? = null

    init {
        this.nativeAd = nativeAd
        setEventNative(customEventNative)
        privacyInformationIconClickThroughUrl = nativeAd.adChoicesLinkUrl
    }

    /**
     * Prefers the untrimmed body text and falls back to the trimmed one. Returns null when both
     * are null or empty.
     */
    private fun getBodyText(ad: NativeAd): String? {
        return when {
            !TextUtils.isEmpty(ad.adUntrimmedBodyText) -> ad.adUntrimmedBodyText
            !TextUtils.isEmpty(ad.adBodyText) -> ad.adBodyText
            else -> null
        }
    }

    override fun clear(view: View) {
        impressionTracker.removeView(view)
        // Requires the ad not to be destroyed: destroy sets nativeAd to null, and the !! would
        // then throw.
        nativeAd!!.unregisterView()
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.let {
            it.setOnTouchListener(null)
            it.destroy()
        }
        // Unhooking the delegate means SDK callbacks that still arrive after destroy reach no
        // listener.
        listenerProxy?.setListener(null)
        listenerProxy = null
        impressionTracker.destroy()
        nativeAd = null
    }

    fun getNativeAd(): NativeAd? {
        return nativeAd
    }

    // Life cycle
    override fun loadAd() {
        super.loadAd()
        // The delegate is stored so that destroy can detach it, because the SDK is given the
        // delegate and not this object.
        val listenerProxy = ListenerDelegate().also { this.listenerProxy = it }
        listenerProxy.setListener(this)

        val config: NativeAdBase.NativeAdLoadConfigBuilder = nativeAd!!
            .buildLoadAdConfig()
            .withAdListener(listenerProxy)
        // Only a non-empty payload is attached as a bid; otherwise the config loads without one.
        if (!bidPayload.isNullOrEmpty()) {
            config.withBid(bidPayload)
        }
        nativeAd!!.loadAd(
            config
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE)
                .build()
        )
    }

    override fun onAdClicked(ad: Ad) {
        e()
    }

    override fun onAdLoaded(ad: Ad) {
        // Callbacks after invalidation are flagged through SoftAssert and dropped.
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        // Make sure ad loaded and it the same ad being used
        if (nativeAd == ad && nativeAd!!.isAdLoaded) {
            title = nativeAd!!.adHeadline
            text = getBodyText(nativeAd!!)
            callToAction = nativeAd!!.adCallToAction
            addExtra(SOCIAL_CONTEXT_FOR_AD, nativeAd!!.adSocialContext)
            g()
        } else {
            h(NativeErrorCode.NETWORK_INVALID_STATE)
        }
    }

    override fun onError(ad: Ad, adError: AdError?) {
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        when {
            // No error object or an unrecognized code gives UNSPECIFIED. NO_FILL gives
            // NETWORK_NO_FILL, and INTERNAL_ERROR gives NETWORK_INVALID_STATE.
            adError == null -> h(NativeErrorCode.UNSPECIFIED)
            adError.errorCode == AdError.NO_FILL.errorCode -> h(NativeErrorCode.NETWORK_NO_FILL)
            adError.errorCode == AdError.INTERNAL_ERROR.errorCode ->
                h(NativeErrorCode.NETWORK_INVALID_STATE)
            else -> h(NativeErrorCode.UNSPECIFIED)
        }
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    override fun onMediaDownloaded(ad: Ad) {
    }

    override fun prepare(view: View) {
        // Registers the view with this object as the tracked ad; clear removes it again.
        impressionTracker.addView(view, this)
    }

    override fun recordImpression(view: View) {
        super.recordImpression(view)
        f()
    }

    /**
     * Forwards each NativeAdListener callback to the current delegate, and drops callbacks
     * silently once the delegate is set to null.
     */
    private class ListenerDelegate : NativeAdListener {
        private var delegate: NativeAdListener? = null
        override fun onError(ad: Ad?, e: AdError?) {
            delegate?.onError(ad, e)
        }

        override fun onAdLoaded(ad: Ad?) {
            delegate?.onAdLoaded(ad)
        }

        override fun onAdClicked(ad: Ad?) {
            delegate?.onAdClicked(ad)
        }

        override fun onLoggingImpression(ad: Ad?) {
            delegate?.onLoggingImpression(ad)
        }

        override fun onMediaDownloaded(ad: Ad?) {
            delegate?.onMediaDownloaded(ad)
        }

        fun setListener(listener: NativeAdListener?) {
            this.delegate = listener
        }
    }
}
