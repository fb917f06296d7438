/*
 * Declares the loading screen's screen-scoped graph, which injects the fragment. It takes outside
 * services from LoadingPremiumProfileDependencies, and the container component implements that
 * interface.
 */
package mobi.garlavel.boost.ui.loading.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment
import mobi.garlavel.dagger2.PerScreen

@PerScreen
@Component(
    modules = [
        LoadingPremiumProfileModule::class
    ],
    dependencies = [LoadingPremiumProfileDependencies::class]
)
interface LoadingPremiumProfileComponent {
    fun inject(fragment: LoadingPremiumProfileFragment)

    @Component.Factory
    interface Factory {
        // The caller supplies both keepers, and they are bound as instances, so the store and
        // controller bindings can inject them directly.
        fun create(
            dependencies: LoadingPremiumProfileDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper
        ): LoadingPremiumProfileComponent
    }
}
