/*
 * Declares a component that extends app.paywall4.PaywallDependencies and injects a
 * PaywallContainerFragment; its Factory builds one from dependencies, a StateKeeper, an activity
 * and a CommonSource.
 */
package app.paywall3

import androidx.appcompat.app.AppCompatActivity
import app.statekeeper.StateKeeper
import co.telralio.subscription.common.CommonSource
import co.telralio.paywall.ui.container.PaywallContainerFragment

interface PaywallComponent : app.paywall4.PaywallDependencies {

    fun inject(fragment: PaywallContainerFragment)

    interface Factory {
        fun create(
           dependencies: PaywallDependencies,
           stateKeeper: StateKeeper,
           activity: AppCompatActivity,
           source: CommonSource
        ): PaywallComponent
    }
}
