/*
 * Decides once, at construction, which notification style to use, based on the device
 * manufacturer, feature flags and platform support. It also tells whether a custom icon may be
 * shown.
 */
package mobi.garlavel.notifications.handlers.featured

import android.os.Build
import app.experiments3.FeatureConfig
import app.util2.VersionUtils

class NotificationStyleDetector constructor(
        private val appFeaturesHelper: FeatureConfig
) {
    /**
     * Declared before style so the array is already initialized when detectStyle runs from style's
     * initializer.
     */
    private val customManufacturers = arrayOf("Xiaomi")
    val style: NotificationStyle = detectStyle()

    private fun detectStyle(): NotificationStyle {
        val customManufacturer = customManufacturers.contains(Build.MANUFACTURER)
        val isCustomNotificationEnabled = appFeaturesHelper.customStyleNotification.isEnabled
        // A listed manufacturer or a disabled custom-style flag forces REGULAR. Otherwise,
        // decorated-style support picks CUSTOM_DECORATED over CUSTOM_FULLY.
        return if (customManufacturer || !isCustomNotificationEnabled) {
            NotificationStyle.REGULAR
        } else {
            if (VersionUtils.isDecoratedStyleSupported()) NotificationStyle.CUSTOM_DECORATED else NotificationStyle.CUSTOM_FULLY
        }
    }

    val isCustomStyleAllowed: Boolean
        get() {
            return when (style) {
                NotificationStyle.REGULAR -> false
                else -> appFeaturesHelper.customFeaturedNotificationIcon.isEnabled
            }
        }

    enum class NotificationStyle {
        REGULAR,
        CUSTOM_FULLY,
        CUSTOM_DECORATED
    }
}
