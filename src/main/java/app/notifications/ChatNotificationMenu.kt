/*
 * Builds the notification settings sections: the five base groups in fixed order, plus a chat
 * group at the end only when the chat experiment is enabled.
 */
package app.notifications

import android.content.Context
import app.chat.criteria.ChatExperimentCriterion
import mainmenu.MenuFeatureCriteria
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSettingsGroup

class ChatNotificationMenu(
    context: Context,
    exploreMenuCriterion: MenuFeatureCriteria,
    private val chatEnabledCriterion: ChatExperimentCriterion
) : NotificationMenuBuilder(context, exploreMenuCriterion) {
    override fun buildSections(): List<NotificationSettingsGroup> {
        // The experiment is checked on every call, and listOfNotNull drops its null, giving five
        // groups when off and six when on.
        return listOfNotNull(
            buildContentSection(),
            buildProfileSection(),
            buildCommentSection(),
            buildMentionsSection(),
            buildReportsSection(),
            if (chatEnabledCriterion.isExperimentEnabled()) buildChatSection() else null
        )
    }
}
