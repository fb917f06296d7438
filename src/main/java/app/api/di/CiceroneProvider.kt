package app.api.di

import app.dialog.screen.DialogCommand
import router.NavigatorHolder
import router.RouterHolder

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
            return cicerone.navigatorHolder
        }

        @JvmStatic
        fun getRouter(cicerone: RouterHolder<DialogCommand>): DialogCommand {
            return cicerone.router
        }
    }
}
