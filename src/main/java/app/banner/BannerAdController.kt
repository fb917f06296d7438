/*
 * Runs a banner waterfall over an AdQueue: each entry becomes a BannerAdapter that loads through
 * WaterfallLoadListener, and each failure goes through handleError to the next entry until the
 * queue runs dry and NO_FILL reaches the host. A successful load stops the waterfall and keeps the
 * returned view in bannerView. presentAd must come after that: it makes the loading adapter
 * current, records its AdData, and on the main thread puts the view into the BannerAdView
 * container. Two pairs of fields track the shown and the loading adapter and AdData, and destroy
 * tears everything down once.
 */
package app.banner

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import ads.config.AdLoadOptions
import ads.core.ReflectionUtils
import ads.core.WebViewConfigurator
import com.miteza.impression.ImpressionsEmitter
import ads.model.AdQueue
import co.`milavia`.bricks.extras.utils.DisplayUtils
import ads6.applyCorrectSize
import app.ads.banner.BannerAdView
import com.common.models.AdData
import com.miteza.adapter.AdAdapter
import com.miteza.adapter.BannerAdapter
import com.miteza.adapter.BannerInteractionListener
import com.miteza.adapter.BannerLoadListener
import com.miteza.adapter.CustomBannerAd
import com.miteza.base_ad.AdViewHost
import com.miteza.impression.MiteZaRevenueData
import com.miteza.native_ad.AdFormat
import events.intent.CallbackHandler
import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import app.assertion.Assert
import app.assertion.SoftAssert

