/*
 * Supplies the coordinator that the container's screens share, built from the router and an
 * AuthManager that is resolved lazily.
 */
package mobi.garlavel.boost.ui.container.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.navigation.dialog.GarlaVelRouter

@Module
abstract class PremiumProfileContainerModule {
    @Module
    companion object {

        @PerScreen
        @Provides
        @JvmStatic
        fun providePremiumProfileCoordinator(
            router: GarlaVelRouter,
            authManager: Lazy<AuthManager>
        ): PremiumProfileCoordinator {
            return PremiumProfileCoordinator(router, authManager)
        }
    }
}
