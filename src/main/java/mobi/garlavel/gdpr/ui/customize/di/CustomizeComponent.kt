/*
 * Builds the Dagger graph for the customize screen from CustomizeModule and the parent-supplied
 * CustomizeDependencies, then injects CustomizeFragment. The screen's InstanceKeeper is bound
 * directly, and each factory call yields a fresh PerScreen scope.
 */
package mobi.garlavel.gdpr.ui.customize.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment

@PerScreen
@Component(
    modules = [
        CustomizeModule::class,
    ],
    dependencies = [
        CustomizeDependencies::class
    ]
)
interface CustomizeComponent {

    fun inject(fragment: CustomizeFragment)

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: CustomizeDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper
        ): CustomizeComponent
    }
}
