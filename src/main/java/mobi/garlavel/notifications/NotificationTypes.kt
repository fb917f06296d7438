/*
 * Declares the allowed integer notification type codes. Lint can use the IntDef to flag other Int
 * values wherever this annotation marks a parameter or field.
 */
package mobi.garlavel.notifications

import androidx.annotation.IntDef

/**
 * Source retention keeps the annotation out of the bytecode, so it only serves compile-time
 * checks.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    NotificationTypes.NOTIFICATION_RETENTION,
    NotificationTypes.NOTIFICATION_PUBLISH_COUNT,
    NotificationTypes.NOTIFICATION_PUBLISH,
    NotificationTypes.NOTIFICATION_PUBLISH_ERROR,
    NotificationTypes.NOTIFICATION_FEATURED,
    NotificationTypes.NOTIFICATION_ACTIVITY,
    NotificationTypes.NOTIFICATION_OTHER,
)
annotation class NotificationTypes {
    companion object {
        const val NOTIFICATION_RETENTION = 2
        const val NOTIFICATION_PUBLISH_COUNT = 90
        const val NOTIFICATION_PUBLISH = 10
        const val NOTIFICATION_PUBLISH_ERROR = 100
        const val NOTIFICATION_FEATURED = 190
        const val NOTIFICATION_ACTIVITY = 5
        const val NOTIFICATION_OTHER = 6
    }
}
