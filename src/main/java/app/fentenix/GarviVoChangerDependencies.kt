/*
 * Lists what the GarviVo changer component takes from outside: navigation, dispatchers, a store
 * factory, user info, the changer view and the API.
 */
package app.fentenix

import app.coroutines.DispatcherProvider
import app.feed.navigation.NavigationHelper
import co.telralio.nickcolorchanger.data.GarviVoApi
import garvivo.GarviVoChangerView
import garvivo.UserInfoInterop
import store.StoreFactory

interface GarviVoChangerDependencies {
    val garviVoMapper: NavigationHelper
    val coroutinesDispatchersProvider: DispatcherProvider
    val storeFactory: StoreFactory
    val garviVoStorage: UserInfoInterop
    val garviVoRepository: GarviVoChangerView
    val garviVoApi: GarviVoApi
}
