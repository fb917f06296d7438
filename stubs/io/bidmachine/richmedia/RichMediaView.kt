// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.richmedia

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.bidmachine.AdRequest
import io.bidmachine.BidMachine
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError

class RichMediaRequest private constructor(builder: Builder) : AdRequest<RichMediaRequest, Any, Any>(builder) {
    class Builder : AdRequest.Builder<Builder, RichMediaRequest>() {
        override fun build(): RichMediaRequest = RichMediaRequest(this)
    }
}

interface RichMediaListener {
    fun onAdLoaded(richMediaView: RichMediaView)
    fun onAdLoadFailed(richMediaView: RichMediaView, error: BMError)
    fun onAdShown(richMediaView: RichMediaView) = Unit
    fun onAdShowFailed(richMediaView: RichMediaView, error: BMError)
    fun onAdImpression(richMediaView: RichMediaView)
    fun onAdClicked(richMediaView: RichMediaView)
    fun onAdExpired(richMediaView: RichMediaView)
}

class RichMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: RichMediaListener? = null

    val auctionResult: AuctionResult?
        get() = null

    fun setListener(listener: RichMediaListener?): RichMediaView = apply { this.listener = listener }

    fun load(request: RichMediaRequest?): RichMediaView = apply {
        // Load always fails with NoContent here, and mute, pause and resume do nothing, unlike
        // BidMachine, which loads and plays the ad.
        BidMachine.post { listener?.onAdLoadFailed(this, BMError.NoContent) }
    }

    val isExpired: Boolean
        get() = false

    fun mute() = Unit

    fun resume() = Unit

    fun pause() = Unit

    fun destroy() {
        listener = null
    }
}
