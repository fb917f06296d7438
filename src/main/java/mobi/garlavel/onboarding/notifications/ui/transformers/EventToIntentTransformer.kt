/*
 * Maps each view event to exactly one store intent and keeps no state of its own, so the same
 * event always yields the same intent.
 */
package mobi.garlavel.onboarding.notifications.ui.transformers

import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView
import javax.inject.Inject

/**
 * [EventToIntentTransformer] interprets view's events and converts them into Store's intents.
 */
class EventToIntentTransformer @Inject constructor() : (NotificationsFrequencyView.Event) -> NotificationsFrequencyStore.Intent {

    /**
     * The when is used as a value and has no else branch, so it must cover every event. Adding a
     * new event type stops compilation until it is mapped here.
     */
    override fun invoke(event: NotificationsFrequencyView.Event): NotificationsFrequencyStore.Intent {
        return when (event) {
            // Both dialog-viewed events, the system one and the fake one, produce
            // PermissionRequested, so the store cannot tell which dialog was shown.
            NotificationsFrequencyView.Event.OnTiramisuPermissionDialogViewed,
            NotificationsFrequencyView.Event.OnFakePermissionDialogViewed -> {
                NotificationsFrequencyStore.Intent.PermissionRequested
            }
            // Each of the three frequency buttons gets its own intent, so the store receives the
            // chosen level directly.
            NotificationsFrequencyView.Event.LowButtonClicked -> {
                NotificationsFrequencyStore.Intent.ShowLowAmountOfNotifications
            }
            NotificationsFrequencyView.Event.MediumButtonClicked -> {
                NotificationsFrequencyStore.Intent.ShowMediumAmountOfNotifications
            }
            NotificationsFrequencyView.Event.HighButtonClicked -> {
                NotificationsFrequencyStore.Intent.ShowHighAmountOfNotifications
            }
            NotificationsFrequencyView.Event.AllowNotificationsButtonClicked -> {
                NotificationsFrequencyStore.Intent.AllowNotifications
            }
            NotificationsFrequencyView.Event.ProhibitNotificationsButtonClicked -> {
                NotificationsFrequencyStore.Intent.ProhibitNotifications
            }
        }
    }
}
