/*
 * Writes debug log lines under one Timber tag for the interstitial flow: content counter changes,
 * clicked and viewed actions, ad loading, retries, timeouts, failures, and the show, paid,
 * impression and click callbacks. Each method only formats its arguments into a message and keeps
 * no state, so callers use it just for the logging side effect. Filtering logcat by
 * INTERSTITIAL_ACTION_TAG shows these events in the order they were logged.
 */
package mobi.garlavel.interstitial.action.utils

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import mobi.garlavel.interstitial.action.model.InterstitialActionState
import timber.log.Timber

class InterstitialActionLogger {

    fun onContentCounterIncremented(incrementedCounter: Long) = Timber.tag(INTERSTITIAL_ACTION_TAG).d(
        "Счетчик контента изменен на $incrementedCounter"
    )

    fun onContentCounterDropped() =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d("Счетчик контента обнулен")

    fun onActionAdShowedDropped() = Timber.tag(INTERSTITIAL_ACTION_TAG)
        .d("Сброс Showed значений в исходное состояние")

    fun onContentCounterRestored(value: Long) = Timber.tag(INTERSTITIAL_ACTION_TAG).d(
        "Счетчик контента восстановлен $value"
    )

    /**
     * Names the action type carried by the clicked state and notes that an interstitial show is
     * being attempted.
     */
    fun onActionClicked(actionClicked: InterstitialActionState.ActionClicked) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d(
            "Нажата ${actionClicked.actionType} button, попытка показать interstitial"
        )

    /**
     * Names the action type whose interstitial was viewed, before its action and animation run.
     */
    fun onActionAdViewed(viewedAds: InterstitialActionState.AdsViewed) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d(
            "${viewedAds.actionType} Interstitial был просмотрен, выполнение действий и анимации"
        )

    /**
     * Takes no argument, so the message does not say which action ran without an ad; it only says
     * the ad was not loaded yet.
     */
    fun onDoingDefaultContentAction() =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d(
            "Interstitial ещё не загружен, выполнить нажатое действие"
        )

    fun onAdStartLoading(placement: String) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d("Начали грузить интерстешел, placement = $placement")

    /**
     * Logs the response ID, placement and mediation adapter class name, then one indented block
     * per adapter response so each mediation attempt's latency and error can be compared.
     */
    fun onAdLoaded(interstitialAd: InterstitialAd, placement: String) {

        Timber.tag(INTERSTITIAL_ACTION_TAG).d(
            "Загрузили интерстишел, положили в кеш ${interstitialAd.responseInfo.responseId} , " +
                    "placement = $placement, " +
                    "tierName = ${"$" + interstitialAd.responseInfo.mediationAdapterClassName}"
        )

        val adapterResponses = interstitialAd.responseInfo.adapterResponses

        // With an empty adapter response list only the header line above is logged.
        for (adapterResponse in adapterResponses) {
            Timber.tag(INTERSTITIAL_ACTION_TAG).d("Адаптер #########: ")
            Timber.tag(INTERSTITIAL_ACTION_TAG).d("    adapterClassName: " + adapterResponse.adapterClassName)

            Timber.tag(INTERSTITIAL_ACTION_TAG).d("    credentials: " + adapterResponse.credentials)

            Timber.tag(INTERSTITIAL_ACTION_TAG).d("    latencyMillis: " + adapterResponse.latencyMillis)

            // For an adapter that did not fail the error is null, and string concatenation then
            // prints the word null.
            Timber.tag(INTERSTITIAL_ACTION_TAG).d("    adError: " + adapterResponse.adError)

        }
    }

    /**
     * The delay is printed as a bare number; its unit is whatever the caller passes.
     */
    fun onAdRunRetryLoading(retryDelay: Long) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d("Следующая попытка загрузки через $retryDelay")

    fun onAdLoadFailed(placement: String, loadAdError: LoadAdError) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d(
            "Не удалось загрузить интерстишел $loadAdError, placement = $placement"
        )

    fun onAdNetworkTimeout(placement: String) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d(
            "Не удалось загрузить интерстишел таймаут, placement = $placement"
        )

    fun onAdShowing(placement: String) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d("Показ интерстишела, placement = $placement")

    fun onAdPaid(placement: String) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d("onPaidEvent, placement = $placement")

    fun onAdImpression(placement: String) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d("Импрешен по интерстишелу, placement = $placement")

    fun onAdClicked(placement: String) = Timber.tag(INTERSTITIAL_ACTION_TAG)
        .d("Клик по интерстишелу, placement = $placement")


    fun onAdShowFailed(placement: String, adError: AdError) =
        Timber.tag(INTERSTITIAL_ACTION_TAG).d(
            "Не удалось показать интерстишел $adError, placement = $placement"
        )

    companion object {

        // Declared as a compile-time constant so the same tag string can be used wherever these
        // lines are filtered.
        const val INTERSTITIAL_ACTION_TAG = "InterstitialAction"

    }
}
