/*
 * Dagger component that combines GarraRiaModule with a host's GarraRiaDependencies. Its factory
 * also binds an InstanceKeeper into the graph, and the resulting component fills
 * GarraRiaPopupFragment's injected members.
 */
package garraria.di

import co.telralio.garraria.impl.ui.platform.GarraRiaPopupFragment
import dagger.BindsInstance
import dagger.Component
import viewmodel.keeper.InstanceKeeper

@Component(
    modules = [GarraRiaModule::class],
    dependencies = [GarraRiaDependencies::class]
)
internal interface GarraRiaPopupComponent {

    @Component.Factory
    interface Factory {

        fun create(dependencies: GarraRiaDependencies, @BindsInstance instanceKeeper: InstanceKeeper): GarraRiaPopupComponent
    }

    fun inject(fragment: GarraRiaPopupFragment)
}
