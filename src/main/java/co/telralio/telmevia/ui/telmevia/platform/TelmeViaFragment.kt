/*
 * Shows a profile screen from layout_primary and drives it with an MVI controller. createProvider
 * returns a FragmentBuilder that creates the fragment with its dependencies. onCreate builds a
 * component from those dependencies, an instance keeper and a state keeper, then injects the
 * controller before super.onCreate. onViewCreated binds a ProfileView over the layout to the view
 * lifecycle.
 */
package co.telralio.telmevia.ui.telmevia.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import app.statekeeper.StateKeeperBinder
import telmevia.TelmeViaComponent2
import telmevia.TelmeViaDependencies
import badgechangerui.R
import mobi.garlavel.mvi.MviController
import app.api.di.FragmentBuilder
import javax.inject.Inject
import viewmodel.keeper.instanceKeeper
import app.profile.ProfileContract
import app.profile.ProfileView

class TelmeViaFragment(
    private val dependencies: TelmeViaDependencies
) : Fragment(R.layout.layout_primary) {

    companion object {

        fun createProvider(dependencies: TelmeViaDependencies) =
            object : FragmentBuilder<TelmeViaFragment>(TelmeViaFragment::class) {
                override fun create() = createFragment(dependencies)
            }

        private fun createFragment(dependencies: TelmeViaDependencies): TelmeViaFragment {
            return TelmeViaFragment(dependencies)
        }
    }

    @Inject
    lateinit var controller: MviController<ProfileContract>

    override fun onCreate(savedInstanceState: Bundle?) {
        TelmeViaComponent2.factory().create(
            dependencies,
            instanceKeeper(),
            stateKeeper = StateKeeperBinder.createStateKeeper(savedStateRegistry, discardSavedState = false) { true }
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(ProfileView(view), viewLifecycleOwner.essentyLifecycle())
    }
}
