/*
 * Hosts the info screen and wires its controller to the view. In onCreate a Dagger component is
 * built from the constructor's dependencies and the fragment's Essenty instance keeper, and it
 * injects the controller. When the view exists, the controller gets a wrapper around it together
 * with the view's lifecycle. The companion's builder creates the fragment with its dependencies.
 */
package mobi.garlavel.gdpr.ui.info.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.gdpr.di.LayoutTypes
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import javax.inject.Inject
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.gdpr.ui.info.controller.InfoControllerImpl
import mobi.garlavel.gdpr.ui.info.di.DaggerInfoComponent
import mobi.garlavel.gdpr.ui.info.di.InfoDependencies
import mobi.garlavel.gdpr.ui.info.view.InfoViewImpl

class InfoFragment(
        private val dependencies: InfoDependencies
) : Fragment(LayoutTypes.INFO) {

    @Inject internal lateinit var controller: InfoControllerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the controller is set before the base fragment
        // goes on. The instance keeper holds objects that outlive configuration changes.
        DaggerInfoComponent.factory()
                .create(dependencies, instanceKeeper())
                .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle is passed, not the fragment's, so whatever the controller binds to it
        // ends at onDestroyView.
        controller.onViewCreated(InfoViewImpl(view), viewLifecycleOwner.essentyLifecycle())
    }

    companion object Factory {
        private fun createInstance(dependencies: InfoDependencies): InfoFragment {
            return InfoFragment(dependencies)
        }

        fun fragmentBuilder(dependencies: InfoDependencies): FragmentBuilder<InfoFragment> {
            // The anonymous builder captures the dependencies, and each build() call returns a new
            // fragment.
            return object : FragmentBuilder<InfoFragment>(InfoFragment::class) {
                override fun build(): InfoFragment = createInstance(dependencies)
            }
        }
    }
}
