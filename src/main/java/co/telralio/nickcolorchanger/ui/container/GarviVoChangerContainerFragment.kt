/*
 * Acts as a navigation container. A Dagger component built from the constructor dependencies
 * supplies its fragment factory, navigator holder, router and NavigationHelper. The
 * NavigationHelper opens the first screen only when the fragment is created fresh. Back navigation
 * is reported as not allowed for this container.
 */
package co.telralio.nickcolorchanger.ui.container

import android.os.Bundle
import chatfeed.ChatFeedContract
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import app.garvivo.component.DaggerGarviVoChangerComponent
import app.garvivo.component.GarviVoChangerDependencies
import app.feed.navigation.NavigationHelper
import com.github.terrakok.cicerone.NavigatorHolder

class GarviVoChangerContainerFragment(
    private val dependencies: GarviVoChangerDependencies
) : NavigationFragment(), ChatFeedContract {

    @Inject
    override lateinit var fragmentFactory: BuilderFragmentFactory

    @Inject
    protected override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: GarlaVelRouter

    @Inject
    lateinit var coordinator: NavigationHelper

    override fun isBackNavigationAllowed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit property here is already set
        // when the base class's onCreate runs; reading one unset would throw
        // UninitializedPropertyAccessException.
        DaggerGarviVoChangerComponent.factory()
            .createComponent(dependencies)
            .inject(this)

        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on first creation, so after recreation the default
        // screen is not opened a second time.
        if (savedInstanceState == null) coordinator.openDefaultScreen()
    }

    companion object Factory {
        private fun createFragment(dependencies: GarviVoChangerDependencies) =
            GarviVoChangerContainerFragment(dependencies)

        /**
         * The returned builder holds the dependencies, so each create() call makes a new container
         * with them.
         */
        fun createProvider(
            dependencies: GarviVoChangerDependencies
        ): FragmentBuilder<GarviVoChangerContainerFragment> =
            object : FragmentBuilder<GarviVoChangerContainerFragment>(
                GarviVoChangerContainerFragment::class
            ) {
                override fun create() = createFragment(dependencies)
            }
    }
}
