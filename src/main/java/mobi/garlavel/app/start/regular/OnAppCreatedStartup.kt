/*
 * Defines a startup task that runs after DIStartup and hands its init factory to
 * LazyMainProcessOnlyStartup, so the injected Init does the real work. When run, Init starts the
 * privacy, REST, Rx REST and third-party request clients concurrently, and hooks
 * first-installation tracking onto the installation manager's observable.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import app.analytics.InnerAnalyticsProviders
import android.content.Context
import javax.inject.Provider
import app.installation.InstallationManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.rest.otherside.GarlaVelThirdPartyRequest
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import startup.StartupTask

class OnAppCreatedStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * Both getters return private vals set when the instance is constructed, so the startup
     * framework reads fixed values.
     */
    override fun dependencies(): List<Class<out StartupTask>> = dependencies
    override fun priority(): Int = priority

    private val dependencies = listOf(DIStartup::class.java)
    private val priority = 1

    class Init(
        private val installation: InstallationManager,
        private val innerAnalytic: Provider<InnerAnalyticsProviders>,
        private val restRequest: GarlaVelRestRequest,
        private val restRequestRx: GarlaVelRestRequestRx,
        private val garlaVelPrivacyRequest: GarlaVelPrivacyRequest,
        private val thirdPartyRequest: GarlaVelThirdPartyRequest
    ) : SuspendAction {

        override suspend fun run() {
            // The five launched blocks run concurrently, and the scope returns only after all of
            // them finish, so the task ends once every request client is initialised.
            coroutineScope {
                launch {
                    // subscribe returns at once, so this block ends without waiting for an
                    // emission; the first-installation event is tracked later, whenever a true
                    // value arrives.
                    installation.getFirstInstallationObservable()
                        .filter { it!! }
                        .doOnNext {
                            // The analytics provider is resolved only here, inside the callback,
                            // and only for true values.
                            innerAnalytic.get().eventsTracker.trackFirstInstallation()
                        }
                        .subscribe()
                }

                launch {
                    garlaVelPrivacyRequest.init()
                }

                launch {
                    restRequest.init()
                }

                launch {
                    restRequestRx.init()
                }

                launch {
                    thirdPartyRequest.init()
                }
            }
        }
    }
}
