package app.api.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import mobi.garlavel.navigation.dialog.GarlaVelRouter

/**
 * Pass the same Cicerone to both getters so the router and navigator holder belong together.
 */
abstract class CiceroneProvider {
    companion object {
        @JvmStatic
        fun createCicerone(): Cicerone<GarlaVelRouter> {
            return Cicerone.create(GarlaVelRouter())
        }

        @JvmStatic
        fun getNavigatorHolder(cicerone: Cicerone<GarlaVelRouter>): NavigatorHolder {
            return cicerone.getNavigatorHolder()
        }

        @JvmStatic
        fun getRouter(cicerone: Cicerone<GarlaVelRouter>): GarlaVelRouter {
            return cicerone.router
        }
    }
}
