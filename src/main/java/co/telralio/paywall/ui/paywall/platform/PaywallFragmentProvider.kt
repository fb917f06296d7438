package co.telralio.paywall.ui.paywall.platform

import androidx.fragment.app.Fragment
import app.api.di.FragmentBuilder
import kotlin.reflect.KClass

class PaywallFragmentProvider(
    private val function: () -> Fragment,
    kc: KClass<PaywallFragment>
) : FragmentBuilder<PaywallFragment>(kc) {
    /**
     * Runs function on every call, so each create returns whatever it builds.
     */
    override fun create(): Fragment {
        return function()
    }
}
