/*
 * Connects the how-to-get-coins view to its store and the wallet coordinator: store states pass
 * through the transformer to the view, showcase clicks become store intents, and back presses exit
 * through the coordinator. All bindings are made in onViewCreated and share one lifecycle.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.howtogetcoins.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.howtogetcoins.view.HowToGetCoinsView
import javax.inject.Inject

class HowToGetCoinsController @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val transformer: StateToViewModelTransformer,
    private val howToGetCoinsStore: HowToGetCoinsStore,
    private val walletCoordinator: WalletCoordinator,
) : MviController<HowToGetCoinsView> {

    override fun onViewCreated(view: HowToGetCoinsView, lifecycle: Lifecycle) {
        // Bindings start on create and stop on destroy, and every bound callback runs on the main
        // dispatcher, so store reads in the filter below see state on that thread.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            howToGetCoinsStore.states.map(transformer::invoke).bindTo(view)
            // Clicks on the tab that is already selected are ignored
            view.events.filterIsInstance<HowToGetCoinsView.UiEvent.ShowcasesClicked>().filter {
                // The clicked id is compared with the selected tab's name, so ids must spell that
                // name exactly; for example, "REWARDS" while the REWARDS tab is selected is
                // dropped.
                it.showcaseId != howToGetCoinsStore.state.selectedTab.name
            }.bindTo {
                // Ids other than "REWARDS" and "ACTIVITY" match no branch and send no intent.
                when (it.showcaseId) {
                    "REWARDS" -> howToGetCoinsStore.accept(HowToGetCoinsStore.Intent.RewardsShowcaseClicked)
                    "ACTIVITY" -> howToGetCoinsStore.accept(HowToGetCoinsStore.Intent.ActivityShowcaseClicked)
                }
            }
            view.events.filterIsInstance<HowToGetCoinsView.UiEvent.BackPressed>().bindTo {
                walletCoordinator.exit()
            }
        }
    }
}
