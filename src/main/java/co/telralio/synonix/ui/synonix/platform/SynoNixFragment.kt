/*
 * Shows a content screen bound to a ContentCallback. onCreate builds a component from the
 * constructor dependencies and instanceKeeper(), then calls attach(this) on it before
 * super.onCreate. onViewCreated passes the controller a SettingsView wrapping the layout, together
 * with the view lifecycle.
 */
package co.telralio.synonix.ui.synonix.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.api.di.FragmentBuilder
import viewmodel.keeper.instanceKeeper
import javax.inject.Inject
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import callbacks.ContentCallback
import mypremiumresources.SynoNixLayouts
import mypremiumscreen.SynoNixComponent
import premium.di.PremiumDependencies
import app.settings2.SettingsView

class SynoNixFragment(
    private val dependencies: PremiumDependencies
) : Fragment(SynoNixLayouts.ContentLayout) {

    @Inject
    lateinit var controller: ContentCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        SynoNixComponent.factory()
            .create(dependencies, instanceKeeper())
            .attach(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // controller is lateinit and nothing in this class assigns it, so the component must fill
        // it before this point; otherwise reading it throws UninitializedPropertyAccessException.
        controller.onViewCreated(
            SettingsView(view),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object Factory {
        private fun createFragment(dependencies: PremiumDependencies) = SynoNixFragment(dependencies)
        /**
         * Each create() call returns a new fragment holding the captured dependencies.
         */
        fun createProvider(dependencies: PremiumDependencies): FragmentBuilder<SynoNixFragment> =
            object : FragmentBuilder<SynoNixFragment>(SynoNixFragment::class) {
                override fun create() = createFragment(dependencies)
            }
    }
}
