/*
 * Dagger module that creates one Cicerone per PerScreen scope and takes both the navigator holder
 * and the router from that same instance.
 */
package mobi.garlavel.core.navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Module
import dagger.Provides
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.navigation.dialog.GarlaVelRouter

@Module
abstract class NavigationModule {
    @Module
    companion object {
        /**
         * Scoping keeps a single instance here, so commands sent through the router reach the
         * navigator set on the holder.
         */
        @PerScreen
        @Provides
        @JvmStatic
        fun provideCicerone(): Cicerone<GarlaVelRouter> =
            Cicerone.create(GarlaVelRouter())

        @PerScreen
        @Provides
        @JvmStatic
        fun provideNavigatorHolder(cicerone: Cicerone<GarlaVelRouter>): NavigatorHolder =
            cicerone.getNavigatorHolder()

        @PerScreen
        @Provides
        @JvmStatic
        fun provideRouter(cicerone: Cicerone<GarlaVelRouter>): GarlaVelRouter =
            cicerone.router
    }
}
