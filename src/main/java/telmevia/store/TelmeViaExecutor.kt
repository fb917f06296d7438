/*
 * Turns badge intents and the load action into repository calls launched on the feature's scope,
 * and reports the outcomes as events for the reducer and labels for outside listeners. Change and
 * clear follow the same order: stop if a request is in progress, mark progress, call the
 * repository on the main dispatcher, emit the new selection on success, then clear progress.
 */
package telmevia.store

import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import badge.domain.Badge
import telmevia.store.TelmeViaStore.Event
import telmevia.store.TelmeViaStore.Event.BadgeChanged as BadgeChangedEvent
import telmevia.store.TelmeViaStore.Event.BadgesLoaded
import telmevia.store.TelmeViaStore.Event.Progress
import telmevia.store.TelmeViaStore.Intent2 as Intent
import telmevia.store.TelmeViaStore.Intent2.ChangeBadge
import telmevia.store.TelmeViaStore.Intent2.ClearBadge
import telmevia.store.TelmeViaStore.Label
import telmevia.store.TelmeViaStore.Label.BadgeChanged as BadgeChangedLabel
import telmevia.store.TelmeViaStore.LoadAction
import telmevia.store.TelmeViaStore.LoadAction.LoadBadges
import telmevia.store.TelmeViaStore.State
import badges.BadgeRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xd.getOrRethrowCancellation as rethrowCancellation

class TelmeViaExecutor(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val repository: BadgeRepository,
) : BaseFeature<Intent, LoadAction, State, Event, Label>(coroutinesDispatchersProvider.computationDispatcher) {

    /**
     * Both branches pass the current state, so the uid and progress flag are read once, when the
     * intent arrives.
     */
    override fun handleIntent(intent: Intent) = when (intent) {
        is ChangeBadge -> updateBadgeOnBackend(state, intent.badge)
        is ClearBadge -> clearBadge(state)
    }

    /**
     * Loading does not check inProgress, so it can run while a change or clear is still going.
     */
    override fun handleAction(action: LoadAction) = when (action) {
        is LoadBadges -> loadBadges(state)
    }

    private fun clearBadge(state: State) {
        // A new clear is ignored while inProgress is true; for example, tapping clear during an
        // add does nothing.
        if (state.inProgress) return
        scope.launch {
            runCatching {
                // This runs inside runCatching before the repository call, so the reducer sets
                // inProgress to true first.
                dispatch(Progress(inProgress = true))

                withContext(coroutinesDispatchersProvider.mainDispatcher) {
                    repository.revokeBadges(state.uid)
                }
            }.rethrowCancellation()
                .onSuccess {
                    // A null selection means no badge is chosen, and the label sends the same null
                    // to subscribers.
                    dispatch(BadgeChangedEvent(null))
                    publish(BadgeChangedLabel(null))
                }
            // This runs after both success and failure, so a failed revoke still resets inProgress
            // but emits no badge event.
            dispatch(Progress(inProgress = false))
        }
    }

    private fun loadBadges(state: State) {
        scope.launch {
            runCatching {
                withContext(coroutinesDispatchersProvider.mainDispatcher) {
                    // If this call fails, nothing is dispatched and the badge list keeps its
                    // previous value.
                    repository.getBadges(state.uid)
                }
            }.rethrowCancellation()
                .onSuccess { badges ->
                    dispatch(BadgesLoaded(badges))
                }
        }
    }

    private fun updateBadgeOnBackend(
        state: State,
        badge: Badge,
    ) {
        if (state.inProgress) return
        scope.launch {
            runCatching {
                dispatch(Progress(inProgress = true))

                withContext(coroutinesDispatchersProvider.mainDispatcher) {
                    repository.addBadge(state.uid, badge.id)
                }
            }.rethrowCancellation()
                .onSuccess {
                    // The event stores the chosen badge in state, and the label reports it to
                    // listeners outside the store.
                    dispatch(BadgeChangedEvent(badge))
                    publish(BadgeChangedLabel(badge))
                }
            dispatch(Progress(inProgress = false))
        }
    }
}
