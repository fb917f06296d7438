/*
 * Builds the full notification settings list for the User variant. It delegates each group to the
 * base factory's builders and adds its own chat criterion. The groups come in a fixed order:
 * content, profile, comments, mentions, reports, then chat last.
 */
package mobi.garlavel.profile.settings.common.notifications.factory

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.messenger.criterion.ChatEnabledCriterion
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSettingsGroup
import mobi.garlavel.search.explore.ExploreMainPageCriterion

@ActivityScope
class UserNotificationSettingsGroupsFactory @Inject constructor(
    context: Context,
    exploreMenuCriterion: ExploreMenuCriterion,
    renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    private val chatEnabledCriterion: ChatEnabledCriterion,
    recommendedFeedCriterion: RecommendedFeedCriterion,
    exploreMainPageCriterion: ExploreMainPageCriterion
) : BaseNotificationSettingsGroupsFactory(
    context,
    exploreMenuCriterion,
    renameSubscribeToFollowCriterion,
    recommendedFeedCriterion,
    exploreMainPageCriterion
) {
    /**
     * listOfNotNull drops the null produced when chat is disabled, so the result has six groups
     * with chat on and five with it off. Every builder is called anew on each invocation, so
     * criterion changes show up the next time this runs.
     */
    override fun createGroups(): List<NotificationSettingsGroup> =
        listOfNotNull(
            createYourContentGroup(),
            createYourProfileGroup(),
            createCommentsGroup(),
            createMentionsGroup(),
            createReportsGroup(),
            //Show hide Chat notification groups depends on Chat enabled criteria
            if (chatEnabledCriterion.isChatEnabled()) createChatGroup() else null
        )
}
