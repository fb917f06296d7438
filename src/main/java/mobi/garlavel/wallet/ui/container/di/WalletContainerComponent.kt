/*
 * Screen-scoped Dagger component for the wallet container. It is built from the parent
 * dependencies plus a `StateKeeper` and the host activity, both bound as instances. Because it
 * extends the six child Dependencies interfaces, `FragmentBuildersModule` passes the component
 * itself to each child builder. After it is created, `inject` fills the container fragment.
 */
package mobi.garlavel.wallet.ui.container.di

import androidx.appcompat.app.AppCompatActivity

import com.arkivanov.essenty.statekeeper.StateKeeper

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.core.navigation.NavigationModule
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.container.WalletContainerFragment
import mobi.garlavel.wallet.ui.filteredorders.di.FilteredOrdersDependencies
import mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerDependencies
import mobi.garlavel.wallet.ui.howtogetcoins.di.HowToGetCoinsDependencies
import mobi.garlavel.wallet.ui.market.di.MarketDependencies
import mobi.garlavel.wallet.ui.promocode.di.PromocodeDependencies
import mobi.garlavel.wallet.ui.transactions.di.TransactionsDependencies

@PerScreen
@Component(
    dependencies = [WalletContainerDependencies::class],
    modules = [WalletContainerModule::class, FragmentBuildersModule::class, NavigationModule::class]
)
interface WalletContainerComponent : PromocodeDependencies,
    TransactionsDependencies,
    FilteredOrdersDependencies,
    MarketDependencies,
    GiveawayContainerDependencies,
    HowToGetCoinsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * All three arguments are required. The bound `StateKeeper` and `AppCompatActivity`
         * satisfy requests for those exact types, such as the activity parameters in
         * `WalletContainerModule`.
         */
        fun create(
            dependencies: WalletContainerDependencies,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance activity: AppCompatActivity
        ): WalletContainerComponent
    }

    /**
     * Members injection for the container fragment; it must run before the fragment reads its
     * injected fields.
     */
    fun inject(fragment: WalletContainerFragment)
}
