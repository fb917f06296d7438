/*
 * Turns badge screen intents into reducer messages and one-shot labels for the MVIKotlin store,
 * running coroutines on the main dispatcher. Loading fetches badges from the repository and puts a
 * synthetic remove entry in front of them. A click checks the badge's ready and loaded flags,
 * which the reducer keeps in state, before saving. Each repository call sets the shared progress
 * flag while its coroutine runs, then reports the outcome through labels or the error flag.
 */
package mobi.garlavel.badge.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import mobi.garlavel.badge.analytics.BadgeAnalytics
import mobi.garlavel.badge.data.BadgeRepository
import mobi.garlavel.badge.store.BadgeStore.Label
import mobi.garlavel.badge.store.BadgeStore.Message
import mobi.garlavel.badge.store.BadgeStore.State
import mobi.garlavel.badge.store.models.Badge
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.exceptCancellationException

class BadgeExecutor(
    private val analytics: BadgeAnalytics,
    private val currentUserBadgeId: String?,
    private val repository: BadgeRepository,
    dispatchersProvider: CoroutinesDispatchersProvider
) : CoroutineExecutor<BadgeStore.Intent, Nothing, BadgeStore.State, BadgeStore.Message, BadgeStore.Label>(
    dispatchersProvider.mainDispatcher
) {

    override fun executeIntent(intent: BadgeStore.Intent, getState: () -> BadgeStore.State) {
        when (intent) {
            is BadgeStore.Intent.BadgeClicked -> onBadgeClicked(intent.id, getState())
            is BadgeStore.Intent.BadgeFailed -> onBadgeFailed(intent.id)
            is BadgeStore.Intent.BadgeAnimateStarted -> onBadgeLoaded(intent.id)
            BadgeStore.Intent.RetryPageClicked -> onRetryClicked()
            BadgeStore.Intent.BadgeRemoved -> onBadgeRemoved()
            BadgeStore.Intent.ViewCreated -> onViewCreated()
        }
    }

    /**
     * The synthetic entry starts out ready and loaded with an empty url, so clicking it never
     * takes the ReloadBadge path.
     */
    private fun createRemoveBadge() = Badge(
        id = REMOVE_BADGE_ID,
        url = "",
        isReady = true,
        isLoaded = true,
    )

    private fun onBadgeLoaded(id: String) {
        dispatch(Message.BadgeLoaded(id))
    }

    private fun onBadgeClicked(id: String, state: State) {
        // Clicking the badge the user already has does nothing: no progress and no label.
        if (currentUserBadgeId == id) {
            return
        }
        // first throws if no badge in the current state has this id, so ids must come from
        // state.badges.
        val badge = state.badges.first { it.id == id }

        // Only the reducer sets isReady, after a load or failure event. A badge that is not ready
        // ignores the click. A badge that is ready but failed, for example after BadgeFailed, asks
        // the view to reload its image instead of saving.
        if (!badge.isReady) {
            return
        } else if (!badge.isLoaded) {
            publish(Label.ReloadBadge(id))
            return
        }

        analytics.trackProfileBadgeSelected()

        dispatch(Message.SetProgress(true))
        scope.launch {
            runCatching { repository.setBadge(id) }
                .exceptCancellationException()
                .onSuccess {
                    publish(Label.ShowSuccessSaveBadgeMsg)
                    publish(Label.Exit(withResult = true))
                }.onFailure {
                    publish(Label.ShowFailedSaveBadgeMsg)
                }
            // Runs after either outcome, so progress is cleared whether the save succeeded or
            // failed.
            dispatch(Message.SetProgress(false))
        }
    }

    private fun onBadgeFailed(id: String) {
        dispatch(Message.BadgeFailed(id))
    }

    private fun onBadgeRemoved() {
        dispatch(Message.SetProgress(true))
        scope.launch {
            runCatching { repository.removeBadge() }
                .exceptCancellationException()
                .onSuccess {
                    publish(Label.ShowSuccessRemoveBadgeMsg)
                    publish(Label.Exit(withResult = true))
                }.onFailure {
                    publish(Label.ShowFailedRemoveBadgeMsg)
                }
            dispatch(Message.SetProgress(false))
        }
    }

    private fun onRetryClicked() {
        loadBadges()
    }

    private fun onViewCreated() {
        loadBadges()
    }

    private fun loadBadges() {
        // Clears any earlier error before showing progress, so a retry leaves the error view at
        // once.
        dispatch(Message.SetError(false))
        dispatch(Message.SetProgress(true))
        scope.launch {
            runCatching {
                val badges = repository.getBadges()
                // Example: if the repository returns [a, b], the list becomes [remove, a, b], so
                // the remove entry is always at index 0.
                listOf(createRemoveBadge()) + badges
            }.exceptCancellationException()
                .onSuccess {
                    dispatch(Message.SetError(false))
                    dispatch(Message.UpdateBadges(it))
                }.onFailure {
                    dispatch(Message.SetError(true))
                }
            dispatch(Message.SetProgress(false))
        }
    }

    companion object {
        const val REMOVE_BADGE_ID = "REMOVE_BADGE_ID"
    }
}
