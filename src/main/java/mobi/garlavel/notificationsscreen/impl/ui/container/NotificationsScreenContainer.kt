/*
 * A navigation fragment that builds its own dependency component from the dependencies given to
 * its constructor and injects the fragment factory, navigator holder, router and navigation
 * helper. It then opens the default screen on a fresh start. onCreate injects before calling
 * super.onCreate, so every injected member is already set when the base class runs. The companion
 * hands out a FragmentBuilder, because the class has only a constructor with arguments and so
 * cannot be created by reflection.
 */
package mobi.garlavel.notificationsscreen.impl.ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import brabevik.ContainerComponentBuilder
import brabevik.NotificationsScreenDependencies
import app.navigation2.NavigationHelper
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import com.github.terrakok.cicerone.NavigatorHolder
import ads.source.Refreshable
import mobi.garlavel.navigation.dialog.GarlaVelRouter

class NotificationsScreenContainer(
    private val dependencies: NotificationsScreenDependencies
) : NavigationFragment() {

    @Inject
    override lateinit var fragmentFactory: BuilderFragmentFactory

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: GarlaVelRouter

    @Inject
    lateinit var coordinator: NavigationHelper

    lateinit var onboardingScreenInteractionsProvider: (AppCompatActivity) -> Refreshable

    override fun onCreate(savedInstanceState: Bundle?) {
        ContainerComponentBuilder.factory()
            .create(dependencies)
            .injectContainer(this)
        super.onCreate(savedInstanceState)
        // Start the flow only on the first creation, not after a state restore
        if (savedInstanceState == null) {
            coordinator.openDefaultScreen()
        }
    }

    companion object {

        /**
         * Returns a builder keyed by this class whose create makes a new container, with the
         * captured dependencies, on each call.
         */
        fun createProvider(dependencies: NotificationsScreenDependencies) =
            object : FragmentBuilder<NotificationsScreenContainer>(NotificationsScreenContainer::class) {
                override fun create(): NotificationsScreenContainer = createInstance(dependencies)
            }

        private fun createInstance(dependencies: NotificationsScreenDependencies) =
            NotificationsScreenContainer(dependencies)
    }
}
