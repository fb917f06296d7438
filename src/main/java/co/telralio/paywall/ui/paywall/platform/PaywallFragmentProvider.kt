/*
 * Builds PaywallFragment instances by invoking the stored factory lambda on each create(), giving
 * FragmentBuilder the fragment class.
 */
package co.telralio.paywall.ui.paywall.platform

import app.api.di.FragmentBuilder
import kotlin.reflect.KClass

class PaywallFragmentProvider(
    private val function: () -> PaywallFragment,
    kc: KClass<PaywallFragment>
) : FragmentBuilder<PaywallFragment>(kc) {
    override fun create(): PaywallFragment {
        return function()
    }
}
