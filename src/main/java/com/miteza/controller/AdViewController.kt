/*
 * Loads banner ads by walking a Waterfall one entry at a time, building each entry's adapter in a
 * secondary slot so the ad already on screen stays in the primary slot. A failure of any kind is
 * reported to the host, the secondary adapter is torn down and the next entry is tried; an empty
 * waterfall ends the sequence with NO_FILL. A successful load ends the walk and keeps the loaded
 * view pending until showAdContentView promotes the secondary adapter and data to primary and
 * posts the view into the host on the main thread. cleanup runs once and drops the host, the
 * adapters and any pending posts.
 */
package com.miteza.controller

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert

import com.miteza.CorrectSizeBannerConfig
import com.miteza.adapter.AdAdapter
import com.miteza.adapter.AdLifecycleListener
import com.miteza.adapter.InlineAdAdapter
import com.miteza.base_ad.AdViewHost
import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import com.miteza.impression.MiteZaRevenueData
import com.miteza.impression.ImpressionsEmitter
import com.miteza.native_ad.AdFormat
import com.miteza.util.AdSize
import com.miteza.util.Reflection
import com.miteza.util.WebViewUtils
import com.miteza.utils.setCorrectAdSizeIfNeed
import com.miteza.utils.Dips
import app.ads.banner.BannerAdView
import com.common.models.AdData
import com.miteza.waterfall.Waterfall

/**
 * [BannerAdView]에 대한 광고 로드 & 관리를 담당
 */
