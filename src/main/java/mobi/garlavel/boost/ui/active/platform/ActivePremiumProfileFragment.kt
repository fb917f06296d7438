/*
 * Shows the active premium-profile screen: onCreate builds a Dagger component from the
 * constructor's dependencies and injects the controller, and onViewCreated hands that controller a
 * view wrapper and the view lifecycle. The layout inflater comes from a FragmentComponent made
 * with this fragment and R.style.Theme_PremiumProfile.
 */
package mobi.garlavel.boost.ui.active.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.boost.ui.active.controller.ActivePremiumProfileController
import mobi.garlavel.boost.ui.active.di.DaggerActivePremiumProfileComponent
import mobi.garlavel.boost.ui.active.di.ActivePremiumProfileDependencies
import mobi.garlavel.boost.ui.active.view.ActivePremiumProfileViewImpl
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import mobi.garlavel.core.navigation.FragmentBuilder
import kotlin.reflect.KClass
import fragmentcomponent.FragmentComponent
import mobi.garlavel.boost.R

/**
 * Dependencies arrive through the constructor, so instances are built by fragmentBuilder() rather than by a
 * no-argument instantiation.
 */
class ActivePremiumProfileFragment(
    private val dependencies: ActivePremiumProfileDependencies
) : Fragment(R.layout.active_premium_profile_fragment) {

    /**
     * Assigned by inject in onCreate and first read in onViewCreated; a read before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var controller: ActivePremiumProfileController
    private val lazyController by lazy { FragmentComponent(this, R.style.Theme_PremiumProfile) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and instanceKeeper and stateKeeper link the
        // component to this fragment's retained instances and saved state.
        DaggerActivePremiumProfileComponent.factory().create(
            dependencies,
            instanceKeeper(),
            stateKeeper()
        ).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        lazyController.createInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new wrapper and the view lifecycle are passed each time the view is created, so the
        // controller gets a fresh pair after every view recreation.
        controller.onViewCreated(
            ActivePremiumProfileViewImpl(view),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {
        /**
         * The lambda captures dependencies, so every build call makes a new fragment sharing that
         * same dependencies object.
         */
        fun fragmentBuilder(
            dependencies: ActivePremiumProfileDependencies
        ): FragmentBuilder<ActivePremiumProfileFragment> =
            ActiveFragmentFactory(
                { ActivePremiumProfileFragment(dependencies) },
                ActivePremiumProfileFragment::class
            )

        // Builds the fragment lazily through the given creator.
        private class ActiveFragmentFactory(
            private val creator: () -> ActivePremiumProfileFragment,
            kClass: KClass<ActivePremiumProfileFragment>
        ) : FragmentBuilder<ActivePremiumProfileFragment>(kClass) {
            override fun build(): ActivePremiumProfileFragment = creator()
        }
    }
}
