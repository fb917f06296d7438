package telmevia

import co.telralio.telmevia.data.BadgeApi
import app.coroutines.DispatcherProvider
import app.navigation.AppNavigator
import cyrara.BadgeListener
import mobi.garlavel.core.resources.ResourcesProvider
import store.g_2
import cyrara.UserInfoInterop

/**
 * Services the badge changer component gets from outside. Each getter supplies one binding,
 * identified by its return type.
 */
interface TelmeViaDependencies {

    fun getBadgeSettings(): AppNavigator

    fun getBadgeFeatures(): UserInfoInterop

    fun getCoroutinesDispatchersProvider(): DispatcherProvider

    fun getStoreFactory(): g_2

    fun getBadgeStatusProvider(): BadgeListener

    fun getResourcesProvider(): ResourcesProvider

    fun getBadgeApi(): BadgeApi
}
