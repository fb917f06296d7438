/*
 * Declares the objects a host must hand to the popup component. Dagger calls each getter when that
 * graph asks for the getter's type, so the type, not the property name, decides what gets
 * injected.
 */
package garraria.di

import mobi.garlavel.core.analytics.AnalyticsTracker
import ads.state.FrozenStateController
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import store.StoreFactory

/**
 * Each property becomes a binding that GarraRiaPopupComponent can inject.
 */
interface GarraRiaDependencies {

    val analyticsTracker: AnalyticsTracker

    val router: PrefsEditor

    val preferences: FrozenStateController

    val coroutinesDispatchersProvider: DispatcherProvider

    val storeFactory: StoreFactory
}
