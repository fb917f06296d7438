/*
 * Serializable data for one notification button: its level, a title, and a description that
 * defaults to empty.
 */
package notifications.button

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("mobi.garlavel.notificationsscreen.impl.domain.entity.NotificationButton")
data class NotificationButton(
    val type: NotificationButtonType,
    val title: String,
    val description: String = "",
)
