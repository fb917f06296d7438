// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.nativead

import android.content.Context
import io.bidmachine.AdRequest
import io.bidmachine.BidMachine
import io.bidmachine.MediaAssetType
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError

class NativeRequest private constructor(builder: Builder) : AdRequest<NativeRequest, Any, Any>(builder) {
    class Builder : AdRequest.Builder<Builder, NativeRequest>() {
        fun setMediaAssetTypes(vararg types: MediaAssetType): Builder = this

        override fun build(): NativeRequest = NativeRequest(this)
    }
}

interface NativeListener {
    fun onAdLoaded(ad: NativeAd)
    fun onAdLoadFailed(ad: NativeAd, error: BMError)
    fun onAdShown(ad: NativeAd) = Unit
    fun onAdImpression(ad: NativeAd) = Unit
    fun onAdClicked(ad: NativeAd) = Unit
    fun onAdExpired(ad: NativeAd) = Unit
}

class NativeAd(private val context: Context) {
    private var listener: NativeListener? = null

    val auctionResult: AuctionResult?
        get() = null

    val title: String? get() = null
    val description: String? get() = null
    val callToAction: String? get() = null
    val rating: Float get() = 0f

    fun setListener(listener: NativeListener?): NativeAd = apply { this.listener = listener }

    fun load(request: NativeRequest?): NativeAd = apply {
        // Load always fails with NoContent here, and title, description, callToAction and rating
        // stay null or zero, unlike BidMachine's loaded ads.
        BidMachine.post { listener?.onAdLoadFailed(this, BMError.NoContent) }
    }

    fun destroy() {
        listener = null
    }
}
