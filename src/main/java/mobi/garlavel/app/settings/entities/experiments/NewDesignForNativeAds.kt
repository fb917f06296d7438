/*
 * Exposes a new native ad design flag that is true exactly when isVariantB is.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class NewDesignForNativeAds : GarlaVelExperiment("2020_06_18_new_design_for_native_ads") {

    open val isNewDesignForNativeAdsEnabled: Boolean
        get() = isVariantB
}
