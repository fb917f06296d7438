/*
 * Loads a native ad for an AppLovin MAX mediation request. It compares the first header-bidding
 * entry's price with a waterfall price and, when the bid is not lower, drives a CustomEventNative
 * adapter created from the entry's adapter name. loadAd checks its inputs, stores the bids in the
 * shared FCBiddingStorage, keeps the chosen entry and parameters in base-class state, and starts
 * the load on the main thread with a delayed timeout beside it. Adapter success, adapter failure
 * and the timeout all check and set isNativeAdFinished, so whichever settles first reports to the
 * MAX listener. invalidate reports an unsettled load as a timeout, clears the stored state and
 * releases the adapter.
 */
package co.`milavia`.bricks.ads.miteza.fcbidding.nativead

import android.app.Activity
import android.os.Handler
import ads.core.ImmersiveModeHelper
import ads.nativead.AdError
import ads.nativead.AdErrorCode
import ads.nativead.NativeAd2
import ads.nativead.NativeAdListener2
import ads5.AdCache
import app.assertion.SoftAssert
import app.mainthread.MainThread
import com.mopub.nativeads.NativeErrorCode.NATIVE_ADAPTER_NOT_FOUND as ADAPTER_NOT_FOUND
import co.`milavia`.bricks.ads.miteza.fcbidding.FCBiddingLoaderBase
import co.`milavia`.bricks.ads.miteza.fcbidding.FCBiddingStorage
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.CustomEventNativeFactory
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.waterfall.WaterfallEntry

