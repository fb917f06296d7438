/*
 * Turns a SynoNixComponent into a PremiumViewModelProvider whose lambda builds the container
 * fragment provider. The lambda body runs only when the provider invokes it, and each run creates
 * a fresh ContainerDependencies object wired from the component.
 */
package synonix

import app.api.di.FragmentBuilder
import app.premium.PremiumViewModelProvider
import co.telralio.synonix.ui.container.SynoNixContainerFragment
import synonix.di.SynoNixDependencies as ContainerDependencies

interface SynoNixContainerProvider {

    companion object {
        fun createContainerFactory(
            component: SynoNixComponent
        ): PremiumViewModelProvider {
            return PremiumViewModelProvider {
                createContainerDependency(component)
            }
        }

        private fun createContainerDependency(
            component: SynoNixComponent
        ): FragmentBuilder<SynoNixContainerFragment> {
            return SynoNixContainerFragment.createProvider(
                object : ContainerDependencies {
                    // Properties are paired by type, not by name. For example, the container
                    // builder provider takes telmeViaRouterProvider and the screen provider takes
                    // telmeViaApi.
                    override val telmeViaContainerBuilderProvider = component.telmeViaRouterProvider()
                    override val telmeViaScreenProvider = component.telmeViaApi()
                    override val appLorvoTecScreenProvider = component.appIconRouter()
                    override val garviVoChangerScreenProvider = component.garviVoChangerRouter()
                    override val garviVoChangerContainerBuilderProvider = component.garviVoChangerViewModelProvider()
                    override val appLorvoTecContainerBuilderProvider = component.appIconViewModelProvider()
                    // Dispatchers, resources and the store factory are read as component
                    // properties, while the rest come from component functions.
                    override val coroutinesDispatchersProvider = component.coroutinesDispatchersProvider
                    override val resourcesProvider = component.resourcesProvider
                    override val userPremiumParamsHolder = component.userPremiumParamsFlow()
                    override val velvoNixDialogStarter = component.velvoNixLauncher()
                    override val userPremiumInfoProvider = component.premiumParams()
                    // premiumPaymentsProvider receives the component's prefsEditor, and
                    // synoNixNavigation receives its premiumActivityInjector.
                    override val premiumPaymentsProvider = component.prefsEditor()
                    override val synoNixNavigation = component.premiumActivityInjector()
                    override val storeFactory = component.storeFactory
                }
            )
        }
    }
}
