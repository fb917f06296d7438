// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.interstitial

import android.content.Context
import io.bidmachine.AdContentType
import io.bidmachine.AdRequest
import io.bidmachine.BidMachine
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError

class InterstitialRequest private constructor(builder: Builder) : AdRequest<InterstitialRequest, Any, Any>(builder) {
    class Builder : AdRequest.Builder<Builder, InterstitialRequest>() {
        fun setAdContentType(type: AdContentType): Builder = this

        override fun build(): InterstitialRequest = InterstitialRequest(this)
    }
}

interface InterstitialListener {
    fun onAdLoaded(ad: InterstitialAd)
    fun onAdLoadFailed(ad: InterstitialAd, error: BMError)
    fun onAdShown(ad: InterstitialAd)
    fun onAdShowFailed(ad: InterstitialAd, error: BMError)
    fun onAdImpression(ad: InterstitialAd)
    fun onAdClicked(ad: InterstitialAd)
    fun onAdClosed(ad: InterstitialAd, finished: Boolean)
    fun onAdExpired(ad: InterstitialAd)
}

class InterstitialAd(private val context: Context) {
    private var listener: InterstitialListener? = null

    val auctionResult: AuctionResult?
        get() = null

    fun setListener(listener: InterstitialListener?): InterstitialAd = apply { this.listener = listener }

    fun load(request: InterstitialRequest?): InterstitialAd = apply {
        // Load always fails with NoContent here and canShow stays false, whereas BidMachine can
        // load and show an ad.
        BidMachine.post { listener?.onAdLoadFailed(this, BMError.NoContent) }
    }

    fun canShow(): Boolean = false

    fun show() {
        listener?.onAdShowFailed(this, BMError.NoContent)
    }

    fun destroy() {
        listener = null
    }
}
