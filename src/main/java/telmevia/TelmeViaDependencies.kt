/*
 * Lists what the TelmeVia feature takes from its host. Each getter's return type, not its name,
 * tells what it supplies: a navigator, user info, dispatchers, a store factory, a badge listener,
 * resources and the badge API.
 */
package telmevia

import co.telralio.telmevia.data.BadgeApi
import app.coroutines.DispatcherProvider
import app.navigation.AppNavigator
import cyrara.BadgeListener
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory
import cyrara.UserInfoInterop

interface TelmeViaDependencies {

    fun getBadgeSettings(): AppNavigator

    fun getBadgeFeatures(): UserInfoInterop

    fun getCoroutinesDispatchersProvider(): DispatcherProvider

    fun getStoreFactory(): StoreFactory

    fun getBadgeStatusProvider(): BadgeListener

    fun getResourcesProvider(): ResourcesProvider

    fun getBadgeApi(): BadgeApi
}
