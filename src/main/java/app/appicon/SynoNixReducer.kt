/*
 * Reducer for the app icon state. Each message replaces exactly one field through copy and leaves
 * the other field as it was.
 */
package app.appicon

import store.Reducer

object SynoNixReducer : Reducer<SynoNixStore.State, SynoNixStore.Msg> {
    override fun SynoNixStore.State.reduce(
        msg: SynoNixStore.Msg
    ): SynoNixStore.State =
        when (msg) {
            is SynoNixStore.Msg.AppIconChanged -> {
                copy(appIcon = msg.icon)
            }
            is SynoNixStore.Msg.UserPremiumParamsLoaded -> {
                copy(userPremiumParams = msg.userPremiumParams)
            }
        }
}
