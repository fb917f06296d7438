/*
 * Module with two screen-scoped providers. The coordinator is built from the router, the premium
 * screen provider, the activity and a lazily created `AuthManager`. `CustomTagHandler` takes that
 * coordinator, so within one component both share the same coordinator instance.
 */
package mobi.garlavel.wallet.ui.container.di

import androidx.appcompat.app.AppCompatActivity

import dagger.Lazy
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.utils.CustomTagHandler

@Module
abstract class WalletContainerModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        @PerScreen
        fun provideCustomTagHandler(
            activity: AppCompatActivity,
            resourcesProvider: ResourcesProvider,
            walletCoordinator: WalletCoordinator
        ): CustomTagHandler =
            CustomTagHandler(activity, resourcesProvider, walletCoordinator)

        @JvmStatic
        @Provides
        @PerScreen
        fun provideWalletCoordinator(
            router: GarlaVelRouter,
            premiumProfileScreenProvider: PremiumProfileScreenProvider,
            authManager: Lazy<AuthManager>,
            activity: AppCompatActivity
        ): WalletCoordinator =
            WalletCoordinator(router, premiumProfileScreenProvider, activity, authManager)
    }
}
