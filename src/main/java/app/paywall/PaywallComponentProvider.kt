/*
 * Routes access to the paywall component through a holder built with createComponent.
 * setDependencies hands a dependencies supplier, or null, to that holder, and getComponent asks
 * the holder for the component. The holder calls createComponent with the dependencies to build
 * the implementation.
 */
package app.paywall

import app.component.ComponentHolder
import app.component.createHolder
import app.di.ComponentFactories
import app.di.PaywallComponent as PaywallComponentImpl
import app.di.PaywallDependencies

/**
 * Paywall component provider.
 */
object PaywallComponentProvider {
	private val componentProvider: ComponentHolder<PaywallComponent, PaywallDependencies, PaywallComponentImpl> =
			createHolder(::createComponent)

	/**
	 * Init provider with [componentProvider].
	 */
	fun setDependencies(componentProvider: (() -> PaywallDependencies)?) {
		this.componentProvider.setDependenciesProvider(componentProvider)
	}

	/**
	 * Fetch and create [PaywallComponent].
	 */
	fun getComponent(): PaywallComponent {
		return componentProvider.get()
	}

	/**
	 * Builds the implementation type, which the holder gives out as the PaywallComponent
	 * interface.
	 */
	private fun createComponent(dependencies: PaywallDependencies): PaywallComponentImpl {
		return ComponentFactories.createFactory().create(dependencies)
	}
}
