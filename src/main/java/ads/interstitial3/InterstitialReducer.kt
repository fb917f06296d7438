/*
 * Maps each interstitial event to a copy of State with one or two flags changed. Both failure
 * events clear isInProgress and set isError, and any event not listed only clears isInProgress.
 */
package ads.interstitial3

import store.Reducer

/**
 * Редьюсер для обработки событий интерстициальной рекламы
 */
object InterstitialReducer : Reducer<InterstitialStore.State, InterstitialStore.Event> {

    override fun InterstitialStore.State.reduce(
        msg: InterstitialStore.Event
    ): InterstitialStore.State = when (msg) {
        // Hides the loading screen; Opened shows it again.
        InterstitialStore.Event.Clicked -> copy(
            isLoadingScreenIsShowed = false
        )

        // InterstitialExecutor dispatches Opened on a Retry intent, which shows the loading screen
        // again.
        InterstitialStore.Event.Opened -> copy(
            isLoadingScreenIsShowed = true
        )

        // Closed marks the ad as ready to show and leaves every other flag as it was.
        InterstitialStore.Event.Closed -> copy(
            isAdReadyToShow = true
        )

        is InterstitialStore.Event.AddAdToTappedList -> {
            // Добавляем ad в список помеченных тапнутыми
            tappedList.add(msg.adId)
            copy(
                tappedList = tappedList
            )
        }

        InterstitialStore.Event.Loading -> copy(
            isInProgress = true
        )

        // Loaded sets initialized but leaves isInProgress as Loading set it.
        InterstitialStore.Event.Loaded -> copy(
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
