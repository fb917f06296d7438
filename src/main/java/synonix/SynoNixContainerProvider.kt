package synonix

import app.api.di.FragmentBuilder
import app.premium.PremiumViewModelProvider
import co.telralio.synonix.ui.container.SynoNixContainerFragment

interface SynoNixContainerProvider {

    companion object {
        fun createContainerFactory(
            component: SynoNixComponent
        ): PremiumViewModelProvider {
            // The builder is made inside the lambda, so each run yields a fresh FragmentBuilder
            // from the same component.
            return PremiumViewModelProvider {
                createContainerDependency(component)
            }
        }

        private fun createContainerDependency(
            component: SynoNixComponent
        ): FragmentBuilder {
            return SynoNixContainerFragment.createFragmentBuilder(
                component
            )
        }
    }
}
