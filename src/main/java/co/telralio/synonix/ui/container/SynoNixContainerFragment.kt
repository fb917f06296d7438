/*
 * Acts as the container for this flow. Its Dagger component takes the constructor dependencies
 * plus the host activity, and it supplies the fragment factory, navigator holder, router and
 * PremiumScreensNavigator. The subscription screen is opened only when the fragment is created
 * fresh. Back navigation is reported as not allowed.
 */
package co.telralio.synonix.ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import chatfeed.ChatFeedContract
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import synonix.di.DaggerSynoNixComponent
import synonix.di.SynoNixDependencies
import premium.navigation.PremiumScreensNavigator
import com.github.terrakok.cicerone.NavigatorHolder

class SynoNixContainerFragment(
    private val dependencies: SynoNixDependencies
) : NavigationFragment(), ChatFeedContract {

    @Inject
    override lateinit var fragmentFactory: BuilderFragmentFactory

    @Inject
    protected override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: GarlaVelRouter

    @Inject
    lateinit var coordinator: PremiumScreensNavigator

    override fun isBackNavigationAllowed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireActivity() throws if the fragment is not attached, and the cast throws
        // ClassCastException unless the host is an AppCompatActivity; both are preconditions of
        // onCreate.
        DaggerSynoNixComponent.factory()
            .create(dependencies, requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
        // This is skipped when savedInstanceState is non-null, so recreation does not open the
        // subscription screen a second time.
        if (savedInstanceState == null) coordinator.openSubscription()
    }

    companion object Factory {
        private fun createFragment(dependencies: SynoNixDependencies) =
            SynoNixContainerFragment(dependencies)

        fun createProvider(dependencies: SynoNixDependencies): FragmentBuilder<SynoNixContainerFragment> =
            object : FragmentBuilder<SynoNixContainerFragment>(SynoNixContainerFragment::class) {
                override fun create() = createFragment(dependencies)
            }
    }
}
