/*
 * Dagger module that adds six fragment builders to a multibound `Set<FragmentBuilder<*>>`. Each
 * builder is made from the `WalletContainerComponent` itself. That component implements every
 * child screen's Dependencies interface, so it serves as each child's dependency source. To add a
 * screen, add one more `@IntoSet` provider here and make the component extend that screen's
 * Dependencies interface. `@JvmStatic` on these object functions gives Dagger static methods to
 * call, with no module instance.
 */
package mobi.garlavel.wallet.ui.container.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import kotlin.jvm.JvmStatic

import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment
import mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment
import mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment
import mobi.garlavel.wallet.ui.market.platform.MarketFragment
import mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment
import mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment

@Module
object FragmentBuildersModule {
    @JvmStatic
    @Provides
    @IntoSet
    fun provideFilteredOrdersFragmentBuilder(component: WalletContainerComponent): FragmentBuilder<*> =
        FilteredOrdersFragment.fragmentBuilder(component)

    @JvmStatic
    @Provides
    @IntoSet
    fun provideGiveawayContainerFragmentBuilder(component: WalletContainerComponent): FragmentBuilder<*> =
        GiveawayContainerFragment.fragmentBuilder(component)

    @JvmStatic
    @Provides
    @IntoSet
    fun provideHowToGetCoinsFragmentBuilder(component: WalletContainerComponent): FragmentBuilder<*> =
        HowToGetCoinsFragment.fragmentBuilder(component)

    /**
     * The only builder with an extra argument. `ResourcesProvider` comes from the graph through
     * the parent dependencies, so no separate binding is needed.
     */
    @JvmStatic
    @Provides
    @IntoSet
    fun provideMarketFragmentBuilder(
        component: WalletContainerComponent,
        resourcesProvider: ResourcesProvider
    ): FragmentBuilder<*> =
        MarketFragment.fragmentBuilder(component, resourcesProvider)

    @JvmStatic
    @Provides
    @IntoSet
    fun providePromocodeFragmentBuilder(component: WalletContainerComponent): FragmentBuilder<*> =
        PromocodeFragment.fragmentBuilder(component)

    @JvmStatic
    @Provides
    @IntoSet
    fun provideTransactionsFragmentBuilder(component: WalletContainerComponent): FragmentBuilder<*> =
        TransactionsFragment.fragmentBuilder(component)
}
