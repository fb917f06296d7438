/*
 * Writes one log line for each stage of an interstitial ad's life: load start, success, failure or
 * timeout, retry scheduling, show, impression, click, paid event, and the user action that
 * triggers a show. Every method sends its line through LogManager2 under the one tag held in the
 * companion object, so all these lines can be filtered together. The class holds no state, and the
 * callers decide the order of calls.
 */
package ads.interstitial

import app.actions.ActionEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import logging.LogManager2

class InterstitialLogger {
    fun logImpression(placement: String) =
        LogManager2.tag(TAG).log("Импрешен по интерстишелу, placement = $placement")

    fun logAdViewed(viewedAds: ActionEvent.AdsViewed) =
        LogManager2.tag(TAG)
            .log("${viewedAds.actionType} Interstitial был просмотрен, выполнение действий и анимации")

    /**
     * Writes one summary line from the ad's response info, then five lines for each adapter
     * response, so a load with three adapters in its mediation chain produces sixteen lines.
     */
    fun logLoaded(interstitialAd: InterstitialAd, placement: String) {
        LogManager2.tag(TAG).log(
            "Загрузили интерстишел, положили в кеш " + interstitialAd.responseInfo.responseId +
                    " , placement = " + placement + ", " +
                    "tierName = " + '$' + interstitialAd.responseInfo.mediationAdapterClassName
        )
        // For each adapter that mediation tried, logs its latency and any error, which shows where
        // load time went.
        interstitialAd.responseInfo.adapterResponses.forEach {
            LogManager2.tag(TAG).log("Адаптер #########: ")
            LogManager2.tag(TAG).log("    adapterClassName: ${it.adapterClassName}")
            LogManager2.tag(TAG).log("    credentials: ${it.credentials}")
            LogManager2.tag(TAG).log("    latencyMillis: ${it.latencyMillis}")
            LogManager2.tag(TAG).log("    adError: ${it.adError}")
        }
    }

    fun logLoadFailed(placement: String, loadAdError: LoadAdError) {
        LogManager2.tag(TAG)
            .log("Не удалось загрузить интерстишел $loadAdError, placement = $placement")
    }

    fun logShown(placement: String) =
        LogManager2.tag(TAG).log("Показ интерстишела, placement = $placement")

    fun logShowFailed(placement: String, adError: AdError) {
        LogManager2.tag(TAG)
            .log("Не удалось показать интерстишел $adError, placement = $placement")
    }

    fun logClick(placement: String) =
        LogManager2.tag(TAG).log("Клик по интерстишелу, placement = $placement")

    fun logLoadStarted(placement: String) =
        LogManager2.tag(TAG).log("Начали грузить интерстешел, placement = $placement")

    /**
     * Takes no placement, so this line cannot be matched to a placement in the log.
     */
    fun logNotLoadedYet() =
        LogManager2.tag(TAG).log("Interstitial ещё не загружен, выполнить нажатое действие")

    fun logPaidEvent(placement: String) =
        LogManager2.tag(TAG).log("onPaidEvent, placement = $placement")

    fun logActionClicked(actionClicked: ActionEvent.ActionClicked) =
        LogManager2.tag(TAG)
            .log("Нажата ${actionClicked.actionType} button, попытка показать interstitial")

    fun logLoadTimeout(placement: String) =
        LogManager2.tag(TAG).log("Не удалось загрузить интерстишел таймаут, placement = $placement")

    /**
     * The delay is printed as a bare number with no unit.
     */
    fun logRetryScheduled(retryDelay: Long) =
        LogManager2.tag(TAG).log("Следующая попытка загрузки через $retryDelay")

    fun resetShowedState() =
        LogManager2.tag(TAG).log("Сброс Showed значений в исходное состояние")

    companion object {
        // Every method here uses this tag, so changing it changes the filter key for all
        // interstitial log output.
        private const val TAG = "InterstitialAction"
    }
}
