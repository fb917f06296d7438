/*
 * Chooses a notification layout style once per instance, from the device manufacturer, a style
 * feature flag and SdkUtil.geSnowCone(). canShowFancyIcon combines that stored style with a second
 * feature flag, which is read again on each access.
 */
package mobi.garlavel.notifications.handlers.featured

import android.os.Build
import co.`milavia`.bricks.utils.SdkUtil
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class NotificationTypeCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    /**
     * Matched exactly and case-sensitively against Build.MANUFACTURER.
     */
    private val blockedManufacturers = arrayOf("Xiaomi")

    /**
     * Computed during construction, so a later change to the style flag does not affect this
     * instance.
     */
    val notificationType = resolveNotificationType()

    val canShowFancyIcon: Boolean
        get() = notificationType != NotificationType.REGULAR && appFeaturesHelper.customFeaturedNotificationIcon.isEnabled

    private fun resolveNotificationType(): NotificationType {
        val isBlockedManufacturer = blockedManufacturers.contains(Build.MANUFACTURER)
        val customizationEnabled = appFeaturesHelper.customStyleNotification.isEnabled

        val result = if (!isBlockedManufacturer && customizationEnabled) {
            // CUSTOM_DECORATED is used when SdkUtil.geSnowCone() returns true, and CUSTOM_FULLY
            // otherwise.
            if (SdkUtil.geSnowCone()) {
                NotificationType.CUSTOM_DECORATED
            } else {
                NotificationType.CUSTOM_FULLY
            }
        } else {
            NotificationType.REGULAR
        }

        return result
    }

    enum class NotificationType {
        REGULAR,
        CUSTOM_FULLY,
        CUSTOM_DECORATED
    }
}
