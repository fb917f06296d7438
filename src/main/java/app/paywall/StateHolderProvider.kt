package app.paywall

import app.api.di.FragmentBuilder

/**
 * Exposes the paywall's FragmentBuilder without naming its type argument.
 */
interface StateHolderProvider {
	/**
	 * Method used to access [FragmentBuilder] for paywall.
	 */
	fun getStateHolder(): FragmentBuilder<*>
}
