/*
 * Declares the permission store's contract: the intents sent from the UI, the actions the executor
 * hands to the reducer, and the immutable state. Labels are typed Any; the executor publishes
 * EnableNotificationChosen as one.
 */
package notifications.permission2

import store.StoreAccessor

interface PermissionStore : StoreAccessor<PermissionStore.Intent, PermissionStore.State, Any> {

    sealed class Intent {
        data object EnableNotificationsClick : Intent()

        data object FinishedPopup : Intent()

    }

    sealed class Action {

        /**
         * Close popups.
         */
        data object ClosePopup : Action()

        data class RequestPermissionForShowingNotifications(val needStartRequest: Boolean = false) :
            Action()
    }

    /**
     * PermissionReducer changes only the first two fields; the two PostNotifications flags keep
     * the values the provider gives them, which are false.
     */
    data class State(
        val isPopupFinished: Boolean,
        val needStartRequest: Boolean,
        val isRequestPostNotificationsPermissionTiramisu: Boolean,
        val isRequestPostNotificationsPermissionFake: Boolean
    )

}
