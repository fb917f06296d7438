package app.paywall

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import co.telralio.subscription.common.CommonSource
import co.telralio.paywall.ui.container.PaywallContainerFragment
import co.telralio.paywall.ui.paywall.platform.PaywallFragment
import navigation.ScreenBuilders

/**
 * Paywall fragment factory.
 */
internal object PaywallFragmentFactory {
	/**
	 * Creates [ScreenBuilders] for container fragment.
	 *
	 * @param source the [CommonSource] passed in the fragment arguments.
	 */
	fun containerFactory(source: CommonSource): ScreenBuilders {
		// The fragment is built inside the lambda, from whichever FragmentFactory the caller
		// passes in.
		return ScreenBuilders.create { fragmentFactory -> createContainerFragment(source, fragmentFactory) }
	}

	/**
	 * Creates [ScreenBuilders] for paywall fragment.
	 */
	fun paywallFactory(): ScreenBuilders {
		return ScreenBuilders.create { fragmentFactory -> createPaywallFragment(fragmentFactory) }
	}

	/**
	 * The fragment goes through FragmentFactory.instantiate, so the host factory can supply
	 * constructor dependencies. The class's own loader resolves the name.
	 */
	private fun createContainerFragment(
		source: CommonSource,
		fragmentFactory: FragmentFactory
	): Fragment =
		fragmentFactory.instantiate(
			PaywallContainerFragment::class.java.classLoader!!,
			PaywallContainerFragment::class.java.name
		).apply {
			// The container fragment must read the same "source" key. bundleOf throws if CommonSource is
			// a type a Bundle can't store.
			arguments = bundleOf("source" to source)
		}

	private fun createPaywallFragment(
		fragmentFactory: FragmentFactory
	): Fragment =
		fragmentFactory.instantiate(
			PaywallFragment::class.java.classLoader!!,
			PaywallFragment::class.java.name
		)
}
