/*
 * Merges the paywall API and the container dependency interfaces into one component, which a
 * Factory builds from PaywallDependencies.
 */
package app.di

import app.paywall.PaywallComponent as PaywallApi
import app.paywall3.PaywallDependencies as PaywallContainerDependencies

interface PaywallComponent : PaywallApi, PaywallContainerDependencies {


    interface Factory {
        fun create(dependencies: PaywallDependencies): PaywallComponent
    }
}
