/*
 * Hosts a navigation container that builds its dependency-injection component from the
 * constructor-supplied dependencies and injects its fragment factory, navigator holder, router and
 * coordinator. Injection runs before super.onCreate, so the injected overrides are already set
 * when the base NavigationFragment's onCreate runs. On a fresh start the coordinator opens the
 * home screen.
 */
package co.telralio.telmevia.ui.container

import android.os.Bundle
import app.telmevia.di.TelmeViaComponentFactory
import app.telmevia.di.TelmeViaDependencies
import chatfeed.ChatFeedContract
import app.navigation.AppNavigator
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

internal class TelmeViaContainerFragment(
    private val dependencies: TelmeViaDependencies
) : NavigationFragment(),
    ChatFeedContract {

    @Inject
    override lateinit var fragmentFactory: BuilderFragmentFactory

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var coordinator: AppNavigator
    override fun isBackNavigationAllowed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        TelmeViaComponentFactory
            .builder()
            .create(dependencies)
            .inject(this)

        super.onCreate(savedInstanceState)

        // Only a fresh creation opens home; when the fragment is recreated from saved state, this
        // call is skipped.
        if (savedInstanceState == null) {
            coordinator.openHome()
        }
    }

    companion object {

        /**
         * The fragment has no no-arg constructor, so construction is wrapped in a FragmentBuilder
         * lambda that captures the dependencies.
         */
        fun providerFor(
            dependencies: TelmeViaDependencies
        ) = FragmentBuilder.create { createFragment(dependencies) }

        private fun createFragment(
            dependencies: TelmeViaDependencies
        ) = TelmeViaContainerFragment(dependencies)
    }
}
