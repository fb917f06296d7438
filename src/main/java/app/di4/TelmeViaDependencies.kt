package app.di4

import cyrara.BadgeListener
import cyrara.UserInfoInterop
import app.component.Component
import app.coroutines.DispatcherProvider
import co.telralio.telmevia.data.BadgeApi
import store.StoreFactory
import mobi.garlavel.core.resources.ResourcesProvider

/**
 * Everything the badge changer takes from outside; one instance is handed to
 * TelmeViaComponent.Factory.
 */
interface TelmeViaDependencies : Component {
    val badgeApi: BadgeApi
    val telmeViaNavigator: UserInfoInterop
    val coroutinesDispatchersProvider: DispatcherProvider
    val featureRouter: BadgeListener
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
}
