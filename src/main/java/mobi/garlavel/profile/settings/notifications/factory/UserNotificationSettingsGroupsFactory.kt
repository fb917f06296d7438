/*
 * Assembles the full list of notification settings sections from the base builders. The chat
 * section is added only when chatEnabledCriterion reports chat enabled.
 */
package mobi.garlavel.profile.settings.notifications.factory

import android.content.Context

import javax.inject.Inject

import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.messenger.criterion.ChatEnabledCriterion
import mobi.garlavel.profile.settings.notifications.entities.NotificationSettingsGroup
import mobi.garlavel.search.explore.ExploreMainPageCriterion

@ActivityScope
class UserNotificationSettingsGroupsFactory @Inject constructor(
    context: Context,
    exploreMenuCriterion: ExploreMenuCriterion,
    renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    private val chatEnabledCriterion: ChatEnabledCriterion,
    exploreMainPageCriterion: ExploreMainPageCriterion
) : BaseNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, exploreMainPageCriterion) {

    /**
     * The order is fixed: content, profile, comments, mentions, reports, then chat. listOfNotNull
     * drops the null produced when chat is off, so the result has six groups with chat and five
     * without.
     */
    override fun createGroups(): List<NotificationSettingsGroup> {
        return listOfNotNull(
            createContentGroup(),
            createProfileGroup(),
            createCommentsGroup(),
            createMentionsGroup(),
            createReportsGroup(),
            if (chatEnabledCriterion.isChatEnabled()) createChatGroup() else null
        )
    }
}
