/*
 * Maps a push type id to a NotificationViewType. Only the ids accepted by isCustomType consult the
 * custom notification experiment, and every other id, including null, yields DEFAULT.
 */
package mobi.garlavel.notifications.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.notifications.NotificationViewType

@Singleton
class NotificationCustomCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    // Push type ids that may use the custom notification layout.
    private fun isCustomType(type: String) = type == "10" || type == "11"

    fun getNotificationType(typePush: String?) =
        if (typePush == null || !isCustomType(typePush)) {
            NotificationViewType.DEFAULT
        } else {
            experimentsHelper.customNotification.getNotificationType()
        }

    /**
     * This is true for a custom id unless the experiment itself returns DEFAULT. For example, "10"
     * with an experiment value of DEFAULT gives false.
     */
    fun isNotificationCustomEnabled(typePush: String?) =
        getNotificationType(typePush) != NotificationViewType.DEFAULT
}
