package mobi.garlavel.gdpr.ui.info.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.api.di.FragmentBuilder
import app.gdpr.di.LayoutTypes
import app.gdpr.info.InfoComponent
import app.gdpr.info.InfoDependencies
import app.gdpr.ui.GdprViewImpl
import gdpr.ui.info.InfoController
import javax.inject.Inject
import lifecycle.wrapOwner
import viewmodel.keeper.instanceKeeper

class InfoFragment(
        private val dependencies: InfoDependencies
) : Fragment(LayoutTypes.INFO) {

    @Inject lateinit var controller: InfoController

    /**
     * Injection runs before super.onCreate so the controller is set before any saved state is
     * restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InfoComponent.builder()
                .dependencies(dependencies, instanceKeeper())
                .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller gets the view's lifecycle owner, so its work ends when the view is
        // destroyed, not the fragment.
        controller.onViewCreated(GdprViewImpl(view), viewLifecycleOwner.wrapOwner())
    }

    companion object Factory {
        private fun createInstance(dependencies: InfoDependencies): InfoFragment {
            return InfoFragment(dependencies)
        }

        /**
         * There is no no-arg constructor, so instances come from this builder.
         */
        fun provider(dependencies: InfoDependencies): FragmentBuilder<InfoFragment> {
            return object : FragmentBuilder<InfoFragment>(InfoFragment::class) {
                override fun createFragment(): InfoFragment = createInstance(dependencies)
            }
        }
    }
}
