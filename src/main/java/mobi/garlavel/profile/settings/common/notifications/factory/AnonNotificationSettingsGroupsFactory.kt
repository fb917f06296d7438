/*
 * Supplies notification settings groups for the Anon variant. It passes every dependency up to the
 * shared base factory but builds no groups of its own.
 */
package mobi.garlavel.profile.settings.common.notifications.factory

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSettingsGroup
import mobi.garlavel.search.explore.ExploreMainPageCriterion

@ActivityScope
class AnonNotificationSettingsGroupsFactory @Inject constructor(
    context: Context,
    exploreMenuCriterion: ExploreMenuCriterion,
    renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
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
     * Returns an empty list, so none of the base builders run and no criterion is read. Callers
     * get no groups whatever state the criteria are in.
     */
    override fun createGroups(): List<NotificationSettingsGroup> {
        return emptyList()
    }
}
