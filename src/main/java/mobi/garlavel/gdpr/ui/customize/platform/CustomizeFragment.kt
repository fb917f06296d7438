/*
 * Shows the GDPR customize screen as a thin platform shell. The fragment injects a controller from
 * a Dagger component built with the passed dependencies and the Essenty instance keeper. Each time
 * a view is created, it hands the controller a fresh view wrapper together with the view's
 * lifecycle.
 */
package mobi.garlavel.gdpr.ui.customize.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.gdpr.di.LayoutTypes
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import javax.inject.Inject
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.gdpr.ui.customize.controller.CustomizeControllerImpl
import mobi.garlavel.gdpr.ui.customize.di.CustomizeDependencies
import mobi.garlavel.gdpr.ui.customize.di.DaggerCustomizeComponent
import mobi.garlavel.gdpr.ui.customize.view.CustomizeViewImpl

class CustomizeFragment(
    private val dependencies: CustomizeDependencies
) : Fragment(LayoutTypes.resources) {

    @Inject
    internal lateinit var controller: CustomizeControllerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the controller is ready before any view
        // callback.
        DaggerCustomizeComponent.factory()
            .create(dependencies, instanceKeeper())
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view wrapper is made for each view, and the view lifecycle is passed so the
        // controller's binding ends when that view is destroyed.
        controller.onViewCreated(CustomizeViewImpl(view), viewLifecycleOwner.essentyLifecycle())
    }

    companion object {
        /**
         * The dependencies reach the fragment through its constructor, so it has to be built
         * through this builder.
         */
        fun fragmentBuilder(
            dependencies: CustomizeDependencies
        ): FragmentBuilder<CustomizeFragment> =
            FragmentBuilder { CustomizeFragment(dependencies) }
    }
}
