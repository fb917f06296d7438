/*
 * Connects a notifications-frequency onboarding view to an MVIKotlin store: view events are mapped
 * to store intents, and store labels go both to analytics calls and, once turned into view
 * commands, back to the view. The bindings are made in onViewCreated and run on the main
 * dispatcher from the lifecycle's create to its destroy. A generic permission-request command is
 * rewritten by OS level before it reaches the view. On Android 13 and later the live
 * POST_NOTIFICATIONS grant decides; below that, the permission state carried in the command
 * decides. Visibility changes and the system permission result send further intents into the same
 * store.
 */
package mobi.garlavel.onboarding.notifications.ui.controller

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.onboarding.notifications.analytics.NotificationsFrequencyAnalytics
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Intent.AllowNotifications
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Intent.OnOnboardingViewVisible
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Intent.ProhibitNotifications
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label.FeatureIsLaunched
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label.HighNotificationsFrequencyIsChosen
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label.LowNotificationsFrequencyIsChosen
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label.MediumNotificationsFrequencyIsChosen
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label.NotificationsArePermitted
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label.NotificationsAreProhibited
import mobi.garlavel.onboarding.notifications.domain.store.NotificationsFrequencyStore.Label.NotificationsPermissionIsRequested
import mobi.garlavel.onboarding.notifications.domain.store.factory.NotificationsFrequencyStoreFactory
import mobi.garlavel.onboarding.notifications.ui.model.PermissionState
import mobi.garlavel.onboarding.notifications.ui.transformers.EventToIntentTransformer
import mobi.garlavel.onboarding.notifications.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Command.FinishView
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Command.RequestNotificationPermission
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Command.RequestPostNotificationsPermissionFake
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Command.RequestPostNotificationsPermissionTiramisu

class NotificationsFrequencyControllerImpl @Inject constructor(
    storeFactory: NotificationsFrequencyStoreFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val eventToIntentTransformer: EventToIntentTransformer,
    private val labelToCommandTransformer: LabelToCommandTransformer,
    private val applicationContext: Context,
    private val notificationsFrequencyAnalytics: NotificationsFrequencyAnalytics,
) : NotificationsFrequencyController {

    /**
     * Obtained once at construction and shared by the three bindings and by the public callbacks,
     * so intents from any of them reach the same store.
     */
    private val store: NotificationsFrequencyStore = storeFactory.getOrCreate()

    /**
     * Maps each listed label to exactly one analytics call; any other label falls into the else
     * branch and is not reported, so a new label needs its own branch here to be tracked.
     */
    private fun analyze(label: NotificationsFrequencyStore.Label) {
        when (label) {
            FeatureIsLaunched ->
                notificationsFrequencyAnalytics.featureIsLaunched()
            LowNotificationsFrequencyIsChosen ->
                notificationsFrequencyAnalytics.lowNotificationsFrequencyIsChosen()
            MediumNotificationsFrequencyIsChosen ->
                notificationsFrequencyAnalytics.mediumNotificationsFrequencyIsChosen()
            HighNotificationsFrequencyIsChosen ->
                notificationsFrequencyAnalytics.highNotificationsFrequencyIsChosen()
            NotificationsPermissionIsRequested ->
                notificationsFrequencyAnalytics.notificationsPermissionIsRequested()
            NotificationsArePermitted ->
                notificationsFrequencyAnalytics.notificationsArePermitted()
            NotificationsAreProhibited ->
                notificationsFrequencyAnalytics.notificationsAreProhibited()
            else -> Unit
        }
    }

    private fun BindingsBuilder.bindEventsToStore(view: NotificationsFrequencyView) {
        // Every view event is turned into a store intent by the transformer and accepted by the
        // store in the order it was emitted.
        view.events.map(eventToIntentTransformer::invoke) bindTo store
    }

    private fun BindingsBuilder.bindAnalytics() {
        // The store's labels are collected here and again in bindLabelsToView, so a single label
        // can both be reported and drive a view command.
        store.labels bindTo ::analyze
    }

    private fun BindingsBuilder.bindLabelsToView(view: NotificationsFrequencyView) {
        // Labels that the transformer maps to null are dropped here and never reach the view.
        store.labels.map(labelToCommandTransformer::invoke).filterNotNull()
            .map(::resolveCommand).filterNotNull() bindTo view::handleCommand
    }

    /**
     * Only RequestNotificationPermission is rewritten; every other command passes through
     * unchanged.
     */
    @VisibleForTesting
    fun resolveCommand(command: NotificationsFrequencyView.Command): NotificationsFrequencyView.Command =
        when (command) {
            is RequestNotificationPermission -> resolvePermissionRequest(command)
            else -> command
        }

    private fun resolvePermissionRequest(command: RequestNotificationPermission): NotificationsFrequencyView.Command =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If the permission is already granted, the view is finished; for example, on SDK 34
            // with POST_NOTIFICATIONS granted the result is FinishView. Otherwise the system
            // permission request is started.
            if (ContextCompat.checkSelfPermission(
                    applicationContext, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) FinishView
            else RequestPostNotificationsPermissionTiramisu
        } else {
            // Below API 33 the cached state decides: NOT_GRANTED leads to
            // RequestPostNotificationsPermissionFake, while GRANTED and DENIED both finish the
            // view. Because the when has no else branch, adding a PermissionState value will not
            // compile until it is handled here.
            when (command.cachedPermissionState) {
                PermissionState.NOT_GRANTED -> RequestPostNotificationsPermissionFake
                PermissionState.GRANTED,
                PermissionState.DENIED -> FinishView
            }
        }

    override fun onAppearedChanged(visible: Boolean) {
        // Only a change to visible sends an intent; hiding sends nothing, and each new appearance
        // sends OnOnboardingViewVisible again.
        if (visible) {
            store.accept(OnOnboardingViewVisible)
        }
    }

    override fun onViewCreated(view: NotificationsFrequencyView, lifecycle: Lifecycle) {
        // With CREATE_DESTROY the bindings start when the lifecycle is created and stop when it is
        // destroyed; calling this again with another lifecycle adds a second, independent set of
        // bindings.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            bindEventsToStore(view)
            bindLabelsToView(view)
            bindAnalytics()
        }
    }

    override fun postNotificationsPermissionStateChangedTiramisu(isGranted: Boolean) {
        // The result of the Android 13 permission dialog becomes AllowNotifications when granted
        // and ProhibitNotifications otherwise.
        if (isGranted) {
            store.accept(AllowNotifications)
        } else {
            store.accept(ProhibitNotifications)
        }
    }
}
