/*
 * Lists what a caller must supply, besides being a Component, to build the icon component: a
 * PrefsEditor, a DispatcherProvider and a StoreFactory.
 */
package app.di.core

import app.component.Component
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import store.StoreFactory

/**
 * Dependencies required to create an [AppLorvoTecComponent].
 */
interface AppLorvoTecDependencies : Component {

    val routerProvider: PrefsEditor
    val coroutinesDispatchersProvider: DispatcherProvider
    val storeFactory: StoreFactory
}
