/*
 * Serves banner and native ads as a MAX custom network adapter through two loaders, each given its
 * own FCBiddingStorage, the main-thread handler and the configured request timeout. A load first
 * checks the fc_bidding_enabled local extra and reports NO_FILL unless it is true. Otherwise it
 * records the requested kind and hands off to the matching loader. onDestroy uses that recorded
 * kind to pick the one loader to invalidate. Exceptions from loading or invalidation go to
 * SoftAssert, and a failed load is reported as UNSPECIFIED.
 */
package com.applovin.mediation.adapters

import android.app.Activity
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import ads.core.SdkConfig

import ads5.AdapterClassHolder

import app.assertion.SoftAssert

import co.`milavia`.bricks.ads.miteza.fcbidding.FCBiddingStorage
import co.`milavia`.bricks.ads.miteza.fcbidding.banner.FCBiddingBannerLoader
import co.`milavia`.bricks.ads.miteza.fcbidding.nativead.FCBiddingNativeLoader

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdViewAdapter
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxNativeAdAdapter
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinSdk

@Keep
class FCBiddingMaxCustomAdapter(sdk: AppLovinSdk) :
    MediationAdapterBase(sdk),
    MaxAdViewAdapter,
    MaxNativeAdAdapter {

    private companion object {
        @Deprecated("Consider removing it")
        const val ADAPTER_VERSION = "1.0.1"

        @Deprecated("Consider removing it")
        const val SDK_VERSION = "1.0.1"
    }

    private enum class AdType { BANNER, NATIVE }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Stays null until a load passes the flag check, and each later load overwrites it, so
     * onDestroy cleans up only the loader of the latest load.
     */
    private var adType: AdType? = null
    private val timeoutMls = SdkConfig.requestTimeout
    /**
     * Lazy, so a loader and its storage are created only on the first load of that format.
     */
    private val nativeLoader by lazy {
        FCBiddingNativeLoader(FCBiddingStorage(), mainHandler, timeoutMls)
    }
    private val bannerLoader by lazy {
        FCBiddingBannerLoader(FCBiddingStorage(), mainHandler, timeoutMls)
    }

    override fun getAdapterVersion(): String = ADAPTER_VERSION

    override fun getSdkVersion(): String = SDK_VERSION

    override fun initialize(
        parameters: MaxAdapterInitializationParameters?,
        activity: Activity?,
        listener: MaxAdapter.OnCompletionListener?
    ) {
        // Only records this class name in AdapterClassHolder; the parameters, activity and
        // listener are not used.
        AdapterClassHolder.adapterClassName =
            FCBiddingMaxCustomAdapter::class.java.name
    }

    override fun loadAdViewAd(
        parameters: MaxAdapterResponseParameters?,
        format: MaxAdFormat?,
        activity: Activity,
        listener: MaxAdViewAdapterListener
    ) {
        if (!isFCBiddingEnabled(parameters)) {
            listener.onAdViewAdLoadFailed(MaxAdapterError.NO_FILL)
            return
        }
        adType = AdType.BANNER
        executeWithErrorHandling(
            action = { bannerLoader.loadAd(parameters, activity, listener) },
            onError = { listener.onAdViewAdLoadFailed(MaxAdapterError.UNSPECIFIED) }
        )
    }

    override fun loadNativeAd(
        parameters: MaxAdapterResponseParameters?,
        activity: Activity,
        listener: MaxNativeAdAdapterListener
    ) {
        if (!isFCBiddingEnabled(parameters)) {
            listener.onNativeAdLoadFailed(MaxAdapterError.NO_FILL)
            return
        }
        adType = AdType.NATIVE
        executeWithErrorHandling(
            action = { nativeLoader.loadAd(parameters, activity, listener) },
            onError = { listener.onNativeAdLoadFailed(MaxAdapterError.UNSPECIFIED) }
        )
    }

    override fun onDestroy() {
        executeWithErrorHandling({
            when (adType) {
                AdType.BANNER -> bannerLoader.invalidate()
                AdType.NATIVE -> nativeLoader.invalidate()
                else -> {}
            }
        })
    }

    /**
     * Checks the fc_bidding_enabled flag in the local extra parameters.
     * If false or absent, the ad is not loaded.
     */
    private fun isFCBiddingEnabled(parameters: MaxAdapterResponseParameters?): Boolean {
        // A missing value, a null value or a non-Boolean value such as the string "true" all give
        // false, so the load ends as NO_FILL.
        return parameters?.localExtraParameters?.get("fc_bidding_enabled") as? Boolean ?: false
    }

    private fun executeWithErrorHandling(
        action: () -> Unit,
        onError: () -> Unit = {}
    ) {
        // runCatching catches any Throwable, not only Exception. The failure goes to SoftAssert
        // before onError runs. onError does nothing by default, as in onDestroy.
        kotlin.runCatching { action() }.onFailure {
            SoftAssert.fail(it)
            onError()
        }
    }
}
