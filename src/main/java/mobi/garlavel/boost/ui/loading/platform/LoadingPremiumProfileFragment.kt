/*
 * Shows the loading premium-profile screen. onCreate builds a Dagger component from the
 * constructor's dependencies, instanceKeeper and stateKeeper, then injects the fragment, and
 * onViewCreated passes the controller a view wrapper and the view's lifecycle. The layout comes
 * from R.layout.loading_premium_profile_fragment through the Fragment constructor. Instances are
 * made through fragmentBuilder, whose builder creates a new fragment with the captured
 * dependencies on every build.
 */
package mobi.garlavel.boost.ui.loading.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.navigation.FragmentBuilder
import kotlin.reflect.KClass
import mobi.garlavel.boost.ui.loading.controller.LoadingPremiumProfileController
import mobi.garlavel.boost.ui.loading.di.DaggerLoadingPremiumProfileComponent
import mobi.garlavel.boost.ui.loading.di.LoadingPremiumProfileDependencies
import mobi.garlavel.boost.ui.loading.view.LoadingPremiumProfileViewImpl
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.boost.R

/**
 * Takes dependencies through its constructor, so it is built via fragmentBuilder() rather than by
 * no-argument instantiation.
 */
class LoadingPremiumProfileFragment(
    private val dependencies: LoadingPremiumProfileDependencies
) : Fragment(R.layout.loading_premium_profile_fragment) {

    /**
     * Assigned by inject in onCreate and first read in onViewCreated; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: LoadingPremiumProfileController
    lateinit var coordinator: PremiumProfileCoordinator
    lateinit var coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerLoadingPremiumProfileComponent.factory()
            .create(
                dependencies,
                instanceKeeper(),
                stateKeeper()
            ).inject(this)

        // Runs after injection, so the lateinit fields are set before the base class goes on with
        // creation.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing the view lifecycle ties this binding to the current view; each time the view is
        // recreated, a new wrapper and lifecycle are passed.
        controller.onViewCreated(
            LoadingPremiumProfileViewImpl(view),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {
        fun fragmentBuilder(dependencies: LoadingPremiumProfileDependencies): FragmentBuilder<LoadingPremiumProfileFragment> =
            LoadingFragmentFactory(
                { LoadingPremiumProfileFragment(dependencies) },
                LoadingPremiumProfileFragment::class
            )

        // Builds the fragment lazily through the given creator.
        private class LoadingFragmentFactory(
            private val creator: () -> LoadingPremiumProfileFragment,
            kClass: KClass<LoadingPremiumProfileFragment>
        ) : FragmentBuilder<LoadingPremiumProfileFragment>(kClass) {
            override fun build(): LoadingPremiumProfileFragment = creator()
        }
    }
}
