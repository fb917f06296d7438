/*
 * Decides once, from the device maker and an SDK check, whether featured notifications use the
 * regular or the custom layout, and allows the custom icon only for the custom layout with a
 * feature flag on.
 */
package mobi.garlavel.notifications.handlers.featured

import android.os.Build

import co.`milavia`.bricks.utils.SdkUtil

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Special criterion for featured notifications' customization
 */
class FeaturedNotificationCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    /**
     * Must stay declared above notificationType, because initializers run in order; moved below,
     * it would still be null when determineNotificationType reads it.
     */
    private val regularManufacturers = arrayOf("Xiaomi")
    val notificationType = determineNotificationType()

    private fun determineNotificationType(): NotificationType {
        return if (regularManufacturers.contains(Build.MANUFACTURER)) {
            NotificationType.REGULAR
        } else {
            if (SdkUtil.geNougat()) {
                NotificationType.CUSTOM
            } else {
                NotificationType.REGULAR
            }
        }
    }

    val canShowFancyIcon: Boolean
        get() {
            // The regular layout never gets the fancy icon, whatever the flag says.
            if (notificationType == NotificationType.REGULAR) {
                return false
            }
            val customFeaturedNotificationIconFeature = appFeaturesHelper.customFeaturedNotificationIcon
            return customFeaturedNotificationIconFeature.isEnabled
        }

    enum class NotificationType {
        REGULAR, CUSTOM
    }
}
