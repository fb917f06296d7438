/*
 * Hosts the premium-profile navigation flow. onCreate injects the factory, navigator holder,
 * router, coordinator and analytics from a Dagger component built on
 * PremiumProfileComponentHolder.component, then calls super.onCreate. After that it copies the
 * open location and display type from the arguments into the shared AnalyticDataKeeper, reports
 * the view, and starts the coordinator on first creation.
 */
package mobi.garlavel.boost.ui.container

import android.os.Bundle
import androidx.fragment.app.Fragment
import mobi.garlavel.boost.ui.container.di.DaggerPremiumProfileContainerComponent
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import com.arkivanov.essenty.statekeeper.stateKeeper
import kotlin.reflect.KClass
import mobi.garlavel.navigation.NavigationFragment
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import mobi.garlavel.boost.analytics.PremiumProfileAnalytics
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.boost.PremiumProfileComponentHolder
import mobi.garlavel.boost.utils.AnalyticDataKeeper

class PremiumProfileContainer : NavigationFragment() {

    /**
     * These override NavigationFragment's members, and all are assigned by inject in onCreate.
     */
    override lateinit var fragmentFactory: DefaultFragmentFactory
    override lateinit var navigatorHolder: NavigatorHolder
    override lateinit var router: Router
    lateinit var coordinator: PremiumProfileCoordinator
    lateinit var premiumProfileAnalytics: PremiumProfileAnalytics

    /**
     * The navigation members are lateinit fields, so injection must come before super.onCreate.
     * Reading them earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The shared component from PremiumProfileComponentHolder supplies dependencies, and
        // stateKeeper supplies this fragment's saved state.
        DaggerPremiumProfileContainerComponent.factory()
            .create(PremiumProfileComponentHolder.component, stateKeeper())
            .inject(this)

        super.onCreate(savedInstanceState)

        // AnalyticDataKeeper is referenced as a single shared object, so these values replace any
        // set by an earlier open and stay visible to other readers. A missing arguments bundle or
        // key gives an empty string, not null.
        val analytics = AnalyticDataKeeper
        analytics.openLocation = arguments?.getString("open_location").orEmpty()
        analytics.displayType = arguments?.getString("display_type").orEmpty()
        // Unlike coordinator.start, this runs on every onCreate, including recreation with saved
        // state.
        premiumProfileAnalytics.trackPremiumProfileViewed(
            analytics.openLocation,
            analytics.displayType
        )

        // Start the flow only on first creation, not after recreation.
        if (savedInstanceState == null) {
            coordinator.start()
        }
    }

    companion object {
        /**
         * Each call returns a new builder. The container itself is built only when build runs.
         */
        fun fragmentBuilder(): FragmentBuilder<PremiumProfileContainer> = ContainerFragmentFactory(
            { PremiumProfileContainer() },
            PremiumProfileContainer::class
        )

        // Builds the container lazily through the given creator.
        private class ContainerFragmentFactory(
            private val creator: () -> PremiumProfileContainer,
            containerClass: KClass<PremiumProfileContainer>
        ) : FragmentBuilder<PremiumProfileContainer>(containerClass) {
            override fun build(): PremiumProfileContainer = creator()
        }
    }
}
