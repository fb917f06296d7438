package resources.layout

import ad.banner.StatusCallback
import com.rtb.sdk.RTBBannerView
import rtb.sdk.RtbLog

/**
 * Receives status callbacks for an RTBBannerView and logs each one at level 3, naming the ad
 * network. The callbacks map as follows: onStart means the banner resumed after an ad, onStop
 * means it paused for one, onPairResult means rendering failed with the given error, and onResult
 * means it recorded a click. Each handler builds its message only after checking isLoggable, so
 * nothing is formatted while level 3 is off.
 */
class BannerEventDelegate(private val bannerView: RTBBannerView) : StatusCallback {
    override fun onStart(networkName: String) {
        val logger = RTBBannerView.b(bannerView)
        if (RtbLog.isLoggable(3)) {
            RtbLog.log(3, RtbLog.formatMessage(logger, "Banner from network: $networkName did resume after ad"))
        }
        bannerView.delegate?.let { _ -> }
    }

    override fun onStop(networkName: String) {
        val logger = RTBBannerView.b(bannerView)
        if (RtbLog.isLoggable(3)) {
            RtbLog.log(3, RtbLog.formatMessage(logger, "Banner from network: $networkName did pause for ad"))
        }
        bannerView.delegate?.let { _ -> }
    }

    /**
     * Unlike the other callbacks, this one also carries an error text, which goes into the failure
     * message.
     */
    override fun onPairResult(error: String, networkName: String) {
        val logger = RTBBannerView.b(bannerView)
        if (RtbLog.isLoggable(3)) {
            RtbLog.log(
                3,
                RtbLog.formatMessage(
                    logger,
                    "Banner from network: $networkName did fail to render with error: $error"
                )
            )
        }
        bannerView.delegate?.let { _ -> }
    }

    override fun onResult(networkName: String) {
        val logger = RTBBannerView.b(bannerView)
        if (RtbLog.isLoggable(3)) {
            RtbLog.log(3, RtbLog.formatMessage(logger, "Banner from network: $networkName recorded click"))
        }
        bannerView.delegate?.let { _ -> }
    }
}
