/*
 * Declares the screen-scoped Dagger graph for the premium profile container. It combines the
 * coordinator provider, the fragment-builder set and navigation bindings, and takes outside
 * services from PremiumProfileContainerDependencies. One instance also acts as the dependency
 * source for the purchase, active and loading child screens.
 */
package mobi.garlavel.boost.ui.container.di

import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.boost.ui.active.di.ActivePremiumProfileDependencies
import mobi.garlavel.boost.ui.container.PremiumProfileContainer
import mobi.garlavel.boost.ui.loading.di.LoadingPremiumProfileDependencies
import mobi.garlavel.boost.ui.purchase.di.PremiumProfilePurchaseDependencies
import mobi.garlavel.core.navigation.NavigationModule
import mobi.garlavel.dagger2.PerScreen

@PerScreen
@Component(
    modules = [
        PremiumProfileContainerModule::class,
        FragmentBuildersModule::class,
        NavigationModule::class
    ],
    dependencies = [PremiumProfileContainerDependencies::class]
)
/**
 * Extending the three child Dependencies interfaces makes Dagger implement their getters here, so
 * every type those interfaces list must be providable in this graph.
 */
interface PremiumProfileContainerComponent :
    PremiumProfilePurchaseDependencies,
    ActivePremiumProfileDependencies,
    LoadingPremiumProfileDependencies {
    fun inject(fragment: PremiumProfileContainer)

    @Component.Factory
    interface Factory {
        // The StateKeeper passed here is bound as an instance, so any binding in the graph can
        // inject it directly.
        fun create(
            dependencies: PremiumProfileContainerDependencies,
            @BindsInstance stateKeeper: StateKeeper
        ): PremiumProfileContainerComponent
    }
}
