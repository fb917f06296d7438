/*
 * Turns banner ad lifecycle callbacks into keyed log events that a subclass delivers through
 * sendEvent and sendCreativeEvent. listenFor registers one shared private listener on a
 * BannerAdManagerBase. Each callback builds a text summary from AdAnalyticData, picks a LogAction
 * and forwards the event under a per-view key. Keys live in a weak map, so a view keeps the same
 * key for as long as it exists. stopListenFor removes that same listener instance.
 */
package co.`milavia`.bricks.ads

import android.view.View

import androidx.annotation.CallSuper

import java.util.WeakHashMap

abstract class BannerAdCrashLogger {

    companion object {

    }

    enum class LogAction {
        Start, Success, Fail, Shown, Idle;
    }

    /**
     * WeakHashMap drops an entry once its view is garbage collected. It also accepts a null key,
     * so all events without a view share one key.
     */
    private val viewKeys: MutableMap<View?, String> = WeakHashMap()
    private var viewCounter = 0

    /**
     * Reuses the stored key, or else makes a new one and stores it. Example: the first view seen
     * gets "mopub_view_1", a second view gets "mopub_view_2", and the first view later still gets
     * "mopub_view_1".
     */
    private fun keyFor(adAnalyticData: AdAnalyticData): String {
        return viewKeys[adAnalyticData.view] ?: ("mopub_view_" + (++viewCounter)).also {
            viewKeys[adAnalyticData.view] = it
        }
    }

    protected abstract fun sendEvent(key: String, action: LogAction, value: String?)

    protected abstract fun sendCreativeEvent(action: LogAction, value: String?,adCreativeId: String?)

    private fun logStart(adAnalyticData: AdAnalyticData, value: String?) {
        sendEvent(keyFor(adAnalyticData), LogAction.Start, value)
    }

    private fun logSuccess(adAnalyticData: AdAnalyticData, value: String?) {
        sendEvent(keyFor(adAnalyticData), LogAction.Success, value)
    }

    private fun logFailure(adAnalyticData: AdAnalyticData, value: String?) {
        // Failure events with a null value are dropped before a key is assigned.
        if (value == null)return
        sendEvent(keyFor(adAnalyticData), LogAction.Fail, value)
    }

    private fun logShown(adAnalyticData: AdAnalyticData, value: String?) {
        sendEvent(keyFor(adAnalyticData), LogAction.Shown, value)
    }

    private fun logIdle(adAnalyticData: AdAnalyticData) {
        sendEvent(keyFor(adAnalyticData), LogAction.Idle, null)
    }

    /**
     * Only requested, loaded, network-failed and shown also send a creative event. Timeouts,
     * overall failures and clears go to sendEvent only, and keyword callbacks are ignored.
     */
    private val bannerEventsListener = object : BannerAdListener {
        override fun onBannerNetworkRequested(adAnalyticData: AdAnalyticData) {
            val value = "adType: ${adAnalyticData.adType}, tierName: ${adAnalyticData.tierName}"
            logStart(adAnalyticData, value)
            sendCreativeEvent(LogAction.Start, adAnalyticData.tierName,null)
        }


        override fun onBannerLoaded(analyticData: AdAnalyticData) {
            val value = "tierName: ${analyticData.tierName}, " +
                    "adCreativeIdBundle: ${analyticData.adCreativeIdBundle?.toStringReport()}"
            logSuccess(analyticData, value)
            sendCreativeEvent(LogAction.Success, analyticData.tierName,analyticData.adCreativeIdBundle?.toStringReport())
        }

        override fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) {
            val value = "adType: ${adAnalyticData.adType}, "+
                "tierName: ${adAnalyticData.tierName}, " +
                    "error message: ${adAnalyticData.error}"
            logFailure(adAnalyticData, value)
            sendCreativeEvent(LogAction.Fail, adAnalyticData.tierName,null)
        }

        override fun onBannerNetworkTimed(adAnalyticData: AdAnalyticData) {
            logFailure(
                adAnalyticData,
                "adType: ${adAnalyticData.adType}, tierName: ${adAnalyticData.tierName}"
            )
        }

        override fun onBannerShown(adAnalyticData: AdAnalyticData) {
            val value = "tierName: ${adAnalyticData.tierName}, " +
                    "adCreativeIdBundle: ${adAnalyticData.adCreativeIdBundle?.toStringReport()}"
            logShown(adAnalyticData, value)
            sendCreativeEvent(LogAction.Shown, adAnalyticData.tierName,adAnalyticData.adCreativeIdBundle?.toStringReport())
        }

        // Passes only the error text, without the ad type or tier.
        override fun onBannerFailed(adAnalyticData: AdAnalyticData) {
            logFailure(adAnalyticData, "error message: ${adAnalyticData.error}")
        }

        // A cleared banner is logged as Idle with no value.
        override fun onBannerCleared(adAnalyticData: AdAnalyticData) {
            logIdle(adAnalyticData)
        }

        override fun onBannerKeywordsRequestFinished(adAnalyticData: AdAnalyticData) {
            //do nothing
        }

    }

    /**
     * Subclasses that override this must call super, or the shared listener is never added.
     */
    @CallSuper
    open fun listenFor(bannerAdManagerBase: BannerAdManagerBase) {
        bannerAdManagerBase.addBannerAdListener(bannerEventsListener)
    }

    /**
     * Removal works because the same listener instance that listenFor added is passed here.
     */
    @CallSuper
    open fun stopListenFor(bannerAdManagerBase: BannerAdManagerBase) {
        bannerAdManagerBase.removeBannerAdListener(bannerEventsListener)
    }
}
