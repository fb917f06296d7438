/*
 * Hosts the paywall flow as a navigation fragment that reports back navigation as not allowed. In
 * onCreate it builds the paywall component from four inputs: the constructor's dependencies, a
 * state keeper bound to the saved state registry, the host activity and the CommonSource argument.
 * It then calls inject on itself before the base onCreate runs. Only on a first creation does it
 * ask the coordinator to open the main screen.
 */
package co.telralio.paywall.ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import chatfeed.ChatFeedContract
import co.telralio.subscription.common.CommonSource
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import app.statekeeper.StateKeeperBinder
import mobi.garlavel.navigation.NavigationFragment
import paywall.PaywallCoordinator
import app.paywall3.PaywallComponents
import app.paywall3.PaywallDependencies
import com.github.terrakok.cicerone.NavigatorHolder
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import app.util2.VersionUtils

class PaywallContainerFragment(
    private val dependencies: PaywallDependencies,
) : NavigationFragment(), ChatFeedContract {

    override fun isBackNavigationAllowed(): Boolean = false

    override lateinit var router: GarlaVelRouter

    override lateinit var navigatorHolder: NavigatorHolder
    override lateinit var fragmentFactory: BuilderFragmentFactory

    internal lateinit var coordinator: PaywallCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        PaywallComponents.factory().create(
            dependencies = dependencies,
            stateKeeper = StateKeeperBinder.createStateKeeper(savedStateRegistry, discardSavedState = false) { true },
            activity = requireActivity() as AppCompatActivity,
            source = requireArguments().let {
                // The typed getParcelable is used on Tiramisu and later, and the deprecated form
                // before that. The !! makes a missing "source" argument throw.
                if (VersionUtils.isTiramisuOrLater()) it.getParcelable("source", CommonSource::class.java)
                else @Suppress("DEPRECATION") it.getParcelable<CommonSource>("source")
            }!!
        ).inject(this)
        super.onCreate(savedInstanceState)

        // After recreation the restored navigation state is kept instead of the main screen being
        // opened again.
        if (savedInstanceState == null) {
            coordinator.navigateToMain()
        }
    }

    companion object Factory {

        /**
         * The dependencies reach the fragment through its constructor, wrapped in a
         * FragmentBuilder.
         */
        fun create(dependencies: PaywallDependencies): FragmentBuilder<PaywallContainerFragment> {
            return FragmentBuilder.create { PaywallContainerFragment(dependencies) }
        }
    }
}
