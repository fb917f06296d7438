/*
 * Turns ad lifecycle callbacks into analytics events for a subclass to deliver. attach registers
 * one private listener on a StatefulViewComponent, and detach removes that same listener object.
 * Each handled callback formats a text value and calls sendEvent under a key tied to the event's
 * view. Start, Success, Shown, Fail and FailShow also call reportEvent, and expired, dismissed and
 * clicked events keep their empty defaults.
 */
package ads.core2

import android.view.View
import java.util.WeakHashMap

abstract class AdAnalyticsReporter {
    /**
     * Only ever increments, so each new view gets a distinct number for this reporter's lifetime.
     */
    private var counter = 0
    /**
     * Weak keys let a view be garbage-collected without this map holding it, and events with a
     * null view all share one entry.
     */
    private val viewKeys = WeakHashMap<View?, String>()

    private val reportingListener: AdAnalyticsListener = object : AdAnalyticsListener {
        override fun onStart(adAnalyticData: AdAnalyticData) {
            val value = String.format("adType: %s, tierName: %s", adAnalyticData.adType, adAnalyticData.tierName)
            sendStart(adAnalyticData, value)
            reportEvent(AdAction.Start, adAnalyticData.tierName, null)
        }

        // Goes through sendFail, so this reaches sendEvent as a Fail action and makes no
        // reportEvent call.
        override fun onAdInfo(adAnalyticData: AdAnalyticData) {
            val value = String.format("adType: %s, tierName: %s", adAnalyticData.adType, adAnalyticData.tierName)
            sendFail(adAnalyticData, value)
        }

        override fun onIdle(adAnalyticData: AdAnalyticData) {
            sendIdle(adAnalyticData)
        }

        // With no bundle, id is null, so the text reads "adCreativeIdBundle: null" and reportEvent
        // gets a null creative id.
        override fun onSuccess(analyticData: AdAnalyticData) {
            val id = analyticData.adCreativeIdBundle?.toStringReport()
            sendSuccess(analyticData, "tierName: ${analyticData.tierName}, adCreativeIdBundle: $id")
            reportEvent(AdAction.Success, analyticData.tierName, id)

        }

        override fun onShown(adAnalyticData: AdAnalyticData) {
            val id = adAnalyticData.adCreativeIdBundle?.toStringReport()
            sendShown(adAnalyticData, "tierName: ${adAnalyticData.tierName}, adCreativeIdBundle: $id")
            reportEvent(AdAction.Shown, adAnalyticData.tierName, id)
        }

        // Only sendEvent sees this, and the text holds the error's toString, or "null" when it is
        // absent.
        override fun onAdError(adAnalyticData: AdAnalyticData) {
            sendFail(adAnalyticData, "error message: ${adAnalyticData.error}")
        }

        override fun onFail(adAnalyticData: AdAnalyticData) {
            sendFail(adAnalyticData, "adType: ${adAnalyticData.adType}, tierName: ${adAnalyticData.tierName}, error message: ${adAnalyticData.error}")
            reportEvent(AdAction.Fail, adAnalyticData.tierName, null)
        }

        override fun onFailShow(adAnalyticData: AdAnalyticData) {
            sendFail(adAnalyticData, "adType: ${adAnalyticData.adType}, tierName: ${adAnalyticData.tierName}, error message: ${adAnalyticData.error}")
            reportEvent(AdAction.FailShow, adAnalyticData.tierName, null)
        }
    }

    /**
     * Keys are numbered on first sight of a view: the first view gets mopub_view_1, the second
     * mopub_view_2, and later events for the first view reuse mopub_view_1.
     */
    private fun getOrCreateKey(adAnalyticData: AdAnalyticData): String {
        var key = viewKeys[adAnalyticData.view]
        if (key == null) {
            key = "mopub_view_${++counter}"
            viewKeys[adAnalyticData.view] = key
        }

        return key
    }

    /**
     * A null value sends nothing; every caller shown passes a non-null string.
     */
    private fun sendFail(adAnalyticData: AdAnalyticData, value: String?) {
        value?.let { sendEvent(getOrCreateKey(adAnalyticData), AdAction.Fail, it) }
    }

    private fun sendIdle(adAnalyticData: AdAnalyticData) {
        sendEvent(getOrCreateKey(adAnalyticData), AdAction.Idle, null)
    }

    private fun sendShown(adAnalyticData: AdAnalyticData, value: String?) {
        sendEvent(getOrCreateKey(adAnalyticData), AdAction.Shown, value)
    }

    private fun sendStart(adAnalyticData: AdAnalyticData, value: String?) {
        sendEvent(getOrCreateKey(adAnalyticData), AdAction.Start, value)
    }

    private fun sendSuccess(analyticData: AdAnalyticData, value: String?) {
        sendEvent(getOrCreateKey(analyticData), AdAction.Success, value)
    }

    /**
     * Per-view channel: the key comes from getOrCreateKey, and value is null only for Idle.
     */
    protected abstract fun sendEvent(key: String, action: AdAction, value: String?)

    /**
     * Not keyed by view; value receives the tier name, and adCreativeId is non-null only for
     * Success and Shown when a bundle exists.
     */
    protected abstract fun reportEvent(action: AdAction, value: String?, adCreativeId: String?)

    open fun attach(bannerAdManagerBase: StatefulViewComponent) {
        bannerAdManagerBase.addComponentListener(reportingListener)
    }

    open fun detach(bannerAdManagerBase: StatefulViewComponent) {
        bannerAdManagerBase.removeComponentListener(reportingListener)
    }

    companion object {}

    enum class AdAction {
        Start,
        Success,
        Fail,
        FailShow,
        Shown,
        Idle
    }
}
