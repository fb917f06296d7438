/*
 * Hosts the GDPR consent flow's child screens and owns their navigation. In onCreate it builds a
 * Dagger component from the constructor dependencies, the Essenty state keeper and the activity,
 * and injects the router, navigator holder, fragment factory, coordinator and analytics. It then
 * attaches an activity-bound presenter, which it detaches in onDestroy. It gives the coordinator
 * an exit action that removes this fragment, and it starts the flow only on a fresh creation.
 */
package mobi.garlavel.gdpr.ui.container

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.gdpr.analytics.GdprAnalytics
import mobi.garlavel.gdpr.ui.container.di.DaggerGdprContainerComponent
import mobi.garlavel.gdpr.ui.container.di.GdprContainerDependencies
import mobi.garlavel.gdpr.ui.GdprCoordinator
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import com.github.terrakok.cicerone.NavigatorHolder

/**
 * Fragment that holds Router for the child screens
 */
class GdprContainerFragment(
    private val dependencies: GdprContainerDependencies
) : NavigationFragment() {
    /**
     * An injected function rather than an instance, because the provider needs the activity, which
     * is only available once the fragment is attached.
     */
    @Inject
    lateinit var mGdprFragmentMethodsProvider: @JvmSuppressWildcards (AppCompatActivity) -> GdprFragmentMethodsProvider

    @Inject
    lateinit var coordinator: GdprCoordinator

    @Inject
    override lateinit var fragmentFactory: DefaultFragmentFactory

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: GarlaVelRouter

    @Inject
    lateinit var gdprAnalytics: GdprAnalytics

    /**
     * Lazy, so the provider is built on first use in onCreate, after injection has set the factory
     * function.
     */
    private val presenter: GdprFragmentMethodsProvider by lazy {
        mGdprFragmentMethodsProvider(requireActivity() as AppCompatActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the overridden fragmentFactory, navigatorHolder
        // and router are already set when the base class's onCreate runs.
        DaggerGdprContainerComponent.factory()
            .create(
                dependencies = dependencies,
                stateKeeper = stateKeeper(),
                activity = requireActivity() as AppCompatActivity
            )
            .inject(this)

        super.onCreate(savedInstanceState)
        presenter.onAttach()
        // The exit action removes the whole container from the activity's fragment manager, and
        // its child screens go with it.
        coordinator.exit = {
            requireActivity().supportFragmentManager.commit {
                remove(this@GdprContainerFragment)
            }
        }
        // When the fragment is recreated from saved state, the flow is not restarted, so the
        // screen that was already shown is kept.
        if (savedInstanceState == null) {
            coordinator.start()
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Tracked only on the first view creation, so configuration changes do not log a
            // second view.
            gdprAnalytics.trackLawPrivacyViewed()
        }
    }

    companion object {

        /**
         * The dependencies reach the fragment through its constructor, so instances have to be
         * created through this builder.
         */
        fun fragmentBuilder(
            dependencies: GdprContainerDependencies
        ): FragmentBuilder<GdprContainerFragment> =
            FragmentBuilder { GdprContainerFragment(dependencies) }
    }
}
