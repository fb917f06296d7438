/*
 * Turns the notifications-frequency store's intents into labels, which are its only output because
 * the state is Unit. Choosing a frequency marks in Prefs that a choice was made, reads the cached
 * permission state and emits a request label carrying it. An allow or deny answer is saved to the
 * repository and followed by a finish label. Handlers run synchronously on the main dispatcher and
 * launch no coroutines.
 */
package mobi.garlavel.onboarding.notifications.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.onboarding.notifications.domain.entity.PermissionState
import mobi.garlavel.onboarding.notifications.domain.repository.PostNotificationsPermissionStateRepository
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Intent
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label

class NotificationsFrequencyExecutor(
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val prefs: Prefs,
    private val repository: PostNotificationsPermissionStateRepository
) : CoroutineExecutor<Intent, Unit, Unit, Nothing, Label>(coroutinesDispatchersProvider.mainDispatcher) {

    /**
     * getState is never called because the state is Unit.
     */
    override fun executeIntent(intent: Intent, getState: () -> Unit) {
        when (intent) {
            is Intent.OnOnboardingViewVisible -> launchFeature()
            is Intent.PermissionRequested -> onPermissionRequested()
            is Intent.AllowNotifications -> allowNotifications()
            is Intent.ProhibitNotifications -> prohibitNotifications()
            is Intent.ShowLowAmountOfNotifications -> chooseLowFrequency()
            is Intent.ShowMediumAmountOfNotifications -> chooseMediumFrequency()
            is Intent.ShowHighAmountOfNotifications -> chooseHighFrequency()
        }
    }

    private fun launchFeature() {
        publish(Label.FeatureIsLaunched)
    }

    private fun onPermissionRequested() {
        publish(Label.NotificationsPermissionIsRequested)
    }

    /**
     * The permitted label goes out before GRANTED is saved, so listeners see it even if saving
     * throws; FeatureShouldBeFinished is always published last.
     */
    private fun allowNotifications() {
        publish(Label.NotificationsArePermitted)
        repository.savePostNotificationsPermissionState(PermissionState.GRANTED)
        publish(Label.FeatureShouldBeFinished)
    }

    /**
     * Same order as allowNotifications, but saves DENIED.
     */
    private fun prohibitNotifications() {
        publish(Label.NotificationsAreProhibited)
        repository.savePostNotificationsPermissionState(PermissionState.DENIED)
        publish(Label.FeatureShouldBeFinished)
    }

    /**
     * Each frequency handler emits its own label before the permission-request label, so observers
     * see the choice first.
     */
    private fun chooseHighFrequency() {
        publish(Label.HighNotificationsFrequencyIsChosen)
        requestPermission()
    }

    private fun chooseMediumFrequency() {
        publish(Label.MediumNotificationsFrequencyIsChosen)
        requestPermission()
    }

    private fun chooseLowFrequency() {
        publish(Label.LowNotificationsFrequencyIsChosen)
        requestPermission()
    }

    /**
     * The flag is set on every frequency choice, even when already stored; the label then carries
     * the state read at that moment, for example NOT_GRANTED, to whoever handles it.
     */
    private fun requestPermission() {
        prefs.putBoolean("PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN", true)
        val permissionState = repository.getPostNotificationsPermissionState()
        publish(
            Label.RequestPermissionForShowingNotifications(
                cachedPermissionState = permissionState
            )
        )
    }
}
