package co.telralio.paywall.ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import chatfeed.ChatFeedContract
import co.telralio.paywall.Source
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import mobi.garlavel.navigation.NavigationFragment
import paywall.PaywallCoordinator
import app.paywall3.PaywallComponents
import app.paywall3.PaywallDependencies
import router.NavigatorHolder
import app.dialog.screen.DialogCommand
import statekeeper.createStateKeeperWithDefaults
import app.util2.VersionUtils

class PaywallContainerFragment(
    private val dependencies: PaywallDependencies,
) : NavigationFragment(), ChatFeedContract {

    override val isSwipeBackEnabled: Boolean = false

    lateinit var router: DialogCommand
    override val rootScreen: DialogCommand get() = router

    protected lateinit var navigatorHolder: NavigatorHolder
    override val navigationController: NavigatorHolder get() = navigatorHolder
    protected lateinit var fragmentFactory: BuilderFragmentFactory
    override val navigationFragmentFactory: BuilderFragmentFactory get() = fragmentFactory

    lateinit var coordinator: PaywallCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router, navigatorHolder, fragmentFactory and
        // coordinator are set before the base class's onCreate can read them.
        PaywallComponents.factory().create(
            dependencies = dependencies,
            stateKeeper = createStateKeeperWithDefaults(),
            activity = requireActivity() as AppCompatActivity,
            source = requireArguments().let {
                // The typed getParcelable exists from API 33; older versions use the deprecated
                // form. A missing "source" argument throws through the !! below.
                if (VersionUtils.isTiramisuOrLater()) it.getParcelable("source", Source::class.java)
                else @Suppress("DEPRECATION") it.getParcelable<Source>("source")
            }!!
        ).inject(this)
        super.onCreate(savedInstanceState)

        // Navigation to main happens only on first creation, so a recreated fragment does not
        // navigate to main again.
        if (savedInstanceState == null) {
            coordinator.navigateToMain()
        }
    }

    companion object Factory {

        fun create(dependencies: PaywallDependencies): FragmentBuilder<PaywallContainerFragment> {
            return FragmentBuilder.create { PaywallContainerFragment(dependencies) }
        }
    }
}
