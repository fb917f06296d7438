/*
 * Dependency-provider contract for the premium screens. An implementation supplies each object
 * they need, from the activity injector and premium settings to the user's premium state as a
 * Flow, coroutine dispatchers, resources, a store factory and the routers and view-model providers
 * of related screens. Some members are functions and some properties, so the interface alone does
 * not say whether a call returns a new or a shared instance.
 */
package premiumscreens

import app.coroutines.DispatcherProvider
import app.flow.Flow
import app.prefs2.PrefsEditor
import app.premium.PremiumActivityInjector
import app.subscription.PremiumParams
import appicon3.AppIconRouter
import appicon3.AppIconViewModelProvider
import co.telralio.subscription.common.UserPremiumParams
import cyrara.RouterProvider
import cyrara.TelmeViaApi
import features.info.VelvoNixLauncher
import garvivo.GarviVoChangerRouter
import garvivo.GarviVoChangerViewModelProvider
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory

interface PremiumScreensComponent {
    fun premiumActivityInjector(): PremiumActivityInjector
    fun prefsEditor(): PrefsEditor
    fun premiumParams(): PremiumParams
    fun userPremiumParamsFlow(): Flow<UserPremiumParams>
    fun velvoNixLauncher(): VelvoNixLauncher
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    fun appIconViewModelProvider(): AppIconViewModelProvider
    fun garviVoChangerRouter(): GarviVoChangerRouter
    fun garviVoChangerViewModelProvider(): GarviVoChangerViewModelProvider
    fun telmeViaRouterProvider(): RouterProvider
    fun telmeViaApi(): TelmeViaApi
    fun appIconRouter(): AppIconRouter
}
