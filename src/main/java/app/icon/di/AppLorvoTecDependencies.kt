/*
 * The four objects the icon component takes from outside: a PrefsEditor, an
 * AppIconChangePresenter, a DispatcherProvider and a StoreFactory.
 */
package app.icon.di

import app.coroutines.DispatcherProvider
import app.lorvotec.AppIconChangePresenter
import app.prefs2.PrefsEditor
import store.StoreFactory

interface AppLorvoTecDependencies {

    fun getIconRepository(): PrefsEditor

    fun getImageCacheProvider(): AppIconChangePresenter

    fun getCoroutinesDispatchersProvider(): DispatcherProvider

    fun getStoreFactory(): StoreFactory
}
