/*
 * Sets up PrivacyHelper with the settings provided by the application's privacy component, as a
 * MainProcessOnlyStartup task.
 */
package mobi.garlavel.app.start.forerunners

import startup.StartupTask
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import privacy.PrivacyHelper

class AppPrivacyHelperStartup(
    private val garlaVelApplication: GarlaVelApplication,
) : MainProcessOnlyStartup(garlaVelApplication) {

    /**
     * Declared so that preferences and Rx setup are ordered before the privacy settings are read.
     */
    override fun dependencies(): List<Class<out StartupTask>> = listOf(
        PrefsStartup::class.java,
        RxStartup::class.java
    )

    override suspend fun performInitialize() {
        PrivacyHelper.setup(garlaVelApplication.appComponent().privacyComponent().provideSettings())
    }
}
