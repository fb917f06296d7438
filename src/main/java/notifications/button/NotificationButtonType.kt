/*
 * Three button levels (Low, Medium, High) used as a notification button's type.
 */
package notifications.button

import kotlinx.serialization.SerialName

@SerialName("mobi.garlavel.notificationsscreen.impl.domain.entity.NotificationButtonType")
enum class NotificationButtonType {
    Low, Medium, High
}
