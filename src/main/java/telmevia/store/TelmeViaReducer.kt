/*
 * Folds executor events into state, with each event producing a copy that replaces exactly one
 * field: the selected badge, the badge list or the progress flag.
 */
package telmevia.store

import telmevia.store.TelmeViaStore.Event
import telmevia.store.TelmeViaStore.Event.BadgeChanged as BadgeChangedEvent
import telmevia.store.TelmeViaStore.Event.BadgesLoaded
import telmevia.store.TelmeViaStore.Event.Progress
import telmevia.store.TelmeViaStore.State
import store.Reducer

object TelmeViaReducer : Reducer<State, Event> {
    override fun State.reduce(
        msg: Event,
    ) = when (msg) {
        is BadgeChangedEvent -> copy(selectedBadge = msg.badge)
        is BadgesLoaded -> copy(badges = msg.badges)
        is Progress -> copy(inProgress = msg.inProgress)
    }
}
