/*
 * Exposes the feature to navigation by adapting a VelvoNixComponent into the dependency interface
 * the dialog fragment needs. createFeature returns a provider whose router builds a fragment
 * builder from those adapted dependencies. createFeatureStub returns a plain dialog launcher
 * instead.
 */
package velvonix

import app.api.di.FragmentBuilder
import app.velvonix.di.VelvoNixDependencies as DialogDependencies
import co.telralio.velvonix.ui.platform.VelvoNixDialogFragment
import features.info.VelvoNixDialogLauncher
import features.info.VelvoNixLauncher
import features.info.VelvoNixNavigationProvider

interface VelvoNixComponentFactory {

    companion object {

        fun createFeature(component: VelvoNixComponent): VelvoNixNavigationProvider {

            return object : VelvoNixNavigationProvider {
                override val router: FragmentBuilder<*>
                    get() {
                        // The getter runs on every read, so each access builds a new dependency
                        // adapter and a new fragment builder.
                        return VelvoNixDialogFragment.providerFor(dialogDependencies(component))
                    }
            }
        }

        /**
         * Maps names across interfaces: the purchase provider is the analytics tracker, the
         * feature repository is the premium params, and the plan repository is the billing
         * manager.
         */
        private fun dialogDependencies(component: VelvoNixComponent): DialogDependencies {
            return object : DialogDependencies {
                override fun getPurchaseProvider() = component.analyticsTracker
                override fun getFeatureRepository() = component.premiumParams
                override fun getPlanRepository() = component.billingManager
                override fun getCoroutinesDispatchersProvider() = component.coroutinesDispatchersProvider
                override fun getResourcesProvider() = component.resourcesProvider
                override fun getStoreFactory() = component.storeFactory
            }
        }

        fun createFeatureStub(): VelvoNixLauncher {
            return VelvoNixDialogLauncher()
        }
    }

}
