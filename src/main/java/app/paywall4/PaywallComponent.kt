/*
 * Contract for a component that injects into a PaywallFragment, built by its factory from the
 * paywall dependencies and the instance and state keepers.
 */
package app.paywall4

import co.telralio.paywall.ui.paywall.platform.PaywallFragment

interface PaywallComponent {

    fun show(fragment: PaywallFragment)

    interface Factory {

        fun create(
            dependencies: PaywallDependencies,
            instanceKeeper: viewmodel.keeper.InstanceKeeper,
            stateKeeper: app.statekeeper.StateKeeper
        ): PaywallComponent
    }
}
