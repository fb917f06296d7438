/*
 * Container fragment for the age requester flow. It builds an injector from the dependencies given
 * to its constructor and injects the navigation pieces and the coordinator. It then hands the
 * coordinator an onboarding screen built for the host activity. The coordinator is started only on
 * a fresh creation. Because the constructor takes an argument, instances are made through
 * provider, which wraps the dependencies in a FragmentProvider whose instantiateFragment calls the
 * constructor.
 */
package co.telralio.agerequester.ui.container

import onboarding.OnboardingScreenInteractions

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import container.AgeRequesterContainerDependencies
import container.AgeRequesterContainerInjector

import coordinator.AgeRequesterCoordinator

import di.FragmentInjectable

import javax.inject.Inject

import kotlin.reflect.KClass

import mobi.garlavel.navigation.NavigationFragment

import com.github.terrakok.cicerone.NavigatorHolder

import com.github.terrakok.cicerone.Router

import androidx.fragment.app.FragmentFactory
import screens.FragmentProvider

internal class AgeRequesterContainerFragment(
    private val dependencies: AgeRequesterContainerDependencies
) : NavigationFragment(), FragmentInjectable {

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var coordinator: AgeRequesterCoordinator

    @Inject
    override lateinit var router: Router

    @Inject
    override lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var onboardingScreenInteractionsProvider: (AppCompatActivity) -> OnboardingScreenInteractions

    /**
     * Lazy, so requireActivity is first called in onCreate, once the fragment is attached. The
     * cast requires the host to be an AppCompatActivity.
     */
    private val onboardingScreen by lazy { onboardingScreenInteractionsProvider(requireActivity() as AppCompatActivity) }


    override fun isBackNavigationAllowed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the overridden navigatorHolder, router and
        // fragmentFactory are set before the base class's onCreate runs.
        AgeRequesterContainerInjector.factory()
            .create(dependencies)
            .inject(this)
        super.onCreate(savedInstanceState)

        coordinator.attachOnboardingScreen(onboardingScreen)
        // When savedInstanceState is non-null the coordinator is not started again, and the
        // restored screens stand. Only a first creation calls start.
        savedInstanceState ?: coordinator.start()
    }

    companion object {

        private fun createFragment(d: AgeRequesterContainerDependencies) =
            AgeRequesterContainerFragment(d)

        /**
         * Every instantiateFragment call builds a new fragment, and all of them share the same
         * dependencies object.
         */
        fun provider(dependencies: AgeRequesterContainerDependencies): FragmentProvider<AgeRequesterContainerFragment> =
            AgeRequesterContainerFragmentProvider(
                { createFragment(dependencies) },
                AgeRequesterContainerFragment::class
            )

        private class AgeRequesterContainerFragmentProvider(
            private val createFragment: () -> AgeRequesterContainerFragment,
            kc: KClass<AgeRequesterContainerFragment>
        ) : FragmentProvider<AgeRequesterContainerFragment>(kc) {
            override fun instantiateFragment(): AgeRequesterContainerFragment = createFragment()
        }
    }
}
