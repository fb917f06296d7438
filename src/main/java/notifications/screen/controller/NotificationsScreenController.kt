package notifications.screen.controller

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.coroutines.DispatcherProvider
import app.flow.throttle
import app.lifecycle.LifecycleMode
import app.notifications.permission.NotificationsScreenStore
import app.notifications.state.StateToViewStateMapper
import app.views.flow.BindScope
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.toFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle as CallbackRegistry
import notifications.permission.NotificationPermissionContract
import notifications.permission.NotificationPermissionContract.Event
import push.onboarding.analytics.NotificationAnalytics

/**
 * Connects the view to the store: store states are mapped and rendered, view events become store
 * intents, and every analytics event is tagged with the current store's screenId.
 */
class NotificationsScreenController(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: StateToViewStateMapper,
    private val store: NotificationsScreenStore,
    private val analyticsTracker: AnalyticsTracker,
) : NotificationsPermissionController {

    /**
     * Mirrors the Allow and Prohibit button handlers: the same analytics event and intent for each
     * outcome.
     */
    override fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Analytics are sent before the intent, so screenId is read from the state as it was
            // before this result was applied.
            NotificationAnalytics.trackPushPermissionGranted(
                analyticsTracker = analyticsTracker,
                permissionType = NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING,
                onboardingScreenId = store.state.screenId,
            )
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.AllowNotificationsIntent)
        } else {
            NotificationAnalytics.trackPushPermissionFailed(
                analyticsTracker = analyticsTracker,
                permissionType = NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING,
                onboardingScreenId = store.state.screenId,
            )
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.ProhibitNotificationsIntent)
        }
    }

    override fun onViewCreated(view: NotificationPermissionContract, lifecycle: CallbackRegistry) {
        // Bindings are created in CREATE and removed in DESTROY, so handlers stop when the view is
        // destroyed.
        lifecycle.bind(
            mode = LifecycleMode.CREATE_DESTROY,
            dispatcher = coroutinesDispatchersProvider.computationDispatcher,
            scope = { bindViews(view = view, bindScope = this) }
        )
        // Logged on every onViewCreated call, not once per store.
        NotificationAnalytics.trackOnboardingViewed(
            analyticsTracker = analyticsTracker,
            onboardingId = store.state.screenId
        )
    }

    private fun bindViews(view: NotificationPermissionContract, bindScope: BindScope) {

        val stateFlow = store.states
        // The view only receives mapped view states, never raw store state.
        bindScope.bind(stateFlow.map { stateToViewModelTransformer(it) }, view)

        bindScope.on(view.toFlow().filterIsInstance<Event.HighButtonClicked>().throttle()) {
            NotificationAnalytics.trackHighTapped(
                analyticsTracker = analyticsTracker,
                onboardingScreenId = store.state.screenId,
            )
            // High, medium and low all send the same intent. Only the analytics event tells them
            // apart.
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.OnNotificationsFrequencyChosenIntent)
        }

        bindScope.on(view.toFlow().filterIsInstance<Event.MediumButtonClicked>().throttle()) {
            // Unlike the high handler, the intent is sent before analytics here, so screenId is
            // read after accept.
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.OnNotificationsFrequencyChosenIntent)
            NotificationAnalytics.trackMediumTapped(
                analyticsTracker = analyticsTracker,
                onboardingScreenId = store.state.screenId,
            )
        }

        bindScope.on(view.toFlow().filterIsInstance<Event.LowButtonClicked>().throttle()) {
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.OnNotificationsFrequencyChosenIntent)
            NotificationAnalytics.trackLowTapped(
                analyticsTracker = analyticsTracker,
                onboardingScreenId = store.state.screenId,
            )
        }

        // Only logs that the permission prompt was shown. No intent reaches the store.
        bindScope.on(view.toFlow().filterIsInstance<Event.OnPermissionRequested>().throttle()) {
            NotificationAnalytics.trackPushPermissionViewed(
                analyticsTracker = analyticsTracker,
                permissionType = NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING,
                onboardingScreenId = store.state.screenId,
            )
        }

        bindScope.on(view.toFlow().filterIsInstance<Event.AllowNotificationsButtonClicked>().throttle()) {
            NotificationAnalytics.trackPushPermissionGranted(
                analyticsTracker = analyticsTracker,
                permissionType = NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING,
                onboardingScreenId = store.state.screenId,
            )
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.AllowNotificationsIntent)
        }

        bindScope.on(view.toFlow().filterIsInstance<Event.ProhibitNotificationsButtonClicked>().throttle()) {
            NotificationAnalytics.trackPushPermissionFailed(
                analyticsTracker = analyticsTracker,
                permissionType = NotificationAnalytics.PushPermissionProperties.Permission.PermissionType.ONBOARDING,
                onboardingScreenId = store.state.screenId,
            )
            store.accept(NotificationsScreenStore.NotificationsScreenIntent.ProhibitNotificationsIntent)
        }
    }
}
