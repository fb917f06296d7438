/*
 * Notification menu variant whose buildSections returns an empty list, so no inherited section
 * builder runs and neither criterion is consulted.
 */
package app.notifications

import android.content.Context
import mainmenu.MenuFeatureCriteria
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSettingsGroup

class DefaultNotificationMenu(
    context: Context,
    exploreMenuCriterion: MenuFeatureCriteria
) : NotificationMenuBuilder(context, exploreMenuCriterion) {
    override fun buildSections(): List<NotificationSettingsGroup> {
        return listOf()
    }
}
