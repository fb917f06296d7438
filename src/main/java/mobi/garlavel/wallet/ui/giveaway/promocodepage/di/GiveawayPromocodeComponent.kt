/*
 * Dagger component for the promocode screen, scoped per screen. Its factory takes the external
 * dependencies plus the fragment, and inject fills the fragment's fields.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.di

import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment

@Component(
    modules = [GiveawayPromocodeModule::class],
    dependencies = [GiveawayPromocodeDependencies::class]
)
@PerScreen
interface GiveawayPromocodeComponent {

    @Component.Factory
    interface Factory {
        fun create(
            giveawayPromocodeDependencies: GiveawayPromocodeDependencies,
            @BindsInstance fragment: GiveawayPromocodeFragment
        ): GiveawayPromocodeComponent
    }

    fun inject(fragment: GiveawayPromocodeFragment)

}
