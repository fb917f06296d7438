package app.garvivo

import app.component.Component
import app.coroutines.DispatcherProvider
import co.telralio.nickcolorchanger.data.GarviVoApi
import garvivo.GarviVoChangerView
import garvivo.UserInfoInterop
import store.StoreFactory

/**
 * Everything the nick color feature takes from the host app, passed to
 * GarviVoComponent2.Factory.
 */
interface GarviVoDependencies : Component {

    val componentRouter: UserInfoInterop

    val coroutinesDispatchersProvider: DispatcherProvider

    val storeFactory: StoreFactory

    val navigator: GarviVoChangerView

    val garviVoApi: GarviVoApi
}
