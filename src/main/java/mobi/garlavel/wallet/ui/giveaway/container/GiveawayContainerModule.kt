/*
 * Provides the giveaway screen's shared store and coordinator. It also adds one FragmentBuilder
 * per page, plus the push dialog, to a Set<FragmentBuilder<*>> multibinding. Each builder gets the
 * component itself, which works because the component implements every page's dependency
 * interface.
 */
package mobi.garlavel.wallet.ui.giveaway.container

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStoreFactory
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator
import mobi.garlavel.wallet.ui.giveaway.PushDialogFragment
import mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment

@Module
abstract class GiveawayContainerModule {


    @Module
    companion object {

        @Provides
        @JvmStatic
        @PerScreen
        fun provideGiveawayStore(
            factory: GiveawayStoreFactory
        ): GiveawayStore = factory.create()

        /**
         * Built by hand from the router and the two providers in the graph. Scoping keeps one
         * coordinator per component, so all pages navigate through the same instance.
         */
        @Provides
        @JvmStatic
        @PerScreen
        fun provideGiveawayCoordinator(
            router: GarlaVelRouter,
            walletCoordinator: WalletCoordinator,
            premiumProfileScreenProvider: PremiumProfileScreenProvider
        ): GiveawayCoordinator = GiveawayCoordinator(router, walletCoordinator, premiumProfileScreenProvider)

        /**
         * The push dialog goes into the same set as the pages, so it is built the same way.
         */
        @Provides
        @IntoSet
        @JvmStatic
        fun provideAskPushFragmentBuilder(component: GiveawayContainerComponent): FragmentBuilder<*> =
            PushDialogFragment.fragmentBuilder(component)

        @Provides
        @IntoSet
        @JvmStatic
        fun provideGiveawayFragmentBuilder(component: GiveawayContainerComponent): FragmentBuilder<*> =
            GiveawayFragment.fragmentBuilder(component)

        /**
         * This is the only scoped builder, so it is created once and reused. The unscoped builders
         * are rebuilt each time the set is provided.
         */
        @Provides
        @IntoSet
        @JvmStatic
        @PerScreen
        fun provideGiveawayPurchaseFragmentBuilder(component: GiveawayContainerComponent): FragmentBuilder<*> =
            GiveawayPurchaseFragment.fragmentBuilder(component)

        @Provides
        @IntoSet
        @JvmStatic
        fun provideGiveawayPromocodeFragmentBuilder(component: GiveawayContainerComponent): FragmentBuilder<*> =
            GiveawayPromocodeFragment.fragmentBuilder(component)

        @Provides
        @IntoSet
        @JvmStatic
        fun provideGiveawaySuccessFragmentBuilder(component: GiveawayContainerComponent): FragmentBuilder<*> =
            GiveawaySuccessFragment.fragmentBuilder(component)
    }
}
