/*
 * Builds the per-screen Dagger graph for the how-to-get-coins screen. Its factory takes the outer
 * dependencies plus the screen's InstanceKeeper and StateKeeper, and inject fills the fragment's
 * fields from that graph.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment

@Component(
    dependencies = [
        HowToGetCoinsDependencies::class
    ],
    modules = [
        HowToGetCoinsModule::class
    ]
)
/**
 * PerScreen objects, such as the store, are created once per component instance.
 */
@PerScreen
interface HowToGetCoinsComponent {
    @Component.Factory
    interface Factory {
        fun create(
            dependencies: HowToGetCoinsDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper
        ): HowToGetCoinsComponent
    }

    fun inject(fragment: HowToGetCoinsFragment)
}
