/*
 * Declares the per-screen Dagger graph for the active premium profile screen. Its factory takes
 * the host-supplied dependencies object and binds the Essenty InstanceKeeper and StateKeeper as
 * instances. The resulting component injects the fragment.
 */
package mobi.garlavel.boost.ui.active.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment
import mobi.garlavel.dagger2.PerScreen

@PerScreen
@Component(
    modules = [
        ActivePremiumProfileModule::class,
    ],
    dependencies = [
        ActivePremiumProfileDependencies::class,
    ],
)
interface ActivePremiumProfileComponent {
    fun inject(fragment: ActivePremiumProfileFragment)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: ActivePremiumProfileDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
        ): ActivePremiumProfileComponent
    }
}
