/*
 * Connects the loading premium profile screen to its store and to navigation: once the view is
 * created, it turns back clicks and store state flags into premium profile coordinator calls. All
 * three bindings share one lifecycle-scoped binder, so they start and stop together.
 */
package mobi.garlavel.boost.ui.loading.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.boost.ui.loading.view.LoadingPremiumProfileView
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst

class LoadingPremiumProfileControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val premiumProfileCoordinator: PremiumProfileCoordinator,
    private val loadingPremiumProfileStore: LoadingPremiumProfileStore,
) : LoadingPremiumProfileController {

    override fun onViewCreated(view: LoadingPremiumProfileView, lifecycle: Lifecycle) {
        // Bindings start when the lifecycle is created and stop when it is destroyed, and they
        // collect on the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            // Repeated back clicks within 300 ms are ignored
            view.events.filterIsInstance<LoadingPremiumProfileView.UiEvents.BackClicked>()
                .throttleFirst(300L)
                .bindTo { premiumProfileCoordinator.exit() }

            // Every emitted state with this flag set opens the screen, so a later state that still
            // has the flag set opens it again.
            loadingPremiumProfileStore.states
                .filter { it.isActivePremiumNeedToOpen }
                .bindTo { premiumProfileCoordinator.openActivePremiumScreen() }

            // This flow is collected apart from the one above, so a state with both flags set
            // triggers both navigations.
            loadingPremiumProfileStore.states
                .filter { it.isPurchasePremiumNeedToOpen }
                .bindTo { premiumProfileCoordinator.openPremiumPurchaseScreen() }
        }
    }

}
