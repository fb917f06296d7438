/*
 * Runs a permission popup screen. On view creation it records the display in prefs, logs an
 * impression, then binds the view to the permission store for the lifecycle's create-to-destroy
 * span on the computation dispatcher. Store states are mapped to view models and rendered. View
 * actions are split by type into two throttled flows, and each flow logs an analytics event and
 * sends an intent to the store. The permission outcome is reported separately through
 * onPermissionResult, which logs it and finishes the popup.
 */
package app.garraria

import android.os.SystemClock
import app.coroutines.DispatcherProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.cysano.PushNotificationAnalytics
import app.prefs2.PrefsEditor
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.states
import app.views.flow.toFlow
import mobi.garlavel.extensions.throttleFirst as throttle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.arkivanov.essenty.lifecycle.Lifecycle
import mappers.StateMapper
import notifications.permission2.PermissionStore
import garraria.GarraRiaContract

class GarraRiaController(
    private val dispatchers: DispatcherProvider,
    private val stateTransformer: StateMapper,
    private val garraRiaStore: PermissionStore,
    private val analytics: PushNotificationAnalytics,
    private val prefsEditor: PrefsEditor
) {

    /**
     * Prefs and the impression are written on every call, before and outside the binding, so a
     * second call counts as a later display.
     */
    fun onViewCreated(view: GarraRiaContract, lifecycle: Lifecycle) {
        recordPopupShown()
        logImpression()
        bind(
            lifecycle,
            mode = BinderLifecycleMode.CREATE_DESTROY,
            mainContext = dispatchers.computationDispatcher
        ) { bindView(view) }
    }

    private fun BindingsBuilder.bindView(view: GarraRiaContract) {
        // Each store state goes through the mapper before the view renders it.
        MappedStateFlow(garraRiaStore.states, stateTransformer) bindTo view

        // throttle is the imported throttleFirst under a new name; a skip tap logs its event and
        // sends FinishedPopup.
        PositiveEventFlow(view.toFlow()).throttle() bindTo {
            analytics.trackCysaNoLaterTapped()
            garraRiaStore.accept(PermissionStore.Intent.FinishedPopup)
        }

        NegativeEventFlow(view.toFlow()).throttle() bindTo {
            analytics.trackCysaNoTurnOnTapped()
            garraRiaStore.accept(PermissionStore.Intent.EnableNotificationsClick)
        }
    }

    // The first display stores its time; any later display is flagged as shown by cooldown.
    private fun recordPopupShown() {
        // -1L is the fallback for a missing key, so it marks that no time was stored;
        // elapsedRealtime counts from boot. Example: the first display stores 5000, and a later
        // one finds 5000 and only sets the cooldown flag.
        if (prefsEditor.getLong("PUSH_REMINDER_POPUP_LAST_SHOWN_TIME", -1L) == -1L) {
            prefsEditor.putLong("PUSH_REMINDER_POPUP_LAST_SHOWN_TIME", SystemClock.elapsedRealtime())
        } else {
            prefsEditor.putBoolean("PUSH_REMINDER_POPUP_SHOWN_BY_COOLDOWN", true)
        }
    }

    private fun logImpression() {
        analytics.trackCysaNoViewed()
    }

    /**
     * Both outcomes end with the same FinishedPopup intent; only the analytics event differs.
     */
    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            analytics.trackPushEnabled()
        } else {
            analytics.trackPushDisabled()
        }
        garraRiaStore.accept(PermissionStore.Intent.FinishedPopup)
    }

    /**
     * Mapping runs only while this flow is collected, and each collect subscribes to the source
     * again.
     */
    private class MappedStateFlow(
        private val source: Flow<PermissionStore.State>,
        private val stateMapper: StateMapper,
    ) : Flow<GarraRiaContract.Model> {
        override suspend fun collect(
            collector: FlowCollector<GarraRiaContract.Model>
        ) {
            source.collect { value ->
                collector.emit(stateMapper(value))
            }
        }
    }

    /**
     * Passes on only SkipButtonTapped and drops every other action.
     */
    private class PositiveEventFlow(
        private val source: Flow<GarraRiaContract.GarraRiaAction>,
    ) : Flow<GarraRiaContract.GarraRiaAction.SkipButtonTapped> {
        override suspend fun collect(
            collector: FlowCollector<GarraRiaContract.GarraRiaAction.SkipButtonTapped>
        ) {
            // The type check smart-casts value, so it can be emitted as the narrower type.
            source.collect { value ->
                if (value is GarraRiaContract.GarraRiaAction.SkipButtonTapped) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Passes on only EnableNotificationButtonTapped and drops every other action.
     */
    private class NegativeEventFlow(
        private val source: Flow<GarraRiaContract.GarraRiaAction>,
    ) : Flow<GarraRiaContract.GarraRiaAction.EnableNotificationButtonTapped> {
        override suspend fun collect(
            collector: FlowCollector<GarraRiaContract.GarraRiaAction.EnableNotificationButtonTapped>
        ) {
            source.collect { value ->
                if (value
                    is GarraRiaContract.GarraRiaAction.EnableNotificationButtonTapped) {
                    collector.emit(value)
                }
            }
        }
    }
}
