/*
 * Builds GarraRiaPopupFragment instances by invoking the stored factory lambda on each create(),
 * giving FragmentBuilder the fragment class.
 */
package co.telralio.garraria.impl.ui.platform

import app.api.di.FragmentBuilder
import kotlin.reflect.KClass

class GarraRiaPopupFragmentProvider(
    private val function: () -> GarraRiaPopupFragment,
    kc: KClass<GarraRiaPopupFragment>
) : FragmentBuilder<GarraRiaPopupFragment>(kc) {
    override fun create(): GarraRiaPopupFragment {
        return function()
    }
}
