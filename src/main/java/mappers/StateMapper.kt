/*
 * Converts a permission store state into the GarraRia view model, copying each flag across;
 * isPopupFinished becomes isNeedClose.
 */
package mappers

import notifications.permission2.PermissionStore
import garraria.GarraRiaContract

/**
 * Mapper states from [PermissionStore] to [GarraRiaContract.Model]
 */
class StateMapper : Function1<PermissionStore.State, GarraRiaContract.Model> {

    /**
     * A pure mapping with no state of its own, so one instance can be reused for every state.
     */
    override fun invoke(state: PermissionStore.State): GarraRiaContract.Model =
        GarraRiaContract.Model(
            isNeedClose = state.isPopupFinished,
            needStartRequest = state.needStartRequest,
            isRequestPostNotificationsPermissionTiramisu = state.isRequestPostNotificationsPermissionTiramisu,
            isRequestPostNotificationsPermissionFake = state.isRequestPostNotificationsPermissionFake,
        )
}
