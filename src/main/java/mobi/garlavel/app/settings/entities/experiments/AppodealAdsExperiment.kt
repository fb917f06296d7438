/*
 * Exposes an Appodeal flag that is true exactly when isVariantB is.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AppodealAdsExperiment : GarlaVelExperiment("2021_07_27_appodeal_ads") {
    open val isAppodealEnabled: Boolean
        get() = isVariantB
}
