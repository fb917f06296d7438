/*
 * Wires the wallet feature's Dagger graph: it binds repository, balance and market interfaces to
 * their implementations, creates the Retrofit APIs and the stores, and builds the facade over the
 * market store. Every binding is @PerFeature, so one component holds a single instance of each. It
 * also supplies three interop providers as lambdas: one builds the container fragment's builder
 * from the component itself, one makes a navigation screen for a deeplink, and one returns the
 * container tag. The string "WalletContainerFragment" serves both as that tag and as the bundle
 * key under which the screen stores its deeplink.
 */
package mobi.garlavel.wallet.di

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmStatic
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.di.scope.PerFeature
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.data.network.api.MarketApi
import mobi.garlavel.wallet.data.network.api.WalletApi
import mobi.garlavel.wallet.data.repository.MarketRepositoryImpl
import mobi.garlavel.wallet.data.repository.WalletRepositoryImpl
import mobi.garlavel.wallet.domain.repository.MarketRepository
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.balance.BalanceStoreFactory
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.domain.store.market.MarketStoreFactory
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.shared.WalletDeeplink
import mobi.garlavel.wallet.shared.balance.BalanceManager
import mobi.garlavel.wallet.shared.interop.MarketContainerScreenProvider
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider
import mobi.garlavel.wallet.shared.market.MarketAdapterFactory
import mobi.garlavel.wallet.shared.market.MarketFacade
import mobi.garlavel.wallet.shared.market.MarketManager
import mobi.garlavel.wallet.ui.container.WalletContainerFragment
import mobi.garlavel.wallet.utils.BalanceManagerImpl
import mobi.garlavel.wallet.utils.market.MarketAdapterFactoryImpl
import mobi.garlavel.wallet.utils.market.MarketFacadeImpl
import mobi.garlavel.wallet.utils.market.MarketManagerImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class WalletFeatureModule {

    @Binds
    @PerFeature
    abstract fun WalletRepositoryImpl.bindWalletRepository(): WalletRepository

    @Binds
    @PerFeature
    abstract fun MarketRepositoryImpl.bindMarketRepository(): MarketRepository

    @Binds
    @PerFeature
    abstract fun BalanceManagerImpl.bindBalanceManager(): BalanceManager

    @Binds
    @PerFeature
    abstract fun MarketAdapterFactoryImpl.bindMarketAdapterFactory(): MarketAdapterFactory

    @Binds
    @PerFeature
    abstract fun MarketManagerImpl.bindMarketManager(): MarketManager

    @Module
    companion object {

        /**
         * Uses retrofit2's reified create(), which builds the implementation from the return type;
         * Retrofit itself is not provided in this module, so it comes from the component
         * dependencies.
         */
        @Provides
        @PerFeature
        @JvmStatic
        fun provideWalletApi(retrofit: Retrofit): WalletApi = retrofit.create()

        @Provides
        @PerFeature
        @JvmStatic
        fun provideMarketApi(retrofit: Retrofit): MarketApi = retrofit.create()

        /**
         * Each store is built once through its factory and then cached by the feature scope, so
         * all consumers share the same store state.
         */
        @Provides
        @PerFeature
        @JvmStatic
        fun provideBalanceStore(
            factory: BalanceStoreFactory
        ): BalanceStore = factory.create()

        @Provides
        @PerFeature
        @JvmStatic
        fun provideMarketStore(
            factory: MarketStoreFactory
        ): MarketStore = factory.create()

        /**
         * The component injects itself here; the lambda defers building until the provider is
         * invoked, and each call yields a new builder from
         * WalletContainerFragment.fragmentBuilder.
         */
        @Provides
        @PerFeature
        @JvmStatic
        fun provideWalletContainerFragmentBuilderProvider(
            component: WalletFeatureComponent
        ): WalletContainerFragmentBuilderProvider {
            return WalletContainerFragmentBuilderProvider {
                createFragmentBuilder(component)
            }
        }

        /**
         * Each call returns a fresh FragmentScreen; a null deeplink is allowed and passes through
         * to the fragment arguments.
         */
        @Provides
        @PerFeature
        @JvmStatic
        fun provideMarketContainerScreenProvider(): MarketContainerScreenProvider {
            return MarketContainerScreenProvider { deeplink ->
                createWalletScreen(deeplink)
            }
        }

        @Provides
        @PerFeature
        @JvmStatic
        fun provideWalletTagProvider(): WalletContainerTagProvider {
            return WalletContainerTagProvider {
                getWalletTag()
            }
        }

        @Provides
        @PerFeature
        @JvmStatic
        fun provideWalletAnalytics(
            analyticsTracker: AnalyticsTracker
        ): WalletAnalytics {
            return WalletAnalytics(analyticsTracker)
        }

        /**
         * The store is passed as Lazy, so it is not created until the facade first calls get();
         * later gets return the same scoped instance.
         */
        @Provides
        @PerFeature
        @JvmStatic
        fun provideMarketFacade(
            marketStore: Lazy<MarketStore>,
            coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
            marketAdapterFactory: MarketAdapterFactory,
            resourcesProvider: ResourcesProvider,
            userPremiumFlow: Flow<UserPremiumStatus>,
            context: Context,
        ): MarketFacade {
            return MarketFacadeImpl(
                marketAdapterFactory = marketAdapterFactory,
                coroutinesDispatchersProvider = coroutinesDispatchersProvider,
                marketStoreLazy = marketStore,
                resourcesProvider = resourcesProvider,
                userPremiumFlow = userPremiumFlow,
            )
        }

        private fun getWalletTag() = "WalletContainerFragment"

        private fun createFragmentBuilder(
            component: WalletFeatureComponent
        ): FragmentBuilder<*> = WalletContainerFragment.fragmentBuilder(component)

        /**
         * FragmentScreen hands its creator the FragmentFactory in use, so the fragment is
         * instantiated through that factory instead of by direct construction.
         */
        private fun createWalletScreen(deeplink: WalletDeeplink?): Screen = FragmentScreen {
            createWalletFragment(deeplink = deeplink, fragmentFactory = it)
        }

        private fun createWalletFragment(deeplink: WalletDeeplink?, fragmentFactory: FragmentFactory): Fragment {
            // The !! throws if the class reports no class loader.
            val fragment = fragmentFactory.instantiate(
                WalletContainerFragment::class.java.classLoader!!,
                WalletContainerFragment::class.java.name
            )
            // bundleOf stores a null deeplink as a null entry and throws IllegalArgumentException
            // if WalletDeeplink is a type a Bundle cannot hold.
            val arguments = bundleOf("WalletContainerFragment" to deeplink)
            fragment.arguments = arguments
            return fragment
        }
    }
}
