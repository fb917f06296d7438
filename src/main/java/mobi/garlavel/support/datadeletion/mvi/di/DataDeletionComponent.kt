/*
 * Fragment-scoped Dagger component for the MVI data deletion screen. It combines the external
 * dependencies interface with the deletion module and injects into the deletion request fragment.
 */
package mobi.garlavel.support.datadeletion.mvi.di

import androidx.fragment.app.FragmentActivity
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2

@FragmentScope
@Component(
    dependencies = [DataDeletionDependencies::class],
    modules = [DataDeletionModule::class]
)
interface DataDeletionComponent {

    @Component.Factory
    interface Factory {
        /**
         * The keepers and the activity are bound as instances, so the caller must pass them at
         * creation, and they become injectable anywhere in this graph.
         */
        fun create(
            dependencies: DataDeletionDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance activity: FragmentActivity,
        ): DataDeletionComponent
    }

    fun inject(fragment: CreateDataDeletionRequestFragment2)
}
