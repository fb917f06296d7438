package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * A startup WebView initialization experiment using the default variants, with the feature enabled
 * only for variant B.
 */
class AppStartupWebViewInitialization : GarlaVelExperiment("2022_05_17_app_startup_webview_initialization_android") {

    fun isAppStartupWebViewInitializationEnabled() = isVariantB

}
