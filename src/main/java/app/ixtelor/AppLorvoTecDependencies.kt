/*
 * Inputs that a component factory needs: a PrefsEditor named routerProvider, a dispatcher provider
 * and a store factory.
 */
package app.ixtelor

import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import store.StoreFactory

interface AppLorvoTecDependencies {

    val routerProvider: PrefsEditor

    val coroutinesDispatchersProvider: DispatcherProvider

    val storeFactory: StoreFactory
}
