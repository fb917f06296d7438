/*
 * Lists what the TelmeVia feature needs from its host: badge user info, API and listener, a
 * dispatcher provider, a store factory and resources.
 */
package app.telmevia.di

import app.coroutines.DispatcherProvider
import mobi.garlavel.core.resources.ResourcesProvider
import cyrara.BadgeListener
import cyrara.UserInfoInterop
import co.telralio.telmevia.data.BadgeApi
import store.StoreFactory

interface TelmeViaDependencies {
    val badgeRepository: UserInfoInterop
    val badgeApi: BadgeApi
    val badgeCache: BadgeListener
    val coroutinesDispatchersProvider: DispatcherProvider
    val storeFactory: StoreFactory
    val resourcesProvider: ResourcesProvider
}
