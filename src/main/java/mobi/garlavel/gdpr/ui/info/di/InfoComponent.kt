/*
 * Dagger component for the info screen, scoped per screen, built from InfoDependencies plus a
 * bound InstanceKeeper, and used to inject InfoFragment.
 */
package mobi.garlavel.gdpr.ui.info.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.gdpr.ui.info.platform.InfoFragment

@PerScreen
@Component(
    modules = [InfoModule::class],
    dependencies = [InfoDependencies::class]
)
internal interface InfoComponent {
    fun inject(fragment: InfoFragment)

    @Component.Factory
    interface Factory {
        // The InstanceKeeper passed here is bound into the graph, so any binding in this component
        // can request it directly.
        fun create(dependencies: InfoDependencies, @BindsInstance instanceKeeper: InstanceKeeper): InfoComponent
    }
}
