/*
 * Forwards only render failures to the banner delegate, as onPairResult with a fixed message
 * posted on the main thread.
 */
package ad.banner

import mraid.Callback

internal class BannerErrorListener(val banner: RtbBannerView) : Callback {
    override fun onAdLoaded() {}

    override fun onAdClicked() {}

    override fun onAdExpanded() {}

    override fun onAdClosed() {}

    override fun onRenderFailed() {
        banner.mainHandler.post { banner.delegate?.onPairResult("Failed to render the ad", banner.adSource) }
    }

    override fun onAdResized() {}
}
