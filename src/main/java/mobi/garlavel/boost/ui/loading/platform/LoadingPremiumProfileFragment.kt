package mobi.garlavel.boost.ui.loading.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import coroutinescope.CoroutineScopeProvider
import fragmentfactory.FragmentFactory
import instancekeeper.instanceKeeperOf
import kotlin.reflect.KClass
import mobi.garlavel.boost.ui.loading.controller.LoadingPremiumProfileController
import loadingprofiledi.LoadingPremiumProfileComponents
import mobi.garlavel.boost.ui.loading.di.LoadingPremiumProfileDependencies
import mobi.garlavel.boost.ui.loading.view.LoadingPremiumProfileViewImpl
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import premiumprofile.Layouts

/**
 * Takes dependencies through its constructor, so it is built via create() rather than by
 * no-argument instantiation.
 */
class LoadingPremiumProfileFragment(
    private val dependencies: LoadingPremiumProfileDependencies
) : Fragment(Layouts.loadingPremiumProfile) {

    lateinit var controller: LoadingPremiumProfileController
    lateinit var coordinator: PremiumProfileCoordinator
    lateinit var analytics: CoroutineScopeProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the controller and the other fields are set before the
        // superclass's create step runs.
        LoadingPremiumProfileComponents.factory()
            .create(
                dependencies,
                stateKeeper(),
                instanceKeeperOf(this)
            ).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view wrapper is bound for each view. Using the view lifecycle detaches the
        // controller when the view is destroyed while the fragment survives.
        controller.onViewCreated(
            LoadingPremiumProfileViewImpl(view),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {
        fun create(dependencies: LoadingPremiumProfileDependencies): FragmentFactory<LoadingPremiumProfileFragment> =
            LoadingFragmentFactory(
                { LoadingPremiumProfileFragment(dependencies) },
                LoadingPremiumProfileFragment::class
            )

        // Builds the fragment lazily through the given creator.
        private class LoadingFragmentFactory(
            private val creator: () -> LoadingPremiumProfileFragment,
            kClass: KClass<LoadingPremiumProfileFragment>
        ) : FragmentFactory<LoadingPremiumProfileFragment>(kClass) {
            override fun createFragment(): Fragment = creator()
        }
    }
}
