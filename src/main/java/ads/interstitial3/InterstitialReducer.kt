package ads.interstitial3

import store.Reducer

/**
 * Редьюсер для обработки событий интерстициальной рекламы
 */
object InterstitialReducer : Reducer<InterstitialStore.State, InterstitialStore.Event> {

    override fun InterstitialStore.State.reduce(
        msg: InterstitialStore.Event
    ): InterstitialStore.State = when (msg) {
        // Hides the loading screen; AdOpened shows it again.
        InterstitialStore.Event.AdClicked -> copy(
            isLoadingScreenIsShowed = false
        )

        InterstitialStore.Event.AdOpened -> copy(
            isLoadingScreenIsShowed = true
        )

        // Marks the ad ready again without changing progress flags.
        InterstitialStore.Event.AdClosed -> copy(
            isAdReadyToShow = true
        )

        is InterstitialStore.Event.AddAdToBeScored -> {
            // Добавляем ad в список помеченных тапнутыми
            listAdPendingTapped.add(msg.ad)
            copy(
                listAdPendingTapped = listAdPendingTapped
            )
        }

        // Sets isInProgress. Both failure events and every unlisted event clear it.
        InterstitialStore.Event.ResetFullReset -> copy(
            isInProgress = true
        )

        // InterstitialExecutor dispatches this when its loading state becomes LOAD_AD.
        InterstitialStore.Event.AdPrepared -> copy(
            initialized = true
        )

        is InterstitialStore.Event.AdFailedToLoad -> copy(
            isInProgress = false,
            isError = true
        )

        is InterstitialStore.Event.AdFailedToShow -> copy(
            isInProgress = false,
            isError = true
        )

        else -> copy(
            isInProgress = false
        )
    }
}
