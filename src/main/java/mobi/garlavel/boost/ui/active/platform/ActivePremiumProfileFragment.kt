package mobi.garlavel.boost.ui.active.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.boost.ui.active.controller.ActivePremiumProfileController
import activeprofiledi.ActivePremiumProfileComponents
import mobi.garlavel.boost.ui.active.di.ActivePremiumProfileDependencies
import activeprofileview.DebugEventNames
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import fragmentfactory.FragmentFactory
import instancekeeper.instanceKeeperOf
import kotlin.reflect.KClass
import premiumprofile.Layouts
import premiumprofile.LaunchState
import themedinflater.ThemedInflaterProvider

/**
 * Dependencies arrive through the constructor, so instances are built by create() rather than by a
 * no-argument instantiation.
 */
class ActivePremiumProfileFragment(
    private val dependencies: ActivePremiumProfileDependencies
) : Fragment(Layouts.activePremiumProfile) {

    lateinit var controller: ActivePremiumProfileController
    private val lazyController by lazy { ThemedInflaterProvider(this, LaunchState.activeProfile) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the controller and the keepers exist before the
        // superclass restores state.
        ActivePremiumProfileComponents.factory().create(
            dependencies,
            stateKeeper(),
            instanceKeeperOf(this)
        ).inject(this)

        super.onCreate(savedInstanceState)
    }

    /**
     * Every inflater request goes through the same provider, which is created on first use.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        lazyController.provide(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle rather than the fragment's, so the controller detaches each
        // time the view is destroyed while the fragment lives on.
        controller.onViewCreated(
            DebugEventNames(view),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {
        fun create(
            dependencies: ActivePremiumProfileDependencies
        ): FragmentFactory<ActivePremiumProfileFragment> =
            ActiveFragmentFactory(
                { ActivePremiumProfileFragment(dependencies) },
                ActivePremiumProfileFragment::class
            )

        // Builds the fragment lazily through the given creator.
        private class ActiveFragmentFactory(
            private val creator: () -> ActivePremiumProfileFragment,
            kClass: KClass<ActivePremiumProfileFragment>
        ) : FragmentFactory<ActivePremiumProfileFragment>(kClass) {
            override fun createFragment(): Fragment = creator()
        }
    }
}
