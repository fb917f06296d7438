/*
 * Declares every input SynoNixComponent is built from, and extends Component.
 */
package synonix

import app.component.Component
import app.coroutines.DispatcherProvider
import app.flow.Flow
import app.premium.PremiumActivityInjector
import app.prefs2.PrefsEditor
import mobi.garlavel.core.resources.ResourcesProvider
import app.subscription.PremiumParams
import appicon3.AppIconRouter
import appicon3.AppIconViewModelProvider
import cyrara.TelmeViaApi
import cyrara.RouterProvider
import co.telralio.subscription.common.UserPremiumParams
import features.info.VelvoNixLauncher
import garvivo.GarviVoChangerRouter
import garvivo.GarviVoChangerViewModelProvider
import store.StoreFactory

/**
 * Inputs for SynoNixComponent, which are also a Component. Supply each property by its type
 * rather than its name: premiumAnalytics is an AppIconViewModelProvider and
 * premiumPremiumController is a GarviVoChangerRouter.
 */
interface SynoNixDependencies : Component {

    /**
     * premiumRouter is a PremiumActivityInjector, premiumSessionTracker a PrefsEditor,
     * premiumDataSource a PremiumParams and premiumNavigator a VelvoNixLauncher.
     */
    val premiumRouter: PremiumActivityInjector
    val premiumSessionTracker: PrefsEditor
    val premiumDataSource: PremiumParams
    val premiumNavigator: VelvoNixLauncher
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    val premiumAnalytics: AppIconViewModelProvider
    /**
     * premiumUiHelper supplies the AppIconRouter.
     */
    val premiumUiHelper: AppIconRouter
    val premiumPremiumController: GarviVoChangerRouter
    val garviVoChangerViewModelProvider: GarviVoChangerViewModelProvider

    /**
     * Flow here is app.flow.Flow, so a kotlinx.coroutines Flow does not fit this property.
     */
    val userPremiumParamsFlow: Flow<UserPremiumParams>

    val telmeViaApi: TelmeViaApi

    /**
     * telmeViaRouter supplies the RouterProvider, while telmeViaApi above supplies the
     * TelmeViaApi.
     */
    val telmeViaRouter: RouterProvider
}
