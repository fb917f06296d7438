/*
 * Turns a PaywallComponent into a StateHolderProvider whose getStateHolder yields a
 * PaywallContainerFragment builder made from that component.
 */
package app.di

import app.api.di.FragmentBuilder
import app.paywall.StateHolderProvider
import co.telralio.paywall.ui.container.PaywallContainerFragment

interface PaywallScreenFactory {

    companion object ScreenFactoryHolder {
        fun createScreenFactory(component: PaywallComponent): StateHolderProvider {
            return object : StateHolderProvider {
                /**
                 * A new builder is created on every call rather than cached.
                 */
                override fun getStateHolder(): FragmentBuilder<*> = buildScreen(component)
            }
        }

        private fun buildScreen(component: PaywallComponent): FragmentBuilder<PaywallContainerFragment> {
            return PaywallContainerFragment.Factory.create(component)
        }
    }
}
