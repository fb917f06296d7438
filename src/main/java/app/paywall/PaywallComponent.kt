package app.paywall

import app.component.Api

/**
 * Public API of the paywall, returned by PaywallComponentProvider.getComponent().
 */
interface PaywallComponent : Api {
	/**
	 * Accessor for [StateHolderProvider] which provides access for paywall [FragmentBuilder].
	 */
	fun getProvider(): StateHolderProvider
}
