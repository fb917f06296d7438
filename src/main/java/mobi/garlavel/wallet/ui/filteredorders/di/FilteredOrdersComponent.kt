/*
 * Dagger component for the filtered-orders screen that builds its graph from FilteredOrdersModule
 * and the host-supplied FilteredOrdersDependencies, then injects FilteredOrdersFragment. Bindings
 * marked PerScreen are created once per component instance.
 */
package mobi.garlavel.wallet.ui.filteredorders.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment

@PerScreen
@Component(
    modules = [FilteredOrdersModule::class],
    dependencies = [FilteredOrdersDependencies::class]
)
internal interface FilteredOrdersComponent {

    fun inject(fragment: FilteredOrdersFragment)

    @Component.Factory
    interface Factory {

        // Each BindsInstance argument becomes injectable anywhere in this graph, alongside the
        // properties exposed by the dependencies interface.
        fun create(
            dependencies: FilteredOrdersDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance productType: ProductType,
        ): FilteredOrdersComponent
    }
}
