/*
 * Three-variant sharing popup experiment, with B as the default variant, that maps the assignment
 * to a popup type.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.analytics.ab.sharing.SharingPopupType
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SharingPopup : GarlaVelExperiment(
    name = "2020_09_08_sharing_popup",
    true,
    variants = GarlaVelExperiment.A_B_C,
    defaultVariant = "B"
) {
    /**
     * A disabled experiment or variant A gives DEFAULT. Otherwise B maps to WITHOUT_FB_TW_LINKEDIN
     * and C maps to WITH_FB_TW_LINKEDIN.
     */
    val sharingPopupType: SharingPopupType
        get() =
            if (!isEnabled) SharingPopupType.DEFAULT
            else when {
                isVariantB -> SharingPopupType.WITHOUT_FB_TW_LINKEDIN
                isVariantC -> SharingPopupType.WITH_FB_TW_LINKEDIN
                else -> SharingPopupType.DEFAULT
            }
}
