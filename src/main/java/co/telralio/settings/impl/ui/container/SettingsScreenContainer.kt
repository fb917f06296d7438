/*
 * Hosts the settings flow in a navigation fragment. onCreate builds SettingsScreenComponent from
 * the constructor dependencies and injects the navigator holder, router, coordinator and fragment
 * factory before calling super.onCreate, so these overridden properties are set before the base
 * class runs. The coordinator is started only when there is no saved state. The companion hands
 * out a FragmentProvider that closes over the dependencies.
 */
package co.telralio.settings.impl.ui.container

import android.os.Bundle
import androidx.fragment.app.Fragment
import containerdi.SettingsDependencies
import containerdi.SettingsScreenComponent
import coordination.Coordinator
import androidx.fragment.app.FragmentFactory
import fragments.FragmentProvider
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

public class SettingsScreenContainer(
    private val dependencies: SettingsDependencies
) : NavigationFragment() {

    @Inject
    public override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    public override lateinit var router: Router

    @Inject
    public lateinit var coordinator: Coordinator

    @Inject
    public override lateinit var fragmentFactory: FragmentFactory

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: reading any of these lateinit properties before it throws
        // UninitializedPropertyAccessException.
        SettingsScreenComponent.builder().dependencies(dependencies).inject(this)
        super.onCreate(savedInstanceState)
        // Start the flow only on first creation, not after state restore
        savedInstanceState?.run { } ?: coordinator.start()
    }

    public companion object {
        @JvmStatic
        private fun createContainer(dependencies: SettingsDependencies): SettingsScreenContainer =
            SettingsScreenContainer(dependencies)

        /**
         * Each createFragment call builds a new container with the same dependencies.
         */
        public fun provider(dependencies: SettingsDependencies): FragmentProvider<SettingsScreenContainer> =
            object : FragmentProvider<SettingsScreenContainer>(SettingsScreenContainer::class) {
                public override fun createFragment(): Fragment = createContainer(dependencies)
            }
    }
}
