/*
 * Turns store labels into view commands. It returns null for labels that need no command, and
 * copies the domain permission state from the request label into the UI enum.
 */
package mobi.garlavel.onboarding.notifications.ui.transformers

import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore
import mobi.garlavel.onboarding.notifications.ui.model.PermissionState
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView
import javax.inject.Inject

class LabelToCommandTransformer @Inject constructor() : (NotificationsFrequencyStore.Label) -> NotificationsFrequencyView.Command? {
    override fun invoke(label: NotificationsFrequencyStore.Label): NotificationsFrequencyView.Command? {
        // This when has no subject because the first branch needs an is check to smart-cast and
        // read cachedPermissionState, while the finish label is matched by equality.
        return when {
            label is NotificationsFrequencyStore.Label.RequestPermissionForShowingNotifications -> {
                NotificationsFrequencyView.Command.RequestNotificationPermission(label.cachedPermissionState.toPermissionState())
            }
            label == NotificationsFrequencyStore.Label.FeatureShouldBeFinished -> {
                NotificationsFrequencyView.Command.FinishView
            }
            else -> {
                // Any other label maps to null, which means no command is sent for it.
                null
            }
        }
    }

    /**
     * The domain enum has the same simple name as the imported UI enum, so it is written fully
     * qualified. The when has no else branch, so a new domain constant stops compilation until it
     * is mapped.
     */
    private fun mobi.garlavel.onboarding.notifications.domain.entity.PermissionState.toPermissionState(): PermissionState = when(this) {
        mobi.garlavel.onboarding.notifications.domain.entity.PermissionState.NOT_GRANTED -> PermissionState.NOT_GRANTED
        mobi.garlavel.onboarding.notifications.domain.entity.PermissionState.GRANTED -> PermissionState.GRANTED
        mobi.garlavel.onboarding.notifications.domain.entity.PermissionState.DENIED -> PermissionState.DENIED
    }
}