class FCBiddingNativeLoader(
    bidsStorage: FCBiddingStorage,
    mainHandler: Handler,
    timeoutMls: Long
) : FCBiddingLoaderBase(bidsStorage, mainHandler, timeoutMls) {

    /**
     * Set by whichever outcome settles the load first; the adapter callbacks, the timeout, the
     * catch block and invalidate check it so a later outcome is ignored.
     */
    private var isNativeAdFinished = false
    private var nativeAdapter: CustomEventNative? = null

    override fun invalidate() {
        super.invalidate()
        // Read before the adapter reference is cleared, only for the log line.
        val currentAdBidId = nativeAdapter?.adCreativeIdBundle?.adBidId
        internalLog("Ad destroyed: $currentAdBidId")
        val localHbAdData = hbAdData
        val localResponseParameters = responseParameters

        // A load still pending at invalidation is reported to NativeAdEventsObserver as a timeout;
        // the listener is null, so MAX gets no callback from this path.
        if (localHbAdData != null && localResponseParameters != null && !isNativeAdFinished && nativeAdapter != null) {
            handleNativeAdFailed(
                isTimeout = true,
                hbData = localHbAdData,
                parameters = localResponseParameters,
                listener = null
            )
        }

        responseParameters = null
        hbAdData = null
        bidsStorage.clear()

        // handleNativeAdFailed above may already have invalidated the adapter; the isInvalidated
        // check skips the call when the adapter reports that it is already invalidated.
        if (nativeAdapter != null && !nativeAdapter!!.isInvalidated) {
            nativeAdapter?.onInvalidate()
        }
        nativeAdapter = null
    }

    fun loadAd(
        parameters: MaxAdapterResponseParameters?,
        activity: Activity,
        listener: MaxNativeAdAdapterListener
    ) {
        internalLog("Start load native ad")

        if (parameters == null) {
            SoftAssert.fail("MaxAdapterResponseParameters is null")
            listener.onNativeAdLoadFailed(MaxAdapterError.UNSPECIFIED)
            return
        }

        // Any throwable from reading bidsData is turned into an UNSPECIFIED failure instead of
        // escaping to the caller.
        val othersHbData = try {
            parameters.localExtraParameters.bidsData
        } catch (t: Throwable) {
            SoftAssert.fail("Cant get bidsData from localExtraParameters", t)
            listener.onNativeAdLoadFailed(MaxAdapterError.UNSPECIFIED)
            return
        }

        // No bid entries means there is nothing to show, so this is reported as NO_FILL rather
        // than as an error.
        if (othersHbData.isEmpty()) {
            listener.onNativeAdLoadFailed(MaxAdapterError.NO_FILL)
            return
        }

        bidsStorage.bidsData = othersHbData

        val waterfallBid = getWaterfallBid(parameters.customParameters)
        if (waterfallBid == null) {
            SoftAssert.fail("Waterfall native bid is null")
            listener.onNativeAdLoadFailed(MaxAdapterError.UNSPECIFIED)
            return
        }

        internalLog("Native othersHbData: $othersHbData")

        responseParameters = parameters

        // Only the first entry is used as the header-bidding candidate; any later entries stay in
        // storage.
        val dataWithHbBid = othersHbData.firstOrNull()
        hbAdData = dataWithHbBid
        val hbData = dataWithHbBid?.adData
        val tierName = hbData?.tierName
        val formattedHbBid = dataWithHbBid?.cmp
        internalLog("hbData: $tierName, waterfallBid: $waterfallBid, formattedHbBid: $formattedHbBid")

        if (dataWithHbBid != null && formattedHbBid != null) {
            // Example: waterfall 2.0 against a bid of 1.5 fails the request so the waterfall ad
            // loads. A tie, with both at 1.5, goes to the bid.
            if (waterfallBid > formattedHbBid) {
                internalLog("Waterfall bid is higher than HB bid. Loading waterfall ad")
                listener.onNativeAdLoadFailed(MaxAdapterError.UNSPECIFIED)
                return
            }
            val adData = dataWithHbBid.adData
            try {
                // Creating an adapter by name can throw when no adapter matches; any throwable
                // here becomes INVALID_CONFIGURATION. The waterfall revenue is passed through
                // roundCpm first.
                nativeAdapter = CustomEventNativeFactory.create(adData.adapterName)
                nativeAdapter!!.setIsBidding(adData.isBidding)
                nativeAdapter!!.setWaterfallRevenue(ImmersiveModeHelper.roundCpm(adData.waterfallRevenue))
            } catch (t: Throwable) {
                SoftAssert.fail("loadNativeAd() failed with code ${ADAPTER_NOT_FOUND.intCode} and message")
                listener.onNativeAdLoadFailed(MaxAdapterError.INVALID_CONFIGURATION)
                return
            }

            // loadNativeAd runs later on the main thread, so loadAd returns before the adapter is
            // asked. The timeout is scheduled before the load call; if the adapter answers at
            // once, the flag is already set and the timeout does nothing.
            MainThread.postToMainThread {
                try {
                    // Fails the load as a timeout if the adapter has not answered within timeoutMls
                    mainHandler.postDelayed({
                        // After invalidate the timeout does nothing, because invalidate has
                        // already reported the pending load.
                        if (!isInvalidated && !isNativeAdFinished) {
                            isNativeAdFinished = true
                            handleNativeAdFailed(
                                isTimeout = true,
                                hbData = dataWithHbBid,
                                parameters = parameters,
                                listener = listener
                            )
                        }
                    }, timeoutMls)

                    nativeAdapter!!.loadNativeAd(activity, object : NativeAdListener2 {

                        override fun onNativeAdLoaded(nativeAd: NativeAd2) {
                            if (isInvalidated || isNativeAdFinished) return
                            isNativeAdFinished = true

                            // The loaded ad is handed over through AdCache under the third-party
                            // placement id. MAX only receives null views, so the ad must be read
                            // back from the cache.
                            val placementId = parameters.thirdPartyAdPlacementId!!
                            AdCache.putAd(placementId, nativeAd)
                            listener.onNativeAdLoaded(null, null)
                        }

                        override fun onNativeAdLoadFailed(errorInfo: AdError) {
                            if (isInvalidated || isNativeAdFinished) return
                            isNativeAdFinished = true
                            handleNativeAdFailed(dataWithHbBid, parameters, listener, false, errorInfo)
                        }
                    }, adData)

                    // The win is logged as soon as the load is requested, not when it succeeds.
                    logHbWin(dataWithHbBid, waterfallBid, formattedHbBid)

                } catch (e: Throwable) {
                    // A throw from scheduling, loading or logging is reported as a non-timeout
                    // failure, unless an outcome was already reported.
                    SoftAssert.fail("Fail create Native Ad Adapter", e)
                    if (!isNativeAdFinished) {
                        isNativeAdFinished = true
                        handleNativeAdFailed(dataWithHbBid, parameters, listener, false)
                    }
                }
            }

        } else {
            SoftAssert.fail("Native HBData or HBBid is null: $dataWithHbBid")
            listener.onNativeAdLoadFailed(MaxAdapterError.UNSPECIFIED)
        }
    }

    /**
     * Writes the entry back through updateBidsData and reports a timeout or a failure to the
     * observer. It then invalidates the adapter and maps the outcome to TIMEOUT or INTERNAL_ERROR
     * for the listener. The listener is null when called from invalidate.
     */
    private fun handleNativeAdFailed(
        hbData: WaterfallEntry,
        parameters: MaxAdapterResponseParameters,
        listener: MaxNativeAdAdapterListener?,
        isTimeout: Boolean,
        errorInfo: AdError = AdError(AdErrorCode.UNSPECIFIED)
    ) {
        parameters.localExtraParameters.updateBidsData(hbData)
        // A local copy lets the nullable mutable field be smart-cast.
        val nativeAdapter = nativeAdapter
        if (nativeAdapter != null) {
            if (isTimeout) {
                reportNativeAdTimeout(nativeAdapter)
            } else {
                reportNativeAdFailed(nativeAdapter, errorInfo)
            }
        }
        nativeAdapter?.onInvalidate()
        val error = when(isTimeout) {
            true -> MaxAdapterError.TIMEOUT
            false -> MaxAdapterError.INTERNAL_ERROR
        }
        listener?.onNativeAdLoadFailed(error)
    }

    private fun reportNativeAdFailed(
        customEventNative: CustomEventNative,
        errorInfo: AdError
    ) {
        // Forwards the adapter's own ad type and tier name together with the error.
        NativeAdEventsObserver.instance().reportFailed(
            customEventNative,
            (customEventNative.nativeAdType),
            (customEventNative.tierName),
            errorInfo
        )
    }

    /**
     * Same report as reportNativeAdFailed, sent as a timeout and without an error.
     */
    private fun reportNativeAdTimeout(customEventNative: CustomEventNative) {
        NativeAdEventsObserver.instance().reportTimeout(
            customEventNative,
            (customEventNative.nativeAdType),
            (customEventNative.tierName)
        )
    }
}
