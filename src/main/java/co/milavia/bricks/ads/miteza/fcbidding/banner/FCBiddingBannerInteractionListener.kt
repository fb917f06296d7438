package co.`milavia`.bricks.ads.miteza.fcbidding.banner

import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.miteza.adapter.BannerInteractionListener
import com.miteza.adapter.CustomBannerAd
import miteza.error.ErrorCause

/**
 * Relays miteza banner interaction events to the MAX adapter listener.
 */
internal class FCBiddingBannerInteractionListener(
    private val maxListener: MaxAdViewAdapterListener,
) : BannerInteractionListener {

    override fun onAdClicked(baseAd: CustomBannerAd?) {
        maxListener.onAdViewAdClicked()
    }

    fun onAdShown(baseAd: CustomBannerAd?) {
        maxListener.onAdViewAdDisplayed()
    }

    /**
     * The miteza cause is dropped; MAX always receives INTERNAL_ERROR for a display failure.
     */
    override fun onAdViewFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) {
        maxListener.onAdViewAdDisplayFailed(MaxAdapterError.INTERNAL_ERROR)
    }

}
