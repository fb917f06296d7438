/*
 * Hosts the wallet flow. In onCreate it builds its Dagger component from the constructor
 * dependencies, the state keeper and the host activity, and then injects itself. It then gives the
 * coordinator the activity-bound wallet navigation before the base onCreate runs. On a first
 * creation only, it starts the coordinator with the deeplink from its arguments. Instances come
 * from the companion's FragmentBuilder, which passes the dependencies in through the constructor.
 */
package mobi.garlavel.wallet.ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import mobi.garlavel.wallet.shared.WalletDeeplink
import com.github.terrakok.cicerone.NavigatorHolder
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.container.di.DaggerWalletContainerComponent
import mobi.garlavel.wallet.ui.container.di.WalletContainerDependencies
import mobi.garlavel.wallet.shared.interop.WalletNavigation

class WalletContainerFragment(
    private val dependencies: WalletContainerDependencies
) : NavigationFragment() {

    @Inject
    protected override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: GarlaVelRouter

    @Inject
    lateinit var coordinator: WalletCoordinator

    @Inject
    protected override lateinit var fragmentFactory: DefaultFragmentFactory

    @Inject
    lateinit var walletNavigationProvider: (AppCompatActivity) -> WalletNavigation

    /**
     * Lazy because requireActivity() throws until the fragment is attached. It is first read in
     * onCreate, when the activity is available.
     */
    private val component by lazy {
        walletNavigationProvider(requireActivity() as AppCompatActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit field, including the overridden
        // navigatorHolder, router and fragmentFactory, is already set when the base onCreate runs.
        DaggerWalletContainerComponent.factory()
            .create(dependencies, stateKeeper(), requireActivity() as AppCompatActivity)
            .inject(this)
        // Must follow inject(): the lazy component calls walletNavigationProvider, which is an
        // injected field.
        coordinator.walletNavigation = component
        super.onCreate(savedInstanceState)
        // When the fragment is restored, the saved bundle is non-null and start is skipped, so the
        // flow is not started a second time.
        if (savedInstanceState == null) {
            coordinator.start(
                requireArguments().getParcelable<WalletDeeplink>(
                    "WalletContainerFragment"
                )
            )
        }
    }

    override fun isBackNavigationAllowed(): Boolean = false

    companion object {

        /**
         * The returned builder keeps the dependencies, so every build() call creates a new
         * fragment that shares them.
         */
        fun fragmentBuilder(
            dependencies: WalletContainerDependencies
        ): FragmentBuilder<WalletContainerFragment> {
            return object : FragmentBuilder<WalletContainerFragment>(WalletContainerFragment::class) {
                override fun build() = WalletContainerFragment(dependencies)
            }
        }
    }
}
