/*
 * Dagger component, scoped per screen, that builds the giveaway flow's object graph from
 * GiveawayContainerDependencies plus the container and navigation modules. It also extends the
 * dependency interfaces of the main, purchase, success and promocode pages. That lets this one
 * component be handed to each page's fragment builder as that page's dependencies. Create it
 * through Factory first, then call inject on the container fragment.
 */
package mobi.garlavel.wallet.ui.giveaway.container

import androidx.appcompat.app.AppCompatActivity
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.core.navigation.NavigationModule
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.mainpage.di.GiveawayDependencies
import mobi.garlavel.wallet.ui.giveaway.mainpage.di.SelectedLeaderboardQualifier
import mobi.garlavel.wallet.ui.giveaway.promocodepage.di.GiveawayPromocodeDependencies
import mobi.garlavel.wallet.ui.giveaway.purchasepage.di.GiveawayPurchaseDependencies
import mobi.garlavel.wallet.ui.giveaway.successpage.di.GiveawaySuccessDependencies
import mobi.garlavel.wallet.ui.promocode.di.ProductIdQualifier

@PerScreen
@Component(
    modules = [
        GiveawayContainerModule::class,
        NavigationModule::class,
    ],
    dependencies = [
        GiveawayContainerDependencies::class,
    ]
)
interface GiveawayContainerComponent :
    GiveawayDependencies,
    GiveawayPurchaseDependencies,
    GiveawaySuccessDependencies,
    GiveawayPromocodeDependencies {

    fun inject(fragment: GiveawayContainerFragment)

    @Component.Factory
    interface Factory {

        // Each @BindsInstance argument becomes a binding any class in the graph can inject. The
        // qualifiers keep productId and the leaderboard type apart from other String or
        // LeaderboardType bindings. The leaderboard type is nullable, so callers may pass null.
        fun create(
            dependencies: GiveawayContainerDependencies,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance placement: Placement,
            @BindsInstance @ProductIdQualifier productId: String,
            @BindsInstance @SelectedLeaderboardQualifier selectedLeaderboardType: LeaderboardType?
        ): GiveawayContainerComponent
    }
}
