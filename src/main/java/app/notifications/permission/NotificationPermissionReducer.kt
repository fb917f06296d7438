/*
 * Maps each screen label to a copy of the state with the one matching flag set to true, keeping
 * all other fields. This reducer never sets a flag back to false, so a flag stays true through
 * later labels. The when has no else branch, so adding a label forces a new branch here.
 */
package app.notifications.permission

import app.notifications.permission.NotificationsScreenStore.NotificationsScreenLabel
import app.notifications.permission.NotificationsScreenStore.NotificationsScreenState
import store.Reducer

internal object NotificationPermissionReducer :
    Reducer<NotificationsScreenState, NotificationsScreenLabel> {

    override fun NotificationsScreenState.reduce(
        msg: NotificationsScreenLabel
    ): NotificationsScreenState {
        return when (msg) {
            NotificationsScreenLabel.FeatureShouldBeFinishedLabel -> {
                copy(isNeedFinishView = true)
            }
            NotificationsScreenLabel.RequestPostNotificationsPermissionFakeLabel -> {
                copy(isRequestPostNotificationsPermissionFake = true)
            }
            NotificationsScreenLabel.RequestPostNotificationsPermissionTiramisuLabel -> {
                copy(isNeedRequestPostNotificationsPermissionTiramisu = true)
            }
        }
    }
}
