package ads.interstitial

import app.actions.ActionEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import logging.LogManager2 as LOG

/**
 * Every entry goes under the shared tag "InterstitialAction", so the whole load, show and click
 * flow can be filtered with one tag.
 */
class InterstitialLogger {
    fun logImpression(placement: String) =
        LOG.tag(TAG).log("Импрешен по интерстишелу, placement = $placement")

    fun logAdViewed(viewedAds: ActionEvent.AdsViewed) =
        LOG.tag(TAG)
            .log("${viewedAds.actionType} Interstitial был просмотрен, выполнение действий и анимации")

    /**
     * Writes one summary line, then a block of lines for each adapter response. The blocks are
     * separate log calls, so other output can appear between them.
     */
    fun logLoaded(interstitialAd: InterstitialAd, placement: String) {
        // A literal '$' character is placed before the mediation adapter class name in the
        // tierName field.
        LOG.tag(TAG).log(
            "Загрузили интерстишел, положили в кеш " + interstitialAd.responseInfo.responseId +
                    " , placement = " + placement + ", " +
                    "tierName = " + '$' + interstitialAd.responseInfo.mediationAdapterClassName
        )
        interstitialAd.responseInfo.adapterResponses.forEach {
            LOG.tag(TAG).log("Адаптер #########: ")
            LOG.tag(TAG).log("    adapterClassName: ${it.adapterClassName}")
            LOG.tag(TAG).log("    credentials: ${it.credentials}")
            LOG.tag(TAG).log("    latencyMillis: ${it.latencyMillis}")
            LOG.tag(TAG).log("    adError: ${it.adError}")
        }
    }

    fun logLoadFailed(placement: String, loadAdError: LoadAdError) {
        LOG.tag(TAG)
            .log("Не удалось загрузить интерстишел $loadAdError, placement = $placement")
    }

    fun logShown(placement: String) =
        LOG.tag(TAG).log("Показ интерстишела, placement = $placement")

    fun logShowFailed(placement: String, adError: AdError) {
        LOG.tag(TAG)
            .log("Не удалось показать интерстишел $adError, placement = $placement")
    }

    fun logClick(placement: String) =
        LOG.tag(TAG).log("Клик по интерстишелу, placement = $placement")

    fun logLoadStarted(placement: String) =
        LOG.tag(TAG).log("Начали грузить интерстешел, placement = $placement")

    /**
     * This takes no placement, so the line cannot be tied to a specific ad slot.
     */
    fun logNotLoadedYet() =
        LOG.tag(TAG).log("Interstitial ещё не загружен, выполнить нажатое действие")

    fun logPaidEvent(placement: String) =
        LOG.tag(TAG).log("onPaidEvent, placement = $placement")

    fun logActionClicked(actionClicked: ActionEvent.ActionClicked) =
        LOG.tag(TAG)
            .log("Нажата ${actionClicked.actionType} button, попытка показать interstitial")

    fun logLoadTimeout(placement: String) =
        LOG.tag(TAG).log("Не удалось загрузить интерстишел таймаут, placement = $placement")

    /**
     * The delay is printed as a bare number with no unit appended.
     */
    fun logRetryScheduled(retryDelay: Long) =
        LOG.tag(TAG).log("Следующая попытка загрузки через $retryDelay")

    /**
     * This only writes a log line and changes no state itself.
     */
    fun resetShowedState() =
        LOG.tag(TAG).log("Сброс Showed значений в исходное состояние")

    companion object {
        private const val TAG = "InterstitialAction"
    }
}
