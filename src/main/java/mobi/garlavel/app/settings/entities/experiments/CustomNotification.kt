/*
 * Maps a three-variant experiment onto the notification view style to show.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.notifications.NotificationViewType

class CustomNotification : GarlaVelExperiment(
    name = "2021_07_20_push_custom_widget",
    variants = GarlaVelExperiment.A_B_C
){
    fun getNotificationType(): NotificationViewType {
        // B selects the background image style and C the background colour, while A or any
        // unmatched variant falls back to DEFAULT.
        return when {
            isVariantB -> NotificationViewType.WITH_BACKGROUND_IMAGE
            isVariantC -> NotificationViewType.WITH_BACKGROUND_COLOR
            else -> NotificationViewType.DEFAULT
        }
    }
}
