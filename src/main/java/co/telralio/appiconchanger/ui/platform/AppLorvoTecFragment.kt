/*
 * Shows the app icon picker screen from layout_primary and drives it with an MVI controller.
 * createProvider returns a FragmentBuilder that creates the fragment with its dependencies.
 * onCreate builds a Dagger component from those dependencies, an instance keeper and the context,
 * and injects the controller. onViewCreated then hands the controller an AppIconPickerView over
 * the inflated layout plus the view lifecycle, so injection must happen before the view is
 * created.
 */
package co.telralio.appiconchanger.ui.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import mobi.garlavel.mvi.MviController
import app.api.di.FragmentBuilder
import iconchangerui.R
import appicon4.AppIconPicker
import appicon4.AppIconPickerView
import javax.inject.Inject
import viewmodel.keeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import app.icon.di.AppLorvoTecDependencies
import app.icon.di.DaggerLorvoTecComponent

class AppLorvoTecFragment(
    private val dependencies: AppLorvoTecDependencies
) : Fragment(R.layout.layout_primary) {

    companion object {

        fun createProvider(dependencies: AppLorvoTecDependencies) =
            object : FragmentBuilder<AppLorvoTecFragment>(AppLorvoTecFragment::class) {
                override fun create() = createFragment(dependencies)
            }

        private fun createFragment(dependencies: AppLorvoTecDependencies): AppLorvoTecFragment {
            return AppLorvoTecFragment(dependencies)
        }
    }

    @Inject
    lateinit var controller: MviController<AppIconPicker>

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerLorvoTecComponent
            .builder()
            .create(dependencies, instanceKeeper(), this.requireContext())
            .inject(
                fragment = this
            )
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner ties the binding to the view, which can be destroyed and
        // recreated while the fragment itself lives on.
        controller.onViewCreated(AppIconPickerView(view), viewLifecycleOwner.essentyLifecycle())
    }
}