class BannerAdController(
    private val activity: Activity,
    private var miteZaAd: AdViewHost?,
    private val correctSizeBannerConfig: AdLoadOptions
) {
    /**
     * Bound to the main looper, so the container changes that presentAd posts run on the UI
     * thread; destroy drops any posts still waiting.
     */
    private val handler = CallbackHandler(Looper.getMainLooper())

    /**
     * Holds the view from the last successful load until presentAd's posted block attaches it and
     * sets this back to null, so presentAd then returns early until another load succeeds.
     */
    private var bannerView: View? = null

    private val loadCallback = WaterfallLoadListener()
    private val impressionListener = ContainerAdListener()

    /**
     * Makes destroy run its teardown only the first time.
     */
    private var destroyed: Boolean = false

    /**
     * Set to null on a successful load, on NO_FILL and in destroy; after that loadNextAd pulls
     * nothing more.
     */
    private var waterfall: AdQueue? = null

    /**
     * currentAdapter belongs to the shown banner and pendingAdapter to the one loading;
     * rotateAdapters moves pending into current and destroys the old current.
     */
    private var currentAdapter: AdAdapter? = null
    private var pendingAdapter: AdAdapter? = null

    private var lastShownAdData: AdData? = null
    private var pendingAdData: AdData? = null

    val loadedAdapter: AdAdapter?
        get() = currentAdapter

    val loadedAdData: AdData?
        get() = lastShownAdData

    val loadingAdData: AdData?
        get() = pendingAdData

    val loadingAdapter: AdAdapter?
        get() = pendingAdapter

    fun startWaterfall(waterfall: AdQueue) {
        this.waterfall = waterfall
        loadNextAd()
    }

    /**
     * When the queue is null, only the assertion fires and nothing is loaded; errorInfo is used
     * only in the assertion message.
     */
    private fun loadNextAd(errorInfo: ErrorCause? = null) {
        Assert.assertNotNull("waterfall is null error info = $errorInfo", waterfall)
        val waterfall = waterfall
        if (waterfall != null) {
            val nextAd = waterfall.next()
            if (nextAd == null) {
                notifyLoadFailed(ErrorCause(AdErrorCode.NO_FILL))
            } else {
                loadAdapterFor(nextAd)
            }
        }
    }

    /**
     * Clearing the queue first means no later call can pull another entry from this waterfall.
     */
    private fun notifyLoadFailed(errorInfo: ErrorCause) {
        waterfall = null
        miteZaAd?.onAdLoadFailed(errorInfo, null)
    }

    fun resumeAdapter(): Unit? {
        val adapter = currentAdapter ?: return null
        return adapter.pause()
    }

    fun resumePendingAdapter(): Unit? {
        val adapter = pendingAdapter ?: return null
        return adapter.pause()
    }

    /**
     * Uses the ad's own AdData, falling back to the last shown one, and sends nothing when that
     * data has no tier name (null or empty); a missing revenue entry is sent as null.
     */
    fun trackImpression(baseAd: CustomBannerAd?) {
        val adData = baseAd?.adData ?: lastShownAdData
        if (adData == null || adData.tierName.isNullOrEmpty()) {
            return
        }

        ImpressionsEmitter.send(
            adData.tierName,
            adContainer?.adCreativeIdBundle,
            adData.localExtras["FUN_PUB_REVENUE_DATA"] as MiteZaRevenueData?,
            AdFormat.BANNER
        )
    }

    /**
     * Releases before destroying; a null adapter is skipped.
     */
    private fun destroyAdapter(adapter: AdAdapter?) {
        adapter?.release()
        adapter?.destroy()
    }

    /**
     * Null whenever the host is not a BannerAdView, which makes every container step in this class
     * a no-op.
     */
    private val adContainer: BannerAdView?
        get() = miteZaAd as? BannerAdView

    fun hideBanner() {
        bannerView?.let { WebViewConfigurator.setSoftwareLayer(it) }
    }

    fun showBannerView() {
        bannerView?.let { WebViewConfigurator.resumeWebViewIn(it) }
    }

    /**
     * Rotation runs before AdData promotion so that the adapter and data now in use refer to the
     * same load, and the interaction listener is attached to the adapter that just became current.
     */
    fun presentAd(baseAd: CustomBannerAd?) {
        if (bannerView == null) return

        rotateAdapters()
        promotePendingAd()
        currentAdapter?.setInteractionListener(impressionListener)

        handler.post {
            val adContainer = adContainer ?: return@post
            adContainer.removeAllViews()

            val secondaryAdData = adContainer.secondaryAdData
            val adSize = secondaryAdData?.adSize
            val adWidth = adSize?.width?.toFloat()
            val adHeight = adSize?.height?.toFloat()

            // Only with both dimensions known is the view sized and centered; otherwise it is
            // added with default layout params after a soft failure.
            if (adHeight != null && adWidth != null) {
                val width = DisplayUtils.dpToPx(adContainer.context, adWidth)
                val height = DisplayUtils.dpToPx(adContainer.context, adHeight)

                applyCorrectSize(
                    bannerView,
                    correctSizeBannerConfig,
                    secondaryAdData.bannerAdType,
                    width,
                    height
                )
                val layoutParams = FrameLayout.LayoutParams(
                    width,
                    height,
                    Gravity.CENTER
                )
                adContainer.addView(bannerView, layoutParams)
            } else {
                SoftAssert.fail("Ad size must be not null")
                adContainer.addView(bannerView)
            }

            // Not reached when the container is missing, in which case bannerView keeps the loaded
            // view.
            bannerView = null
            adContainer.notifyShown(baseAd)
        }
    }

    /**
     * pendingAdData is set before validation, so it names the entry even when it fails; a null
     * adapter name, a class not found by ReflectionUtils, or any Throwable from building or
     * loading the adapter each end in handleError, which moves on to the next entry.
     */
    private fun loadAdapterFor(adData: AdData) {
        pendingAdData = adData
        miteZaAd?.onAdClosed()
        val adapterName = adData.adapterName
        if (adapterName == null) {
            SoftAssert.fail("Error adapter name is null")
            handleError(ErrorCause(AdErrorCode.ADAPTER_CONFIGURATION_ERROR))
            return
        }

        if (!ReflectionUtils.isClassAvailable(adapterName)) {
            SoftAssert.fail("Error adapter not found $adapterName")
            handleError(ErrorCause(AdErrorCode.ADAPTER_NOT_FOUND))
            return
        }

        try {
            val adapter = BannerAdapter(activity, adapterName, adData)
            pendingAdapter = adapter
            adapter.load(loadCallback)
        } catch (e: Throwable) {
            SoftAssert.fail("Error loading ad adapter $adapterName", e)
            handleError(ErrorCause(AdErrorCode.ADAPTER_CONFIGURATION_ERROR))
        }
    }

    /**
     * Copies even when pendingAdData is null.
     */
    private fun promotePendingAd() {
        lastShownAdData = pendingAdData
    }

    /**
     * Without a pending adapter the current one stays in place and is not destroyed.
     */
    private fun rotateAdapters() {
        val pendingAdapter = pendingAdapter
        if (pendingAdapter != null) {
            destroyAdapter(currentAdapter)
            currentAdapter = pendingAdapter
            this.pendingAdapter = null
        }
    }

    /**
     * Attached to the current adapter in presentAd: clicks and view failures go to the container,
     * impressions to trackImpression.
     */
    private inner class ContainerAdListener : BannerInteractionListener {
        override fun onAdClicked(baseAd: CustomBannerAd?) {
            adContainer?.onAdClicked(baseAd)
        }

        override fun onAdImpression(baseAd: CustomBannerAd?) {
            trackImpression(baseAd)
        }

        override fun onAdViewFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) {
            adContainer?.onAdViewFailed(errorInfo, baseAd)
        }
    }

    private inner class WaterfallLoadListener : BannerLoadListener {
        override fun onAdLoadFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) {
            handleError(errorInfo)
        }

        /**
         * Clears the queue first so no further entries are tried; if there is no container the
         * view is not stored, and bindView targets the adapter that is still loading.
         */
        override fun onAdLoaded(bannerView: View?, baseAd: CustomBannerAd?) {
            waterfall = null
            val container = adContainer ?: return

            this@BannerAdController.bannerView = bannerView

            if (bannerView != null) {
                loadingAdapter?.bindView(container, bannerView)
            }

            container.onAdLoaded(this@BannerAdController.bannerView, baseAd)
        }

    }

    /**
     * loadNextAd runs even when the host is null.
     */
    private fun handleError(errorInfo: ErrorCause) {
        miteZaAd?.let {
            when (errorInfo.errorCode) {
                AdErrorCode.NETWORK_TIMEOUT -> {
                    it.onAdLoaded2()
                }
                else -> it.onAdFailed(errorInfo)
            }
            // The pending adapter is stopped and destroyed before the next entry is tried.
            pendingAdapter?.stop()
            destroyAdapter(pendingAdapter)
            pendingAdapter = null
        }
        loadNextAd(errorInfo)
    }

    /**
     * Both adapters are destroyed and all references cleared; the hierarchy listener is removed
     * from the container.
     */
    fun destroy() {
        if (destroyed) {
            return
        }

        adContainer?.setOnHierarchyChangeListener(null)
        destroyAdapter(currentAdapter)
        destroyAdapter(pendingAdapter)
        currentAdapter = null
        pendingAdapter = null
        waterfall = null
        miteZaAd = null
        handler.removeCallbacksAndMessages(null)
        destroyed = true
    }

    /**
     * Releases the current adapter without destroying it, then empties the container and notifies
     * it.
     */
    fun clearContainer() {
        currentAdapter?.let {
            it.release()
            currentAdapter = null
        }
        adContainer?.let {
            it.removeAllViews()
            it.notifyCleared()
        }
    }
}
