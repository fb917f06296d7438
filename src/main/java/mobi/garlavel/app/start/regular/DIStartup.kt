/*
 * Runs dependency-injection setup as a main-process startup whose dependency list comes from the
 * constructor. performInitialize initializes Injector with the application, the file storage from
 * AppComponents as lifecycle owner and its isSupported flag, then injects the application and the
 * startup providers holder through the app component.
 */
package mobi.garlavel.app.start.regular

import app.fragment.components.Injector
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import app.startup.StartupProviders
import app.di3.AppComponents
import startup.StartupTask

class DIStartup(
    private val dependencies: List<Class<out StartupTask>>,
    private val application: GarlaVelApplication,
    private val appServiceLocator: AppComponents,
    private val startupsInjectablesHolder: StartupProviders
) : MainProcessOnlyStartup(application) {

    override fun dependencies(): List<Class<out StartupTask>> = dependencies

    override fun priority(): Int = 3

    protected override suspend fun performInitialize() {
        Injector.initSuspending(
            application = application,
            lifecycleOwner = appServiceLocator.getFileStorage(),
            isSyncRequired = appServiceLocator.isSupported
        )
        // The component is read only after initSuspending has returned, and the two injections
        // below use it in that order.
        val appComponent = Injector.appComponent
        appComponent.injectApplication(application)
        appComponent.injectHolder(startupsInjectablesHolder)
    }
}
