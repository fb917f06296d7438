/*
 * Static helper that returns the store obtained from the given AppIconStoreProvider as an
 * AppIconContract.
 */
package app.icon.di

import app.icon.change.AppIconContract
import app.icon.change.AppIconStoreProvider

abstract class AppLorvoTecComponents {
    companion object {

        fun createComponent(factory: AppIconStoreProvider): AppIconContract {
            return factory.getStore()
        }
    }
}
