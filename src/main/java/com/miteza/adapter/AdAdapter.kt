/*
 * Wraps one BaseAd so a caller can load it with an optional timeout and receive its load and
 * interaction callbacks on the main thread. load passes the ad two forwarders. They ignore events
 * once the adapter is finished and re-post each event through a main-looper handler to the
 * caller's listeners. The load forwarder passes on at most one outcome (loaded, failed or timed
 * out). setCurrentAd must come before load. release cancels pending work, drops the listeners and
 * marks the adapter finished.
 */
package com.miteza.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import ads.core.SdkConfig
import ads.nativead.NativeAdInfo
import ads.model.RevenueNativeAdInfo
import app.assertion.SoftAssert
import com.common.models.AdData
import com.miteza.base_ad.AdViewHost
import com.miteza.base_ad.BaseAd
import events.intent.CallbackHandler
import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogManager2

abstract class AdAdapter(
    private val activity: Activity,
    private val adData: AdData,
) {

    @JvmField
    protected var currentAd: BaseAd? = null

    private var loadListener: BannerLoadListener? = null

    private var interactionListener: BannerInteractionListener? = null

    private var finished = false

    private val handler = CallbackHandler(Looper.getMainLooper())

    /**
     * Posted only by load, and only when the ad has no timeout of its own. cancelTimeout removes
     * it once any load result arrives.
     */
    private val timeoutRunnable = Runnable { onTimeout(this@AdAdapter) }

    private val loadForwarder = LoadListenerForwarder()

    @JvmField
    protected val interactionForwarder = InteractionForwarder()

    protected inner class LoadListenerForwarder : BannerLoadListener {
        // Whichever of loaded, failed or timeout arrives first wins the compareAndSet. Later calls
        // return early, so the caller's load listener hears one result per adapter.
        private val notified = AtomicBoolean(false)
        override fun onAdLoaded(bannerView: View?, baseAd: CustomBannerAd?) {
            if (isFinished()) return
            if (!notified.compareAndSet(false, true)) return

            cancelTimeout()
            handler.post {
                loadListener?.onAdLoaded(bannerView, baseAd)
                val customBannerAd = currentAd
                // The forwarder is attached only after the caller has been told about the load, so
                // interaction events follow the loaded callback.
                customBannerAd?.setInteractionListener(interactionForwarder)
            }
        }

        override fun onAdLoadFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) {
            if (isFinished()) return
            if (!notified.compareAndSet(false, true)) return

            cancelTimeout()
            handler.post {
                loadListener?.onAdLoadFailed(errorInfo, baseAd)
            }
        }
    }

    protected inner class InteractionForwarder : BannerInteractionListener {
        override fun onAdClicked(baseAd: CustomBannerAd?) {
            if (isFinished()) return
            handler.post { interactionListener?.onAdClicked(baseAd) }
        }

        override fun onAdImpression(baseAd: CustomBannerAd?) {
            if (isFinished()) return
            handler.post {
                interactionListener?.onAdImpression(baseAd)

                // currentAd is read when the posted block runs, so impression tracking is skipped
                // if release or destroy cleared it first.
                currentAd?.trackMpxAndThirdPartyImpressions()
            }
        }

        override fun onAdExpanded(baseAd: CustomBannerAd?) {
            if (isFinished()) return
            handler.post { interactionListener?.onAdExpanded(baseAd) }
        }

        override fun onAdCollapsed(baseAd: CustomBannerAd?) {
            if (isFinished()) return
            handler.post { interactionListener?.onAdCollapsed(baseAd) }
        }

        override fun onAdViewFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) {
            if (isFinished()) return
            // A view failure also cancels a still-pending timeout, so it cannot later report a
            // load failure.
            cancelTimeout()
            handler.post { interactionListener?.onAdViewFailed(errorInfo, baseAd) }
        }
    }

    abstract fun onRelease()

    /**
     * The timeout is cancelled first so it cannot fire during teardown. Queued forwarding posts
     * are then dropped. After finished is set, every forwarder method returns early.
     */
    fun release() {
        cancelTimeout()
        onRelease()
        handler.removeCallbacksAndMessages(null)
        currentAd = null
        loadListener = null
        interactionListener = null
        finished = true
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    fun isFinished(): Boolean = finished

    fun stop() {
        try {
            currentAd?.onStop()
        } catch (exception: Exception) {
            SoftAssert.fail("Stopping a custom event banner threw an exception", exception)
        }
    }

    fun pause() {
        try {
            currentAd?.onPause()
        } catch (exception: Exception) {
            SoftAssert.fail("Pausing a custom event banner threw an exception", exception)
        }
    }

    fun resume() {
        try {
            currentAd?.onResume()
        } catch (exception: Exception) {
            SoftAssert.fail("Resuming a custom event banner threw an exception", exception)
        }
    }

    /**
     * The finally block clears queued posts and currentAd even if onDestroy throws. Unlike
     * release, it keeps the listeners and the finished flag.
     */
    fun destroy() {
        try {
            currentAd?.onDestroy()
        } catch (exception: Exception) {
            SoftAssert.fail("Destroying a custom event banner threw an exception", exception)
        } finally {
            handler.removeCallbacksAndMessages(null)
            currentAd = null
        }
    }

    fun getCurrentAd(): BaseAd? = currentAd

    fun setCurrentAd(ad: BaseAd?) {
        currentAd = ad
    }

    /**
     * The tier name from a CustomBannerAd's adData wins. If that is null, the ad's own tierName is
     * used.
     */
    fun getTierName(): String? =
        (currentAd as? CustomBannerAd)?.adData?.tierName ?: currentAd?.tierName

    fun getAdName(): String? =
        (currentAd as? CustomBannerAd)?.adData?.adapterName ?: currentAd?.javaClass?.name

    // Without a creative bundle from the ad, one is built from the waterfall revenue.
    fun getCreativeIdBundle(): NativeAdInfo? =
        currentAd?.let { ad ->
            ad.adCreativeIdBundle ?: adData.waterfallRevenue?.toDouble()?.let { RevenueNativeAdInfo(it) }
        }

    protected fun getLoadListener(): BannerLoadListener? = loadListener
    fun getInteractionListener(): BannerInteractionListener? = interactionListener

    protected fun getInteractionForwarder(): InteractionForwarder = interactionForwarder

    /**
     * A missing entry or a value that is not a String gives null.
     */
    protected fun getBiddingTierName(localExtras: Map<String?, Any?>): String? =
        localExtras["BIDDING_TIER_NAME"] as? String

    abstract fun bindView(miteZaAd: AdViewHost, adView: View)

    fun setInteractionListener(listener: BannerInteractionListener?) {
        interactionListener = listener
    }

    /**
     * load needs a prior setCurrentAd and no earlier release. Otherwise it soft-asserts and
     * returns without calling the listener.
     */
    fun load(loadListener: BannerLoadListener) {
        if (finished || currentAd == null) {
            SoftAssert.fail("AdAdapter load call in wrong state")
            return
        }
        this.loadListener = loadListener

        // The check is written as == false, so the adapter timer runs only when the ad says its
        // custom timeout is off.
        if (currentAd?.isCustomTimeOutEnabled == false) {
            handler.postDelayed(timeoutRunnable, getTimeoutMillis())
        }

        try {
            currentAd?.internalLoad(
                this@AdAdapter.activity,
                loadForwarder,
                interactionForwarder,
                adData
            )
        } catch (exception: Exception) {
            SoftAssert.fail("can't load ad", exception)
            // A synchronous throw becomes an INTERNAL_ERROR load failure. It goes through the
            // forwarder, so the timeout is cancelled and the caller still gets exactly one result.
            loadForwarder.onAdLoadFailed(
                ErrorCause(AdErrorCode.INTERNAL_ERROR),
                currentAd as? CustomBannerAd
            )
        }
    }

    private fun getTimeoutMillis(): Long {
        // Bidding tiers wait SdkConfig.requestTimeout. Other tiers wait SdkConfig.retryDelay.
        return if (adData.isBidding) SdkConfig.requestTimeout else SdkConfig.retryDelay
    }

    private companion object {

        private fun onTimeout(adAdapter: AdAdapter) {
            LogManager2.tag("AdsTagGeneral")
                .log("AdAdapter failed with timeout ${adAdapter.adData.tierName}")
            // If a result was already delivered, the forwarder drops this NETWORK_TIMEOUT failure.
            adAdapter.loadForwarder.onAdLoadFailed(ErrorCause(AdErrorCode.NETWORK_TIMEOUT),
                adAdapter.currentAd as? CustomBannerAd)
            // release is posted after the failure post on the same handler. The listener therefore
            // gets the failure before release nulls it.
            adAdapter.handler.post { adAdapter.release() }
        }
    }
}
