/*
 * Enables strict mode through the application's strict-mode component, as a MainProcessOnlyStartup
 * task that declares no dependencies.
 */
package mobi.garlavel.app.start.forerunners

import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class StrictModeStartup(
    private val application: GarlaVelApplication,
) : MainProcessOnlyStartup(application) {

    override suspend fun performInitialize() {
        application.appComponent().strictModeComponent().enable()
    }
}
