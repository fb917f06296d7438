/*
 * Connects the customize screen to the shared GDPR store for as long as the view lives. Store
 * states are mapped to view models off the main thread and pushed to the view. Each view event
 * type is filtered out separately and throttled, so a rapid repeat of the same event is dropped.
 * Each event then becomes a store intent, plus analytics and navigation where needed. Accept
 * notifies the privacy controller provider and exits the flow, while back and reject send Reset
 * and then return.
 */
package mobi.garlavel.gdpr.ui.customize.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.gdpr.analytics.GdprAnalytics
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider
import mobi.garlavel.gdpr.ui.GdprCoordinator
import mobi.garlavel.gdpr.ui.customize.transformers.CustomizeStateToViewModelTransformer
import mobi.garlavel.gdpr.ui.customize.view.CustomizeView
import mobi.garlavel.mvi.MviController

internal class CustomizeControllerImpl @Inject constructor(
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    infoStateToViewModelTransformer: CustomizeStateToViewModelTransformer,
    gdprStore: GdprStore,
    coordinator: GdprCoordinator,
    privacyControllerProvider: PrivacyControllerProvider,
    gdprAnalytics: GdprAnalytics
) : MviController<CustomizeView> {

    private val dispatchers = coroutinesDispatchersProvider
    private val transformer = infoStateToViewModelTransformer
    private val store = gdprStore
    private val coordinator = coordinator
    private val privacyControllerProvider = privacyControllerProvider
    private val analytics = gdprAnalytics

    override fun onViewCreated(
        view: CustomizeView,
        lifecycle: Lifecycle
    ) {
        // CREATE_DESTROY starts every binding below when the lifecycle is created and stops them
        // on destroy. Event handlers run on the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.mainDispatcher) {
            // flowOn moves state collection and the transformer's mapping onto the IO dispatcher,
            // while delivery to the view stays on the main dispatcher.
            store.states.map(transformer).flowOn(dispatchers.ioDispatcher) bindTo view
            view.events.filterIsInstance<CustomizeView.UiEvent.ShowMoreClicked>().throttleFirst() bindTo {
                store.accept(GdprStore.Intent.ShowOrHideMoreInfo(it.dataType))
            }
            // The Accept intent reaches the store before onAccept and exit run, so the store has
            // the choice before the flow is left.
            view.events.filterIsInstance<CustomizeView.UiEvent.AcceptClicked>().throttleFirst() bindTo {
                store.accept(GdprStore.Intent.Accept)
                analytics.trackGDPRCustomAccepted()

                privacyControllerProvider.onAccept()
                coordinator.exit()
            }
            view.events.filterIsInstance<CustomizeView.UiEvent.ToggleClicked>().throttleFirst() bindTo {
                // Analytics follows the new checked state, with true tracked as enabled and false
                // as disabled. The store then gets the change keyed by dataType and id.
                if (it.isChecked) {
                    analytics.trackGDPRToggleEnabled()
                } else {
                    analytics.trackGDPRToggleDisabled()
                }
                store.accept(GdprStore.Intent.ChangeAccepted(it.dataType, it.id, it.isChecked))
            }
            view.events.filterIsInstance<CustomizeView.UiEvent.BackClicked>().throttleFirst() bindTo {
                store.accept(GdprStore.Intent.Reset)
                coordinator.back()
            }
            // This matches BackClicked but also tracks a preference reset.
            view.events.filterIsInstance<CustomizeView.UiEvent.RejectClicked>().throttleFirst() bindTo {
                store.accept(GdprStore.Intent.Reset)
                analytics.trackGDPRPreferenceReset()
                coordinator.back()
            }
        }
    }
}
