package garraria

import mvi.MviContract

interface GarraRiaContract :
    MviContract<GarraRiaContract.Model, GarraRiaContract.GarraRiaAction> {

    /**
     * GarraRiaView acts on isNeedClose and needStartRequest only when each changes to true.
     */
    data class Model(
        val isNeedClose: Boolean,
        val needStartRequest: Boolean,
        val isRequestPostNotificationsPermissionTiramisu: Boolean,
        val isRequestPostNotificationsPermissionFake: Boolean
    )

    /**
     * One action for each popup button.
     */
    sealed class GarraRiaAction {
        data object SkipButtonTapped : GarraRiaAction()
        data object EnableNotificationButtonTapped : GarraRiaAction()
    }
}
