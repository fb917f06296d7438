/*
 * Declares the contract of an MVIKotlin store for the badge screen: the view sends Intent values,
 * Label values carry one-off events such as exit, badge reload or save and remove results, and
 * State holds the badge list with error and progress flags.
 */
package mobi.garlavel.badge.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.badge.store.models.Badge

interface BadgeStore : Store<BadgeStore.Intent, BadgeStore.State, BadgeStore.Label> {

    sealed class Intent {
        object ViewCreated : Intent()
        object BadgeRemoved : Intent()
        object RetryPageClicked : Intent()
        class BadgeFailed(val id: String) : Intent()
        class BadgeClicked(val id: String) : Intent()
        class BadgeAnimateStarted(val id: String) : Intent()
    }

    /**
     * Message is not one of the Store type parameters, so code outside the store cannot send it
     * through accept.
     */
    sealed class Message {
        class BadgeLoaded(val id: String) : Message()
        class BadgeFailed(val id: String) : Message()
        class SetProgress(val isInProgress: Boolean) : Message()
        class SetError(val isInError: Boolean) : Message()
        class UpdateBadges(val badges: List<Badge>) : Message()
    }

    sealed class Label {
        class Exit(val withResult: Boolean) : Label()
        class ReloadBadge(val badgeId: String) : Label()
        object ShowFailedSaveBadgeMsg : Label()
        object ShowSuccessSaveBadgeMsg : Label()
        object ShowFailedRemoveBadgeMsg : Label()
        object ShowSuccessRemoveBadgeMsg : Label()
    }

    /**
     * BadgeStoreFactory starts this with an empty list, no error and progress on.
     */
    data class State(
        val badges: List<Badge>,
        val isErrorState: Boolean,
        val isInProgress: Boolean
    )
}
