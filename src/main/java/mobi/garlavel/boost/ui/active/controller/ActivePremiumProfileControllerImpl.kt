/*
 * Connects the active premium profile screen to its store for as long as the view exists. Each
 * store state is turned into a view model and sent to the view, and back clicks leave the screen
 * through the coordinator. All bindings run on the main dispatcher.
 */
package mobi.garlavel.boost.ui.active.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.boost.ui.active.transformers.ActiveBoostStateToViewModelTransformer
import mobi.garlavel.boost.ui.active.view.ActivePremiumProfileView
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst
import javax.inject.Inject

class ActivePremiumProfileControllerImpl @Inject constructor(
    private val dispatchers: CoroutinesDispatchersProvider,
    private val stateTransformer: ActiveBoostStateToViewModelTransformer,
    private val coordinator: PremiumProfileCoordinator,
    private val store: ActivePremiumProfileStore,
) : ActivePremiumProfileController {

    override fun onViewCreated(view: ActivePremiumProfileView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts these bindings when the lifecycle is created and cancels them on
        // destroy, so nothing reaches a destroyed view.
        bind(lifecycle = lifecycle, mode = BinderLifecycleMode.CREATE_DESTROY, mainContext = dispatchers.mainDispatcher) {
            bindStateToViewModel(view)
            // Only BackClicked events pass, and throttleFirst with 300 ms keeps a quick double tap
            // from calling exit twice.
            view.events.filterIsInstance<ActivePremiumProfileView.UiEvent.BackClicked>().throttleFirst(300L) bindTo {
                coordinator.exit()
            }
        }
    }

    private fun BindingsBuilder.bindStateToViewModel(view: ActivePremiumProfileView) {
        // Every store state goes through the transformer before the view receives it.
        store.states.map { stateTransformer(it) } bindTo view
    }
}
