package mobi.garlavel.notifications.criterions

import dagger.Reusable
import javax.inject.Inject

@Reusable
class NotificationBadgeCriterion @Inject constructor() {

    /**
     * @return true if we need to show the notification badge, false otherwise
     */
    fun shouldShowBadge(badgeCount: Int) = badgeCount >= 0
}
