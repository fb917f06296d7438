/*
 * Stores the post-notifications permission state in Prefs as the enum's ordinal under a single
 * key. Reading falls back to NOT_GRANTED in two cases: when nothing has been stored, and when
 * fromInt returns null for the stored number.
 */
package mobi.garlavel.onboarding.notifications.data.repository

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.notifications.domain.entity.PermissionState
import mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository
import javax.inject.Inject

class PostNotificationsPermissionStateRepositoryImpl @Inject constructor(
    private val prefs: Prefs
) : PostNotificationsPermissionStateRepository {

    override fun getPostNotificationsPermissionState(): PermissionState {
        val state = prefs.getInt(
            "PREF_POST_NOTIFICATIONS_PERMISSION_STATE",
            PermissionState.NOT_GRANTED.ordinal
        )

        return PermissionState.fromInt(state) ?: PermissionState.NOT_GRANTED
    }

    /**
     * The state is written as its ordinal, which is the same form the getter reads, since the
     * getter's default is NOT_GRANTED.ordinal.
     */
    override fun savePostNotificationsPermissionState(state: PermissionState) {
        prefs.putInt("PREF_POST_NOTIFICATIONS_PERMISSION_STATE", state.ordinal)
    }
}
