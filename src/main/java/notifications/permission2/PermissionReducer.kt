/*
 * Pure state transitions for the permission store. ClosePopup sets isPopupFinished, and the
 * request action copies its needStartRequest flag into state; every other field is left as it was.
 */
package notifications.permission2

import store.Reducer

object PermissionReducer : Reducer<PermissionStore.State, PermissionStore.Action> {

    override fun PermissionStore.State.reduce(
        msg: PermissionStore.Action
    ): PermissionStore.State {
        return when (msg) {
            is PermissionStore.Action.ClosePopup -> copy(isPopupFinished = true)
            is PermissionStore.Action.RequestPermissionForShowingNotifications -> copy(
                needStartRequest = msg.needStartRequest
            )
        }
    }
}
