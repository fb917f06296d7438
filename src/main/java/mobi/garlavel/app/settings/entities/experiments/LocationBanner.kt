/*
 * Maps the three-way location banner experiment to a popup style. Variant B gives WHITE and C
 * gives BLUE. Any other variant leaves the location request popup off.
 */
package mobi.garlavel.app.settings.entities.experiments

import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.notifications.GalleryNotification

class LocationBanner : GarlaVelExperiment(
    name = EXP_KEY,
    variants = A_B_C
) {
    val locationPopupType: GalleryNotification.NotificationType
        get() {
            return when {
                isVariantB -> GalleryNotification.NotificationType.WHITE
                isVariantC -> GalleryNotification.NotificationType.BLUE
                else -> {
                    SoftAssert.fail("Popup type not defined when variant A")
                    GalleryNotification.NotificationType.WHITE
                }
            }
        }

    fun isRequestLocationPopupEnabled(): Boolean {
        return isVariantB || isVariantC
    }

    private companion object {
        const val EXP_KEY = "2020_08_05_location_banner"
    }
}
