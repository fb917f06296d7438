/*
 * Binds an item-list view to a consent store for the view's create-to-destroy lifetime. Store
 * states are mapped into view models and pushed to the view. Each view event type is filtered out,
 * passed through throttleFirst and turned into store events, analytics calls and navigation. Sort,
 * navigation and filter clicks end by leaving the screen, either by dismissing and going back or
 * by resetting the router stack.
 */
package customize

import gdpr.analytics.GdprAnalytics
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.states
import app.consent2.ConsentContract
import mobi.garlavel.mvi.MviController
import gdpr.coordinator.RouterActions
import app.coroutines.DispatcherProvider
import flows.throttleFirst
import app.itemlist.ItemListContract
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import consent.ui.items.ConsentItemsMapper
import app.boost.contract.Dismissible

class CustomizeControllerImpl(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val infoStateToViewModelTransformer: ConsentItemsMapper,
    private val gdprStore: ConsentContract,
    private val coordinator: RouterActions,
    private val privacyControllerProvider: Dismissible,
    private val gdprAnalytics: GdprAnalytics
) : MviController<ItemListContract> {

    override fun onViewCreated(view: ItemListContract, lifecycle: Lifecycle) {
        // Bindings start when the lifecycle is created and stop when it is destroyed, and their
        // consumers run on the computation dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.computationDispatcher) {
            bindViewFlows(view)
        }
    }

    private fun BindingsBuilder.bindViewFlows(view: ItemListContract) {
        // flowOn moves only the upstream part, state collection and mapping, onto the main
        // dispatcher.
        gdprStore.states
            .map { infoStateToViewModelTransformer(it) }
            .flowOn(coroutinesDispatchersProvider.mainDispatcher) bindTo view

        view.events.filterIsInstance<ItemListContract.Event.ShowMoreClicked>().throttleFirst() bindTo { event ->
            gdprStore.accept(ConsentContract.Event.ShowOrHideMoreInfo(event.consentType))
        }

        view.events
            .filterIsInstance<ItemListContract.Event.SortClicked>()
            .throttleFirst() bindTo {
            // The store gets Start and the accept is tracked before the screen is dismissed and
            // back navigation runs.
            gdprStore.accept(ConsentContract.Event.Start)
            gdprAnalytics.trackCustomAccepted()
            privacyControllerProvider.dismiss()
            coordinator.onBackPressed()
        }

        view.events.filterIsInstance<ItemListContract.Event.ToggleClicked>().throttleFirst() bindTo { event ->
            if (event.checked) {
                gdprAnalytics.trackToggleEnabled()
            } else {
                gdprAnalytics.trackToggleDisabled()
            }
            gdprStore.accept(ConsentContract.Event.ChangeAccepted(event.consentType, event.id, event.checked))
        }

        view.events.filterIsInstance<ItemListContract.Event.NavigationClicked>().throttleFirst() bindTo {
            gdprStore.accept(ConsentContract.Event.Open)
            coordinator.resetStack()
        }

        // Does the same as the navigation click but also records a preference reset.
        view.events.filterIsInstance<ItemListContract.Event.FilterClicked>().throttleFirst() bindTo {
            gdprStore.accept(ConsentContract.Event.Open)
            gdprAnalytics.trackPreferenceReset()
            coordinator.resetStack()
        }
    }
}
