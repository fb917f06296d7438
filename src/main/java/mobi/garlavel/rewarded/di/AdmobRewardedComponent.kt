/*
 * Declares the fragment-scoped Dagger graph that injects AdmobRewardedLoaderFragment, drawing
 * outside services from AdmobRewardedDependencies and its bindings from AdmobRewardedModule.
 */
package mobi.garlavel.rewarded.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment

@FragmentScope
@Component(dependencies = [AdmobRewardedDependencies::class], modules = [AdmobRewardedModule::class])
interface AdmobRewardedComponent {
    fun inject(fragment: AdmobRewardedLoaderFragment)

    @Component.Factory
    interface Factory {
        // The fragment and both keepers are bound as instances, so the module can read the
        // fragment's arguments; dependencies supplies the remaining inputs.
        fun create(
            @BindsInstance fragment: AdmobRewardedLoaderFragment,
            dependencies: AdmobRewardedDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper
        ): AdmobRewardedComponent
    }
}
