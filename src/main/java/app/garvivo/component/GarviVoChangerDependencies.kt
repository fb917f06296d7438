/*
 * Lists the services a GarviVoChanger component needs, namely store factory, view, user info, API
 * and dispatchers. GarviVoChangerComponent2.Factory takes an implementation of it.
 */
package app.garvivo.component

import app.coroutines.DispatcherProvider
import garvivo.GarviVoChangerView
import garvivo.UserInfoInterop
import co.telralio.nickcolorchanger.data.GarviVoApi
import store.StoreFactory

interface GarviVoChangerDependencies {
    val storeFactory: StoreFactory
    val colorStore: GarviVoChangerView
    val colorRepository: UserInfoInterop
    val garviVoApi: GarviVoApi
    val coroutinesDispatchersProvider: DispatcherProvider
}
