/*
 * Drives a colour picker screen through an MviController. onCreate builds a component from the
 * constructor dependencies and instanceKeeper(), and injects the controller before super.onCreate.
 * onViewCreated then hands the controller a ColorPickerView over the inflated layout, together
 * with the view's lifecycle.
 */
package co.telralio.nickcolorchanger.ui.nickcolorchanger.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.sylevik.ColorPickerContract
import app.sylevik.ColorPickerView
import app.api.di.FragmentBuilder
import viewmodel.keeper.instanceKeeper
import javax.inject.Inject
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.mvi.MviController
import nickcolorresources.GarviVoLayouts
import nickcolorscreen.GarviVoChangerComponent
import app.fentenix.GarviVoChangerDependencies

class GarviVoChangerFragment(
    private val dependencies: GarviVoChangerDependencies
) : Fragment(GarviVoLayouts.LayoutRes) {

    @Inject
    lateinit var controller: MviController<ColorPickerContract>

    override fun onCreate(savedInstanceState: Bundle?) {
        GarviVoChangerComponent.factory()
            .create(dependencies, instanceKeeper())
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle is passed instead of the fragment's own lifecycle. The view can be
        // destroyed and recreated while the fragment stays alive, and each new view gets its own
        // binding.
        controller.onViewCreated(
            ColorPickerView(view),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object Factory {
        private fun createFragment(dependencies: GarviVoChangerDependencies) =
            GarviVoChangerFragment(dependencies)

        /**
         * Each create() call builds a new fragment that holds the captured dependencies.
         */
        fun createProvider(
            dependencies: GarviVoChangerDependencies
        ): FragmentBuilder<GarviVoChangerFragment> =
            object : FragmentBuilder<GarviVoChangerFragment>(GarviVoChangerFragment::class) {
                override fun create() = createFragment(dependencies)
            }
    }
}
