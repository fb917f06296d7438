/*
 * Wraps an already created Facebook NativeAd as a StaticNativeAd. loadAd starts the SDK request,
 * and the SDK calls back into this class through a private delegate; the callbacks are checked and
 * then reported as loaded or failed. On success the headline, body, call to action and social
 * context are copied into the base ad. Views from prepare go to an ImpressionTracker. destroy
 * releases the ad, the delegate and the tracker.
 */
package com.miteza.nativeads

import android.content.Context
import android.text.TextUtils
import android.view.View

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert

import ads.nativead.AdErrorCode
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import com.miteza.util.MiteZaParamsProxy

internal class FacebookStaticNativeAd(nativeAd: NativeAd, customEventNative: CustomEventNative, context: Context, private val bid: String?) :
        StaticNativeAd(), NativeAdListener {
    /**
     * Readable from outside but set only here. It becomes null after destroy, so the ?. calls in
     * later callbacks and in clear then do nothing.
     */
    var nativeAd: NativeAd? = nativeAd
        private set
    private var adListener: NativeAdListenerDelegate? = null
    /**
     * Built on first access, so no tracker exists until prepare, clear or destroy touches it.
     */
    private val impressionTrackerLazy = lazy { ImpressionTracker(context) }
    private val impressionTracker: ImpressionTracker
        get() = impressionTrackerLazy.value

    /**
     * Forwards every SDK callback to a replaceable target. destroy sets that target to null, so
     * any callbacks the SDK delivers afterwards are dropped instead of reaching a destroyed ad.
     */
    private class NativeAdListenerDelegate : NativeAdListener {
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

    companion object {
        const val SOCIAL_CONTEXT_FOR_AD = "socialContextForAd"

    }

    init {
        setEventNative(customEventNative)
        privacyInformationIconClickThroughUrl = nativeAd.adChoicesLinkUrl
    }

    /**
     * Uses the untrimmed body first, then the trimmed one. Yields null when both are null or
     * empty.
     */
    private fun getBodyText(nativeAd: NativeAd) = when {
        !TextUtils.isEmpty(nativeAd.adUntrimmedBodyText) -> nativeAd.adUntrimmedBodyText
        !TextUtils.isEmpty(nativeAd.adBodyText) -> nativeAd.adBodyText
        else -> null
    }

    override fun destroy() {
        super.destroy()

        nativeAd?.run {
            setOnTouchListener(null)
            destroy()
        }
        adListener?.setListener(null)
        adListener = null
        impressionTracker.destroy()

        nativeAd = null
    }

    /**
     * 创建广告，底层调用loadAd加载并设置监听
     */
    override fun loadAd() {
        super.loadAd()

        adListener = NativeAdListenerDelegate()
        adListener?.setListener(this)

        nativeAd?.run {
            // The bid is attached only when it is non-null and non-empty. Media caching is set to
            // NONE on every request.
            val adConfig = buildLoadAdConfig().withAdListener(adListener)
            if (!bid.isNullOrEmpty()) {
                adConfig.withBid(bid)
            }
            loadAd(adConfig.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE).build())
        }
    }

    override fun onAdClicked(ad: Ad) {
        notifyAdClicked()
    }

    override fun onAdLoaded(ad: Ad) {
        // Once the ad is invalidated, the callback only raises a soft assertion and reports no
        // result.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        // Fails if the callback is for a different ad object or the ad is not loaded. With
        // nativeAd null, or isAdLoaded false, the expression is true; only isAdLoaded true gives
        // false != false, which passes.
        if (nativeAd != ad || nativeAd?.isAdLoaded?.not() != false) {
            notifyLoadFailed(AdErrorCode.NETWORK_INVALID_STATE)
            return
        }

        // 排除size过大的图片
        if (MiteZaParamsProxy.isFacebookMaxSizeRestrictionEnabled) {
            val maxImageResolution = MiteZaParamsProxy.facebookMaxImageResolution
            nativeAd?.adCoverImage?.run {
                // A limit of zero or less disables the check. For example, with a limit of
                // 1,000,000 a 1200x1000 cover (1,200,000 pixels) fails the load.
                if (maxImageResolution > 0 && width * height > maxImageResolution) {
                    Assert.fail("Facebook Ad Image is too big: w:$width, h:$height, url: $url")
                    notifyLoadFailed(AdErrorCode.IMAGE_DOWNLOAD_FAILURE)
                    return
                }
            }
        }

        nativeAd?.run {
            title = adHeadline
            text = getBodyText(this)
            callToAction = adCallToAction
            // Social context goes into the extras under SOCIAL_CONTEXT_FOR_AD rather than into a
            // typed field.
            addExtra(SOCIAL_CONTEXT_FOR_AD, adSocialContext)
        }
        notifyAdLoaded()
    }

    override fun onError(ad: Ad, adError: AdError?) {
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        // A null error maps to UNSPECIFIED. NO_FILL maps to NETWORK_NO_FILL, INTERNAL_ERROR maps
        // to NETWORK_INVALID_STATE, and any other code maps to UNSPECIFIED.
        if (null == adError) {
            notifyLoadFailed(AdErrorCode.UNSPECIFIED)
        } else if (adError.errorCode == AdError.NO_FILL.errorCode) {
            notifyLoadFailed(AdErrorCode.NETWORK_NO_FILL)
        } else if (adError.errorCode == AdError.INTERNAL_ERROR.errorCode) {
            notifyLoadFailed(AdErrorCode.NETWORK_INVALID_STATE)
        } else {
            notifyLoadFailed(AdErrorCode.UNSPECIFIED)
        }
    }

    override fun onLoggingImpression(ad: Ad) {}
    override fun onMediaDownloaded(ad: Ad) {}

    override fun prepare(view: View) {
        // Registers the view with this ad as the tracker's target.
        impressionTracker.addView(view, this)
    }

    override fun clear(view: View) {
        impressionTracker.removeView(view)
        nativeAd?.unregisterView()
    }

    override fun recordImpression(view: View) {
        super.recordImpression(view)
        notifyAdImpressed()
    }
}
