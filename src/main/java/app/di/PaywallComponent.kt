package app.di

import app.paywall.PaywallApi
import app.paywall.container.PaywallContainerDependencies

/**
 * One component serves both the public paywall API and the container's dependencies.
 */
interface PaywallComponent : PaywallApi, PaywallContainerDependencies {


    interface Factory {
        fun create(dependencies: PaywallDependencies): PaywallComponent
    }
}
