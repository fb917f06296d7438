/*
 * Connects a notifications-permission onboarding screen to its store. Store states are mapped to
 * view states and pushed to the view, while view events and permission results become store
 * intents plus analytics events. Bindings are made in onViewCreated and run on the computation
 * dispatcher for the lifecycle's create-to-destroy span. Every analytics call tags its event with
 * the screen id read from the store's current state at that moment.
 */
package notifications.screen.controller

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.coroutines.DispatcherProvider
import mobi.garlavel.extensions.throttleFirst as throttle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.notifications.permission.NotificationsScreenStore
import app.notifications.state.StateToViewStateMapper
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import push.onboarding.analytics.NotificationAnalytics.trackHighTapped
import push.onboarding.analytics.NotificationAnalytics.trackLowTapped
import push.onboarding.analytics.NotificationAnalytics.trackMediumTapped
import push.onboarding.analytics.NotificationAnalytics.trackOnboardingViewed
import push.onboarding.analytics.NotificationAnalytics.trackPushPermissionFailed
import push.onboarding.analytics.NotificationAnalytics.trackPushPermissionGranted
import push.onboarding.analytics.NotificationAnalytics.trackPushPermissionViewed
import app.views.flow.states
import app.views.flow.toFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import notifications.permission.NotificationPermissionContract
import notifications.permission.NotificationPermissionContract.Event
import push.onboarding.analytics.NotificationAnalytics

/**
 * Holds no state of its own. The store is the single source of both the screen id and the screen
 * state.
 */
class NotificationsScreenController(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: StateToViewStateMapper,
    private val store: NotificationsScreenStore,
    private val analyticsTracker: AnalyticsTracker,
) : NotificationsPermissionController {

    /**
     * Granted sends a granted event and AllowNotificationsIntent. Denied sends a failed event and
     * ProhibitNotificationsIntent. Both have the ONBOARDING type, and each matches exactly what
     * the Allow and Prohibit button bindings below do.
     */
    override fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            analyticsTracker.trackPushPermissionGranted(NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING, store.state.screenId)
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.AllowNotificationsIntent)
        } else {
            analyticsTracker.trackPushPermissionFailed(NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING, store.state.screenId)
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.ProhibitNotificationsIntent)
        }
    }

    /**
     * Bindings start when the lifecycle reaches created and stop on destroy, so repeated calls on
     * one lifecycle would add duplicate subscriptions. The viewed event is tracked right after
     * binding, once per call.
     */
    override fun onViewCreated(view: NotificationPermissionContract, lifecycle: Lifecycle) {
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.computationDispatcher) {
            bindViews(view = view, bindScope = this)
        }
        analyticsTracker.trackOnboardingViewed(store.state.screenId)
    }

    /**
     * Each event binding filters the view's event flow to one event type and throttles it, so
     * rapid repeated taps do not each produce an intent and an analytics event.
     */
    private fun bindViews(view: NotificationPermissionContract, bindScope: BindingsBuilder) = with(bindScope) {

        val stateFlow = store.states
        // Every store state emission is converted by the mapper and rendered by the view.
        stateFlow.map { stateToViewModelTransformer(it) }.bindTo(view)

        // All three frequency buttons send the same OnNotificationsFrequencyChosenIntent and
        // differ only in the analytics event tracked.
        view.toFlow().filterIsInstance<Event.HighButtonClicked>().throttle().bindTo {
            analyticsTracker.trackHighTapped(store.state.screenId)
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.OnNotificationsFrequencyChosenIntent)
        }

        // Here the intent is accepted before tracking, so the screen id is read after the store
        // has handled the intent.
        view.toFlow().filterIsInstance<Event.MediumButtonClicked>().throttle().bindTo {
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.OnNotificationsFrequencyChosenIntent)
            analyticsTracker.trackMediumTapped(store.state.screenId)
        }

        view.toFlow().filterIsInstance<Event.LowButtonClicked>().throttle().bindTo {
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.OnNotificationsFrequencyChosenIntent)
            analyticsTracker.trackLowTapped(store.state.screenId)
        }

        // This only records that the permission prompt was shown. It sends nothing to the store.
        view.toFlow().filterIsInstance<Event.OnPermissionRequested>().throttle().bindTo {
            analyticsTracker.trackPushPermissionViewed(NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING, store.state.screenId)
        }

        // Follows the same path as a granted result in onPermissionResult.
        view.toFlow().filterIsInstance<Event.AllowNotificationsButtonClicked>().throttle().bindTo {
            analyticsTracker.trackPushPermissionGranted(NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING, store.state.screenId)
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.AllowNotificationsIntent)
        }

        view.toFlow().filterIsInstance<Event.ProhibitNotificationsButtonClicked>().throttle().bindTo {
            analyticsTracker.trackPushPermissionFailed(NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING, store.state.screenId)
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.ProhibitNotificationsIntent)
        }
    }
}
