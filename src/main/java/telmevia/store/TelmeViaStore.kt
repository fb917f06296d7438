/*
 * Declares a store contract whose inputs are Intent2 actions that change or clear the selected
 * badge and whose outward Labels report a badge change. LoadAction, Event and State are the
 * action, message and state types the factory passes to storeFactory.create.
 */
package telmevia.store

import badge.domain.Badge
import kotlinx.serialization.Serializable
import store.StoreAccessor

interface TelmeViaStore : StoreAccessor<TelmeViaStore.Intent2, TelmeViaStore.State, TelmeViaStore.Label> {
    sealed class Intent2 {
        data class ChangeBadge(val badge: Badge) : Intent2()
        data object ClearBadge : Intent2()
    }

    sealed class LoadAction {
        data object LoadBadges : LoadAction()
    }

    sealed class Label {
        data class BadgeChanged(val badge: Badge?) : Label()
    }

    sealed class Event {
        data class Progress(val inProgress: Boolean) : Event()
        data class BadgesLoaded(val badges: List<Badge>) : Event()
        data class BadgeChanged(val badge: Badge?) : Event()
    }

    /**
     * Serializable so that StateKeeper can save and restore it by serializer; selectedBadge is
     * null when no badge is chosen.
     */
    @Serializable
    data class State(
        val inProgress: Boolean,
        val uid: String,
        val avatarUrl: String,
        val nick: String,
        val garviVo: Int,
        val selectedBadge: Badge?,
        val badges: List<Badge>
    )
}
