/*
 * Lists what the SynoNix feature needs from outside: screen routers, container-builder providers,
 * dispatchers, resources, premium parameters and a store factory. Its types line up with the
 * parameters of SynoNixModule's provider functions and of SynoNixComponent2.Factory.create.
 */
package synonix.di

import co.telralio.subscription.common.UserPremiumParams
import app.flow.Flow
import app.coroutines.DispatcherProvider
import appicon3.AppIconRouter
import appicon3.AppIconViewModelProvider
import cyrara.TelmeViaApi
import cyrara.RouterProvider
import garvivo.GarviVoChangerRouter
import garvivo.GarviVoChangerViewModelProvider
import features.info.VelvoNixLauncher
import app.premium.PremiumActivityInjector
import app.prefs2.PrefsEditor
import app.subscription.PremiumParams
import store.StoreFactory
import mobi.garlavel.core.resources.ResourcesProvider

interface SynoNixDependencies {

    /**
     * These builder providers feed the container-builder methods in SynoNixModule.
     */
    val telmeViaContainerBuilderProvider: RouterProvider
    /**
     * This property, appLorvoTecScreenProvider and garviVoChangerScreenProvider have the types
     * that provideSynoNixCoordinator takes for its screen routers.
     */
    val telmeViaScreenProvider: TelmeViaApi
    val appLorvoTecScreenProvider: AppIconRouter

    val garviVoChangerScreenProvider: GarviVoChangerRouter
    val garviVoChangerContainerBuilderProvider: GarviVoChangerViewModelProvider

    val appLorvoTecContainerBuilderProvider: AppIconViewModelProvider

    val coroutinesDispatchersProvider: DispatcherProvider

    val resourcesProvider: ResourcesProvider

    val userPremiumParamsHolder: Flow<UserPremiumParams>

    val velvoNixDialogStarter: VelvoNixLauncher

    val userPremiumInfoProvider: PremiumParams

    val premiumPaymentsProvider: PrefsEditor

    /**
     * Its type matches the synoNixNavigation parameter of provideSynoNixCoordinator.
     */
    val synoNixNavigation: PremiumActivityInjector

    val storeFactory: StoreFactory
}
