/*
 * A Dagger component, scoped per screen, builds the container graph from NavigationModule,
 * GdprContainerModule and an outside dependencies object. It extends InfoDependencies and
 * CustomizeDependencies, so GdprContainerModule hands the component itself to the child fragment
 * builders as their dependency source.
 */
package mobi.garlavel.gdpr.ui.container.di

import androidx.appcompat.app.AppCompatActivity

import com.arkivanov.essenty.statekeeper.StateKeeper

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.core.navigation.NavigationModule
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.gdpr.ui.container.GdprContainerFragment
import mobi.garlavel.gdpr.ui.customize.di.CustomizeDependencies
import mobi.garlavel.gdpr.ui.info.di.InfoDependencies

@PerScreen
@Component(
    modules = [
        NavigationModule::class,
        GdprContainerModule::class,
    ],
    dependencies = [GdprContainerDependencies::class]
)
interface GdprContainerComponent : InfoDependencies, CustomizeDependencies {

    fun inject(fragment: GdprContainerFragment)

    @Component.Factory
    interface Factory {
        // The state keeper and activity are bound straight into the graph; the tag handler
        // provider takes this activity.
        fun create(
            dependencies: GdprContainerDependencies,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance activity: AppCompatActivity
        ): GdprContainerComponent
    }
}
