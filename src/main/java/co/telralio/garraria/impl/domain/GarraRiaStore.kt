/*
 * Declares a store contract for a notification-permission popup: two actions go in, a parcelable
 * state holds popup and permission-request flags, and effects either close the popup or request
 * the notification permission.
 */
package co.telralio.garraria.impl.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import store.StoreAccessor

interface GarraRiaStore : StoreAccessor<GarraRiaStore.Action, GarraRiaStore.State, Any> {
    sealed class Action {
        data object EnableNotificationsClick : Action()
        data object FinishedPopup : Action()
    }

    @Parcelize
    data class State(
        val isPopupFinished: Boolean,
        val needStartRequest: Boolean,
        val isRequestPostNotificationsPermissionTiramisu: Boolean,
        val isRequestPostNotificationsPermissionFake: Boolean,
    ) : Parcelable

    sealed class Effect {
        data object ClosePopup : Effect()

        /**
         * needStartRequest defaults to false when the effect is created without an argument.
         */
        data class RequestPermissionForShowingNotifications(val needStartRequest: Boolean = false) : Effect()
    }
}