class AdViewController(
    private val activity: Activity,
    private var miteZaAd: AdViewHost?,
    private val correctSizeBannerConfig: CorrectSizeBannerConfig
) {

    /**
     * Uses the main looper so that attachSecondaryAd runs on the UI thread; cleanup removes every
     * pending post from it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val loadListener: AdLoadListener = AdLoadListener()
    private val interactionListener: ViewInteractionListener = ViewInteractionListener()
    /**
     * Non-null only while entries are still being tried: cleared on a successful load, on NO_FILL
     * and in cleanup, so later requestNextAd calls do nothing.
     */
    private var waterfall: Waterfall? = null
        private set

    var primaryAdAdapter: AdAdapter? = null
        private set

    var secondaryAdAdapter: AdAdapter? = null
        private set

    /**
     * Data of the ad currently promoted to the screen; trackImpression reads its tierName and
     * revenue extras.
     */
    var primaryAdData: AdData? = null
        private set

    /**
     * Set as soon as an entry starts loading and not cleared on failure, so it can still hold a
     * failed entry until the next one replaces it.
     */
    var secondaryAdData: AdData? = null
        private set

    /**
     * View delivered by onAdLoaded and waiting to be attached; attachSecondaryAd adds it to the
     * host and then nulls it.
     */
    private var secondaryBannerView: View? = null

    private var destroyed = false

    private val miteZaView: BannerAdView?
        get() = miteZaAd as? BannerAdView

    fun getTierNameFromBaseAd(): String? {
        return primaryAdAdapter?.tierName
    }

    fun loadAd(waterfall: Waterfall) {
        this.waterfall = waterfall
        miteZaView?.onAdRequested()
        requestNextAd()
    }

    /**
     * Each failure branch (null name, class not found, exception from construction or load) goes
     * through handleAdError, which moves on to the next waterfall entry instead of stopping.
     */
    private fun loadAdapter(adData: AdData) {
        secondaryAdData = adData
        miteZaAd?.adNetworkRequested()

        val adapterName = adData.adapterName
        adapterName?.let {
            if (Reflection.classFound(it)) {
                try {
                    secondaryAdAdapter = InlineAdAdapter(activity, it, adData)
                    // The load result arrives through loadListener; only exceptions thrown
                    // directly by the constructor or load are caught here.
                    secondaryAdAdapter!!.load(loadListener)
                } catch (e: Throwable) {
                    SoftAssert.fail("Error loading ad adapter $it", e)
                    handleAdError(ErrorCause(AdErrorCode.ADAPTER_CONFIGURATION_ERROR))
                }
            } else {
                SoftAssert.fail("Error adapter not found $it")
                handleAdError(ErrorCause(AdErrorCode.ADAPTER_NOT_FOUND))
            }
        } ?: kotlin.run {
            SoftAssert.fail("Error adapter name is null")
            handleAdError(ErrorCause(AdErrorCode.ADAPTER_CONFIGURATION_ERROR))
        }
    }

    /**
     * [Waterfall] 객체에서 다음 [AdData]를 받아와 광고가 더 있는지 확인합니다.
     * 만약 없다면 광고를 load & show 할 수 없으므로 [AdErrorCode.NO_FILL] 에러 코드와 함께 이벤트를 발생시킵니다.
     * 광고가 있다면 [AdData]를 이용해 광고를 로드합니다.
     */
    private fun requestNextAd() {
        Assert.assertNotNull("waterfall is null", waterfall)

        // The safe call means a null waterfall requests nothing and reports nothing.
        waterfall?.let { waterfallNonNull ->
            waterfallNonNull.next()?.let { adData ->
                loadAdapter(adData)
            } ?: kotlin.run {
                notifyAdFailed(ErrorCause(AdErrorCode.NO_FILL))
            }
        }
    }

    private fun notifyAdFailed(errorInfo: ErrorCause) {
        // Clearing the waterfall ends the sequence, so any later handleAdError finds nothing more
        // to request.
        waterfall = null
        miteZaAd?.onAdFailed(errorInfo)
    }

    private fun handleAdError(errorInfo: ErrorCause) {
        miteZaAd?.let { adView ->
            when (errorInfo.errorCode) {
                // Timeouts get their own host callback without the cause; every other code is
                // passed on with it.
                AdErrorCode.NETWORK_TIMEOUT -> adView.adNetworkTimed()
                else -> adView.adNetworkFailed(errorInfo)
            }
            // The failed secondary adapter is stopped and destroyed before the next entry starts loading.
            secondaryAdAdapter?.stop()
            destroyAdapter(secondaryAdAdapter)
            secondaryAdAdapter = null
        }
        // Runs even when the host is gone; after cleanup the waterfall is null, so this does
        // nothing.
        requestNextAd()
    }

    fun trackImpression() {
        val adData = primaryAdData
        if (adData != null) {
            val baseAdClassName = adData.tierName
            // Impressions are sent only for a promoted ad with a non-empty tierName. A value of
            // another type under the revenue key would throw ClassCastException from the cast.
            if (!baseAdClassName.isNullOrEmpty()) {
                ImpressionsEmitter.send(
                    adData.tierName,
                    miteZaView?.adCreativeIdBundle,
                    adData.localExtras["FUN_PUB_REVENUE_DATA"] as MiteZaRevenueData?,
                    AdFormat.BANNER
                )
            }
        }
    }

    fun showAdContentView() {
        // Returns early when no loaded view is pending, so a second call after attachment promotes
        // nothing.
        if (secondaryBannerView == null) {
            return
        }

        // The order matters: the old primary adapter is destroyed and replaced first, then the
        // data is copied, and the listener is set on the new primary before the view is attached.
        promoteSecondaryAdapter()
        promoteSecondaryAdData()
        primaryAdAdapter?.setInteractionListener(interactionListener)
        handler.post { attachSecondaryAd(this) }
    }

    fun clearAdContentView() {
        // The primary adapter is only invalidated here, not destroyed, before the host view is
        // emptied.
        if (primaryAdAdapter != null) {
            primaryAdAdapter!!.invalidate()
            primaryAdAdapter = null
        }
        val miteZaView: BannerAdView? = miteZaView
        if (miteZaView != null) {
            miteZaView.removeAllViews()
            miteZaView.onBannerCleared()
        }
    }

    fun pauseSecondaryAd() {
        val bannerView = secondaryBannerView
        if (bannerView != null) {
            WebViewUtils.pauseWebViewIn(bannerView, false)
        }
    }

    /**
     * Returns null when there is no adapter to pause.
     */
    fun pausePrimaryAdapter(): Unit? = primaryAdAdapter?.pause()

    fun pauseSecondaryAdapter(): Unit? = secondaryAdAdapter?.pause()

    fun resumeSecondaryAd() {
        val bannerView = secondaryBannerView
        if (bannerView != null) {
            WebViewUtils.resumeWebViewIn(bannerView)
        }
    }

    /**
     * The destroyed flag makes repeat calls no-ops; the primary and secondary data fields are left
     * as they were.
     */
    fun cleanup() {
        if (destroyed) {
            return
        }
        miteZaView?.setOnHierarchyChangeListener(null)

        destroyAdapter(primaryAdAdapter)
        destroyAdapter(secondaryAdAdapter)
        primaryAdAdapter = null
        secondaryAdAdapter = null
        waterfall = null
        miteZaAd = null

        // Drops a pending attachSecondaryAd post, so a view that loaded but was not yet attached
        // is never added after cleanup.
        handler.removeCallbacksAndMessages(null)

        destroyed = true
    }

    /**
     * Invalidates before destroying; a null adapter is ignored.
     */
    private fun destroyAdapter(adAdapter: AdAdapter?) {
        adAdapter?.invalidate()
        adAdapter?.destroy()
    }

    private fun attachSecondaryAd(adViewController: AdViewController) {
        val miteZaView: BannerAdView? = adViewController.miteZaView
        if (miteZaView != null) {
            miteZaView.removeAllViews()
            // The size comes from the host's secondaryAdData, not from this controller's field of
            // the same name.
            val secondaryAdData: AdData? = miteZaView.secondaryAdData
            val adSize: AdSize? = secondaryAdData?.adSize
            val width: Float? = adSize?.width?.toFloat()
            val height: Float? = adSize?.height?.toFloat()
            // For example, a 320 by 50 size is converted to pixels with the host's context and the
            // view is centered in a frame of that size.
            if (height != null && width != null) {
                val adWidth = Dips.asIntPixels(width, miteZaView.context)
                val adHeight = Dips.asIntPixels(height, miteZaView.context)
                setCorrectAdSizeIfNeed(
                    secondaryBannerView,
                    correctSizeBannerConfig,
                    secondaryAdData?.bannerAdType,
                    adWidth,
                    adHeight)
                miteZaView.addView(secondaryBannerView,
                    FrameLayout.LayoutParams(adWidth, adHeight, Gravity.CENTER))
            } else {
                SoftAssert.fail("Ad size must be not null")
                // Without a size the view is added with default layout params.
                miteZaView.addView(secondaryBannerView)
            }
            secondaryBannerView = null
            miteZaView.onBannerShown()
        }
    }

    /**
     * 기존 광고를 보여주는 AdAdapter 를 관리하는 primaryAdapter 를 성공적으로 로드된 AdAdapter 로 교체합니다.
     * 초기화되어 있던 secondaryAdapter 는 null 로 재설정합니다.
     */
    private fun promoteSecondaryAdapter() {
        // When no secondary adapter exists, the current primary is kept and not destroyed.
        secondaryAdAdapter?.let {
            destroyAdapter(primaryAdAdapter)
            primaryAdAdapter = secondaryAdAdapter
            secondaryAdAdapter = null
        }
    }

    private fun promoteSecondaryAdData() {
        // Copied without a check, so a null secondary value replaces the primary data.
        primaryAdData = secondaryAdData
    }

    /**
     * Forwards the primary adapter's events to the host view; impressions go through
     * trackImpression using primaryAdData.
     */
    private inner class ViewInteractionListener : AdLifecycleListener.InteractionListener {
        override fun onAdClicked() {
            miteZaView?.onAdClicked()
        }

        override fun onAdShown() {
            miteZaView?.onAdShown()
        }

        override fun onAdFailed(errorInfo: ErrorCause) {
            miteZaView?.onAdLoadFailed(errorInfo)
        }

        override fun onAdImpression() {
            trackImpression()
        }
    }

    private inner class AdLoadListener : AdLifecycleListener.LoadListener {
        override fun onAdLoaded(bannerView: View?) {
            // A success ends the waterfall, so a later load failure on this adapter does not start
            // another entry.
            waterfall = null
            val view: BannerAdView? = miteZaView
            if (view != null) {
                // The view is kept only when the host is a BannerAdView; otherwise the loaded
                // result is dropped.
                secondaryBannerView = bannerView
                bannerView?.let { banner ->
                    secondaryAdAdapter?.setupVisibilityTracker(view, banner)
                }

                view.onAdLoaded(bannerView)
            }
        }

        override fun onAdLoadFailed(errorInfo: ErrorCause) {
            // Failures reported later by the adapter take the same path as failures thrown during
            // setup.
            handleAdError(errorInfo)
        }
    }

}
