/*
 * Implements BiddingListener for a single bidding type. Each callback writes a line to the shared
 * logger under that type's tag, except onLoaded, which writes none. For banner and native only,
 * the ad unit is also reported to AdsInfoWatcher as the last one loading or failed. Other types
 * get log lines but no watcher calls.
 */
package ads7

import ads.AdUnitInfo
import ads.bidding2.BiddingListener
import ads.bidding2.BiddingListener.BiddingType
import logging.LogManager2
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher

internal class AdsLoadLogger(
    private val adsInfoWatcher: AdsInfoWatcher,
    private val type: BiddingType
) : BiddingListener {

    /**
     * Logs the adapter tag followed by "timeout" and marks this ad unit as the last failed one for
     * banner or native.
     */
    override fun onRequested(adapter: AdUnitInfo) {
        LogManager2.logger.tag(type.tag).log("${adapter.tag} timeout")
        val adUnitId = adapter.adUnitId
        when (type) {
            BiddingType.BANNER -> adsInfoWatcher.noteLastBannerHBFailed(adUnitId)
            BiddingType.NATIVE -> adsInfoWatcher.noteLastNativeHBFailed(adUnitId)
            else -> {}
        }
    }

    override fun onShown() {
        LogManager2.logger.tag(type.tag).log("No adapters")
    }

    override fun setKeywords(keywords: String?) {
        LogManager2.logger.tag(type.tag).log("Done $keywords")
    }

    /**
     * Only callback that reports loading to the watcher.
     */
    override fun onLoaded(adapter: AdUnitInfo) {
        val adUnitId = adapter.adUnitId
        when (type) {
            BiddingType.BANNER -> adsInfoWatcher.noteLastBannerHBLoading(adUnitId)
            BiddingType.NATIVE -> adsInfoWatcher.noteLastNativeHBLoading(adUnitId)
            else -> {}
        }
    }

    /**
     * The adapter may be null; the line then reads "null failed ..." and a null ad unit id is
     * passed to the watcher.
     */
    override fun logFailed(adapter: AdUnitInfo?, errorMessage: String?) {
        LogManager2.logger.tag(type.tag).log("${adapter?.tag} failed $errorMessage")
        val adUnitId = adapter?.adUnitId
        when (type) {
            BiddingType.BANNER -> adsInfoWatcher.noteLastBannerHBFailed(adUnitId)
            BiddingType.NATIVE -> adsInfoWatcher.noteLastNativeHBFailed(adUnitId)
            else -> {}
        }
    }

    override fun onClosed() {
        LogManager2.logger.tag(type.tag).log("Disabled")
    }
}
