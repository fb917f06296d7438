package app.api.di

import com.github.terrakok.cicerone.Cicerone as RouterHolder
import com.github.terrakok.cicerone.NavigatorHolder
import mobi.garlavel.navigation.dialog.GarlaVelRouter as DialogCommand

/**
 * Pass the same RouterHolder to both getters so the router and navigator holder belong together.
 */
abstract class CiceroneProvider {
    companion object {
        @JvmStatic
        fun createCicerone(): RouterHolder<DialogCommand> {
            return RouterHolder.create(DialogCommand())
        }

        @JvmStatic
        fun getNavigatorHolder(cicerone: RouterHolder<DialogCommand>): NavigatorHolder {
            return cicerone.getNavigatorHolder()
        }

        @JvmStatic
        fun getRouter(cicerone: RouterHolder<DialogCommand>): DialogCommand {
            return cicerone.router
        }
    }
}
