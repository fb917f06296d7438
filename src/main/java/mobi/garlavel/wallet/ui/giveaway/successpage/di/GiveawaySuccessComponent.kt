/*
 * Builds the screen-scoped Dagger graph for the giveaway success fragment from a parent
 * dependencies interface plus the fragment itself, then injects that fragment.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.di

import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment

@Component(modules = [GiveawaySuccessModule::class], dependencies = [GiveawaySuccessDependencies::class])
@PerScreen
interface GiveawaySuccessComponent {

    fun inject(fragment: GiveawaySuccessFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance, so objects in this graph can request it.
        fun create(
            dependencies: GiveawaySuccessDependencies,
            @BindsInstance fragment: GiveawaySuccessFragment
        ): GiveawaySuccessComponent
    }
}
