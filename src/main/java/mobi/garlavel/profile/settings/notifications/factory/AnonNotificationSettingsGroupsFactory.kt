/*
 * Supplies the notification settings groups for the anonymous case, which is none at all. It
 * forwards the same dependencies to the base factory but calls none of its group builders, so the
 * criteria have no effect here.
 */
package mobi.garlavel.profile.settings.notifications.factory

import android.content.Context

import javax.inject.Inject

import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.profile.settings.notifications.entities.NotificationSettingsGroup
import mobi.garlavel.search.explore.ExploreMainPageCriterion

@ActivityScope
class AnonNotificationSettingsGroupsFactory @Inject constructor(
    context: Context,
    exploreMenuCriterion: ExploreMenuCriterion,
    renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    exploreMainPageCriterion: ExploreMainPageCriterion
) : BaseNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, exploreMainPageCriterion) {

    /**
     * Returns an empty list whatever the criteria report.
     */
    override fun createGroups(): List<NotificationSettingsGroup> {
        return emptyList()
    }
}
