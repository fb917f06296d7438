/*
 * An experiment using the default variants, with background-thread Google initialization enabled
 * only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class BackgroundThreadGoogleInitialization : GarlaVelExperiment("2022_05_17_background_thread_google_initialization_android") {

    fun isBackgroundThreadGoogleInitializationEnabled() = isVariantB
}
