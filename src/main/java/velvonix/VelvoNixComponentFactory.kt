package velvonix

import app.api.di.FragmentBuilder
import co.telralio.velvonix.ui.platform.VelvoNixDialogFragment
import features.info.VelvoNixDialogLauncher
import features.info.VelvoNixLauncher
import features.info.VelvoNixNavigationProvider

interface VelvoNixComponentFactory {

    companion object {

        fun createFeature(component: VelvoNixComponent): VelvoNixNavigationProvider {

            return object : VelvoNixNavigationProvider {
                override fun getRouter(): FragmentBuilder {
                    // Each getRouter call builds a new fragment builder around the same component.
                    return VelvoNixDialogFragment.fragmentBuilder(component)
                }
            }
        }

        fun createFeatureStub(): VelvoNixLauncher {
            // Unlike createFeature, the stub needs no component.
            return VelvoNixDialogLauncher()
        }
    }

}
