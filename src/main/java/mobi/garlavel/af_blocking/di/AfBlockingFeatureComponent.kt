/*
 * Dagger component for the AppsFlyer blocking dialog. The factory takes the external dependencies
 * plus the dialog's Essenty InstanceKeeper and StateKeeper, which become injectable, and inject
 * fills the dialog fragment's fields.
 */
package mobi.garlavel.af_blocking.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.af_blocking.di.dependencies.AfBlockingDependencies
import mobi.garlavel.af_blocking.di.modules.AfBlockingModule
import mobi.garlavel.af_blocking.di.scope.AfBlockingFeatureScope
import mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment

@Component(
    dependencies = [AfBlockingDependencies::class],
    modules = [AfBlockingModule::class]
)
/**
 * Scoped bindings such as the controller live as long as one component instance.
 */
@AfBlockingFeatureScope
interface AfBlockingFeatureComponent {
    fun inject(dialogFragment: AfBlockingDialogFragment)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: AfBlockingDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
        ): AfBlockingFeatureComponent
    }
}
