/*
 * Maps a NotificationsScreenState to the permission screen Model. Each notification button becomes
 * a ButtonItem adapter entry, and the title and permission and finish flags are passed through
 * unchanged.
 */
package app.notifications.state

import app.notifications.items.ButtonItem
import app.notifications.permission.NotificationsScreenStore
import app.notifications.permission.NotificationsScreenStore.NotificationsScreenState
import links.AdapterItem
import notifications.permission.NotificationPermissionContract.Model

class StateToViewStateMapper : (NotificationsScreenStore.NotificationsScreenState) -> Model {
    override fun invoke(state: NotificationsScreenState): Model {
        // The arguments are positional, so their order must match the Model constructor's
        // parameter order.
        return Model(
            state.toItems(),
            state.screenTitle,
            state.isNeedRequestPostNotificationsPermissionTiramisu,
            state.isRequestPostNotificationsPermissionFake,
            state.isNeedFinishView
        )
    }

    private fun NotificationsScreenState.toItems(): List<AdapterItem> {
        // An empty button list gives an empty item list. The list is typed as List<AdapterItem> so
        // it matches what Model expects.
        val itemsAdapter = notificationButtons.map {
            ButtonItem(it.type, it.title, it.description)
        }.toList<AdapterItem>()
        return itemsAdapter
    }
}
