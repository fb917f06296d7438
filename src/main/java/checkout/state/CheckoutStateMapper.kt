/*
 * Turns a store state into the color picker model as a plain function object, so the mapper can be
 * passed wherever a state-to-model function is expected.
 */
package checkout.state

import app.sylevik.ColorPickerContract
import sylevik.GarviVoChangerStore

/**
 * Copies four state fields one-to-one; selectedGarviVo becomes garviVo.
 */
class CheckoutStateMapper : (GarviVoChangerStore.State) -> ColorPickerContract.Model {
    override fun invoke(state: GarviVoChangerStore.State): ColorPickerContract.Model {
        return ColorPickerContract.Model(
            avatarUrl = state.avatarUrl,
            nick = state.nick,
            garviVo = state.selectedGarviVo,
            badgeUrl = state.badgeUrl
        )
    }
}
