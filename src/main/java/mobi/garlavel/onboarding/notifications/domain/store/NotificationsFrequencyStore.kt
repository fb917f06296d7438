/*
 * MVIKotlin store contract for the notifications-frequency step: the view sends intents, the state
 * is Unit, and everything the feature reports leaves as labels published by the executor.
 */
package mobi.garlavel.onboarding.notifications.domain.store

import com.arkivanov.mvikotlin.core.store.Store

import mobi.garlavel.onboarding.notifications.domain.entity.PermissionState
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Intent
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label

interface NotificationsFrequencyStore : Store<Intent, Unit, Label> {

    /**
     * Every intent is a data-less object; adding one requires a new branch in the executor's
     * exhaustive when.
     */
    sealed interface Intent {

        object OnOnboardingViewVisible : Intent

        object AllowNotifications : Intent

        object ProhibitNotifications : Intent

        object ShowLowAmountOfNotifications : Intent

        object ShowMediumAmountOfNotifications : Intent

        object ShowHighAmountOfNotifications : Intent

        object PermissionRequested : Intent
    }

    sealed interface Label {

        object FeatureIsLaunched : Label

        object NotificationsPermissionIsRequested : Label

        /**
         * The only label with a payload: the permission state read from the repository when a
         * frequency was chosen.
         */
        data class RequestPermissionForShowingNotifications(
            val cachedPermissionState: PermissionState
        ) : Label

        object NotificationsArePermitted : Label

        object NotificationsAreProhibited : Label

        object HighNotificationsFrequencyIsChosen : Label

        object MediumNotificationsFrequencyIsChosen : Label

        object LowNotificationsFrequencyIsChosen : Label

        object FeatureShouldBeFinished : Label
    }
}
