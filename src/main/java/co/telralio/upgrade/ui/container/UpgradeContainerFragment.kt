/*
 * Hosts the upgrade flow as a nested navigation screen. On creation it builds a DI component from
 * its constructor dependencies and the host activity, and that component fills the navigator
 * holder, router, fragment factory and coordinator fields that NavigationFragment reads. Injection runs before super.onCreate, so the lateinit fields are set
 * before any base-class code reads them.
 */
package co.telralio.upgrade.ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import containerdi.UpgradeContainerComponent
import containerdi.UpgradeContainerDependencies
import androidx.fragment.app.FragmentFactory
import mobi.garlavel.core.navigation.FragmentBuilder
import injection.FragmentInjectable
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import upgradeflow.UpgradeCoordinator

class UpgradeContainerFragment(
    private val dependencies: UpgradeContainerDependencies
) : NavigationFragment(), FragmentInjectable {
    @Inject override lateinit var fragmentFactory: FragmentFactory
    @Inject override lateinit var navigatorHolder: NavigatorHolder
    @Inject override lateinit var router: Router
    @Inject lateinit var coordinator: UpgradeCoordinator

    override fun isBackNavigationAllowed() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        UpgradeContainerComponent.builder()
            .build(dependencies, activity = requireActivity() as AppCompatActivity)
            .inject(fragment = this)
        super.onCreate(savedInstanceState)
        // The flow is started only on a fresh creation, so a fragment recreated from saved state
        // does not start the flow a second time.
        if (savedInstanceState == null) coordinator.start()
    }

    companion object {
        /**
         * The fragment takes a constructor argument, so it cannot be made by the default no-arg
         * instantiation and must be created through this factory lambda, which captures the
         * dependencies.
         */
        fun createFactory(dependencies: UpgradeContainerDependencies) =
            FragmentBuilder<UpgradeContainerFragment> {
                UpgradeContainerFragment(dependencies)
            }
    }
}
