/*
 * Decides whether a header-bidding banner beats the MAX waterfall bid and, if it does, loads it
 * through an adapter created by AdInstantiator. loadAd checks the parameters and bids, stores
 * them, and compares the bids. It then arms a timeout and starts the load on the main thread. The
 * load listener, the timeout runnable and the instantiation catch block share isBannerAdFinished,
 * so only the first of them ends the load. handleBannerAdFailed reports failures to analytics and
 * MAX, and invalidate tears down state, reporting an unfinished load as a timeout.
 */
package co.`milavia`.bricks.ads.miteza.fcbidding.banner

import android.app.Activity
import android.os.Handler
import android.os.SystemClock
import app.mainthread.MainThread
import co.`milavia`.bricks.ads.miteza.banner.MaxWaterfallAnalyticsV2
import co.`milavia`.bricks.ads.miteza.fcbidding.FCBiddingLoaderBase
import co.`milavia`.bricks.ads.miteza.fcbidding.FCBiddingStorage
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.miteza.base_ad.AdInstantiator
import com.miteza.base_ad.BaseAd
import com.miteza.waterfall.WaterfallEntry
import miteza.error.ErrorCause
import app.assertion.SoftAssert

internal class FCBiddingBannerLoader(
    bidsStorage: FCBiddingStorage,
    mainHandler: Handler,
    timeoutMls: Long,
) : FCBiddingLoaderBase(bidsStorage, mainHandler, timeoutMls) {

    /**
     * Created on the main thread inside loadAd and dropped by invalidate.
     */
    private var inHouseBaseAd: BaseAd? = null
    private var bannerAdapterListener: MaxAdViewAdapterListener? = null
    /**
     * Holds a start uptime while a load runs and is replaced by the elapsed milliseconds when it
     * ends; reportBannerAdFailed sends whatever value it holds.
     */
    private var tookBannerMs = 0L
    /**
     * Set by whichever of success, load failure, timeout or instantiation error comes first, and
     * checked so that the later ones do nothing.
     */
    private var isBannerAdFinished = false

    override fun invalidate() {
        super.invalidate()

        val adBidId = inHouseBaseAd?.adCreativeIdBundle?.adBidId
        internalLog("Ad destroyed: $adBidId")

        // A load that has a chosen bid but has not finished is reported as a timeout here, before
        // the fields it needs are cleared below.
        if (hbAdData != null && responseParameters != null && !isBannerAdFinished) {
            inHouseBaseAd?.let {
                tookBannerMs = SystemClock.uptimeMillis() - tookBannerMs
                handleBannerAdFailed(responseParameters!!, hbAdData!!, true)
            }
        }

        responseParameters = null
        hbAdData = null

        bidsStorage.clear()

        // Skips onInvalidate when the ad has already invalidated itself.
        if (inHouseBaseAd?.isInvalidated != true) {
            inHouseBaseAd?.onInvalidate()
        }

        inHouseBaseAd = null
    }

    fun loadAd(
        parameters: MaxAdapterResponseParameters?,
        activity: Activity,
        adapterListener: MaxAdViewAdapterListener,
    ) {
        internalLog("Start load banner ad")

        if (parameters == null) {
            SoftAssert.fail("MaxAdapterResponseParameters is null")
            adapterListener.onAdViewAdLoadFailed(MaxAdapterError.UNSPECIFIED)
            return
        }

        // Any Throwable while reading bidsData becomes an UNSPECIFIED load failure instead of
        // propagating to the caller.
        val bidsData = try {
            val extraParams = parameters.localExtraParameters
            extraParams.bidsData
        } catch (e: Throwable) {
            SoftAssert.fail("Cant get bidsData from localExtraParameters", e)
            adapterListener.onAdViewAdLoadFailed(MaxAdapterError.UNSPECIFIED)
            return
        }
        // An empty bid list is reported as NO_FILL, unlike the UNSPECIFIED used for malformed
        // input.
        if (bidsData.isEmpty()) {
            adapterListener.onAdViewAdLoadFailed(MaxAdapterError.NO_FILL)
            return
        }
        bidsStorage.bidsData = bidsData

        val waterfallBid = getWaterfallBid(parameters.customParameters)
        if (waterfallBid == null) {
            SoftAssert.fail("Waterfall banner bid is null")
            adapterListener.onAdViewAdLoadFailed(MaxAdapterError.UNSPECIFIED)
            return
        }
        internalLog("Banner: bidsData: $bidsData")
        bannerAdapterListener = adapterListener
        responseParameters = parameters

        // Only the first entry is treated as the header-bidding candidate.
        val hbData = bidsData.firstOrNull()
        hbAdData = hbData
        val hbAd = hbData?.adData
        val formattedHbBid = hbData?.cmp
        internalLog("hbData: ${hbAd?.tierName}, waterfallBid: $waterfallBid, formattedHbBid: $formattedHbBid")
        if (hbData == null || formattedHbBid == null) {
            SoftAssert.fail("Banner HBData or HBBid is null: $hbData")
            adapterListener.onAdViewAdLoadFailed(MaxAdapterError.UNSPECIFIED)
            return
        }

        // The waterfall wins only when its bid is strictly higher. With a waterfall bid of 1.5
        // against cmp 1.2, MAX gets a failure and continues its waterfall; at 1.2 against 1.2 the
        // HB ad loads.
        if (waterfallBid > formattedHbBid) {
            internalLog("Waterfall bid is higher than HB bid. Loading waterfall ad")
            adapterListener.onAdViewAdLoadFailed(MaxAdapterError.UNSPECIFIED)
            return
        }

        val adData = hbData.adData
        internalLog("Loading HB ad: ${adData.tierName}")

        // Fires after timeoutMls unless the loader was invalidated or the load already finished.
        val timeout = Runnable {
            if (!isInvalidated && !isBannerAdFinished) {
                isBannerAdFinished = true
                tookBannerMs = SystemClock.uptimeMillis() - tookBannerMs
                handleBannerAdFailed(parameters, hbData, true)
            }
        }

        // If invalidation happens before this block runs, nothing is started and no timeout is
        // armed.
        MainThread.postToMainThread {
            if (isInvalidated) return@postToMainThread
            try {
                mainHandler.postDelayed(timeout, timeoutMls)
                tookBannerMs = SystemClock.uptimeMillis()
                inHouseBaseAd = AdInstantiator.instantiate(adData.adapterName)
                // The clock restarts after instantiation, so measured load durations exclude adapter
                // creation.
                tookBannerMs = SystemClock.uptimeMillis()
                inHouseBaseAd!!.internalLoad(
                    activity,

                    FCBiddingBannerLoadListener(
                        maxListener = adapterListener,
                        hbData, parameters,
                        isInvalidatedOrFinished = {
                            isInvalidated || isBannerAdFinished
                        },
                        bannerFinishedCallback = {
                            isBannerAdFinished = true
                            tookBannerMs = SystemClock.uptimeMillis() - tookBannerMs
                        },
                        bannerFailedCallback = {
                            handleBannerAdFailed(
                                parameters, hbData, false
                            )
                        }
                    ),

                    FCBiddingBannerInteractionListener(adapterListener),

                    adData
                )

                // Logged as soon as loading starts, before the outcome is known.
                logHbWin(hbData, waterfallBid, formattedHbBid)

            } catch (e: Throwable) {
                SoftAssert.fail("Fail create Ad Adapter", e)
                // The load is marked finished and the timeout is removed first, so the timeout
                // cannot report a second failure.
                isBannerAdFinished = true
                mainHandler.removeCallbacks(timeout)
                tookBannerMs = SystemClock.uptimeMillis() - tookBannerMs
                handleBannerAdFailed(parameters, hbData, false)
            }
        }
    }

    private fun handleBannerAdFailed(
        responseParameters: MaxAdapterResponseParameters,
        hbAdData: WaterfallEntry,
        isTimeout: Boolean,
        errorInfo: ErrorCause? = null
    ) {
        val extraParams = responseParameters.localExtraParameters
        // Passes the failed entry back into the local extra parameters' bid data before anything
        // is reported.
        extraParams.updateBidsData(hbAdData)
        // A timeout maps to TIMEOUT and every other failure to INTERNAL_ERROR. A miteza message
        // replaces the MAX message only when errorInfo is supplied.
        val error = if (isTimeout) MaxAdapterError.TIMEOUT else MaxAdapterError.INTERNAL_ERROR
        val formattedError = errorInfo?.errorMessage ?: error.errorMessage

        reportBannerAdFailed(
            hbAdData.adData.tierName ?: "", formattedError!!, isTimeout
        )

        // The adapter is invalidated before MAX is told about the failure.
        inHouseBaseAd?.onInvalidate()
        bannerAdapterListener?.onAdViewAdLoadFailed(error)
    }

    private fun reportBannerAdFailed(
        hbTierName: String,
        error: String,
        isTimeout: Boolean,
    ) {
        // Callers convert tookBannerMs to an elapsed duration before calling this method, so the
        // value sent is a duration and not a timestamp.
        MaxWaterfallAnalyticsV2.onBannerAdNetworkFailed(
            tookMs = tookBannerMs,
            resultTiername = hbTierName,
            errorMessage = error,
            isTimeout = isTimeout
        )
    }

}
