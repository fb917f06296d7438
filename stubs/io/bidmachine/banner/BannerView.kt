// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.bidmachine.AdRequest
import io.bidmachine.BidMachine
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError

enum class BannerSize { Size_320x50, Size_300x250, Size_728x90 }

class BannerRequest private constructor(builder: Builder) : AdRequest<BannerRequest, Any, Any>(builder) {
    val size: BannerSize? = builder.size

    class Builder : AdRequest.Builder<Builder, BannerRequest>() {
        internal var size: BannerSize? = null

        fun setSize(size: BannerSize): Builder = apply { this.size = size }

        override fun build(): BannerRequest = BannerRequest(this)
    }
}

interface BannerListener {
    fun onAdLoaded(ad: BannerView)
    fun onAdLoadFailed(ad: BannerView, error: BMError)
    fun onAdShown(ad: BannerView) = Unit
    fun onAdImpression(ad: BannerView)
    fun onAdClicked(ad: BannerView)
    fun onAdExpired(ad: BannerView)
    fun onAdShowFailed(ad: BannerView, error: BMError) = Unit
}

open class SimpleBannerListener : BannerListener {
    override fun onAdLoaded(ad: BannerView) = Unit
    override fun onAdLoadFailed(ad: BannerView, error: BMError) = Unit
    override fun onAdShown(ad: BannerView) = Unit
    override fun onAdImpression(ad: BannerView) = Unit
    override fun onAdClicked(ad: BannerView) = Unit
    override fun onAdExpired(ad: BannerView) = Unit
}

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: BannerListener? = null

    val auctionResult: AuctionResult?
        get() = null

    fun setListener(listener: BannerListener?): BannerView = apply { this.listener = listener }

    fun load(request: BannerRequest?): BannerView = apply {
        // Load always reports NoContent on the main thread in this stub, unlike BidMachine, which
        // requests a banner that can load; isLoaded stays false and auctionResult stays null.
        BidMachine.post { listener?.onAdLoadFailed(this, BMError.NoContent) }
    }

    fun isLoaded(): Boolean = false

    val isExpired: Boolean
        get() = false

    fun destroy() {
        listener = null
    }
}
