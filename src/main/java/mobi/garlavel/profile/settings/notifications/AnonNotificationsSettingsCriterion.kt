/*
 * Reports whether settings exist by asking the digests criterion once, at construction, so the
 * value stays fixed for this activity-scoped instance.
 */
package mobi.garlavel.profile.settings.notifications

import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.digests.DigestsMainCriterion
import javax.inject.Inject

@ActivityScope
class AnonNotificationsSettingsCriterion @Inject constructor(
    digestsMainCriterion: DigestsMainCriterion,
) {
    val hasSettings: Boolean = digestsMainCriterion.isDigestsEnabled()
}
