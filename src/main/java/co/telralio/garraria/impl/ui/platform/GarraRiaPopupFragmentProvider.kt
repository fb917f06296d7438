package co.telralio.garraria.impl.ui.platform

import androidx.fragment.app.Fragment
import app.api.di.FragmentBuilder
import kotlin.reflect.KClass

class GarraRiaPopupFragmentProvider(
    private val function: () -> Fragment,
    kc: KClass<GarraRiaPopupFragment>
) : FragmentBuilder<GarraRiaPopupFragment>(kc) {
    /**
     * Runs function on every call, so each create returns whatever it builds.
     */
    override fun create(): Fragment {
        return function()
    }
}
