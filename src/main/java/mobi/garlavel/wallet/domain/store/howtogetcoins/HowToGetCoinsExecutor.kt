/*
 * Maps each user intent of the how-to-get-coins screen directly to a tab-selection message on the
 * main dispatcher. It does not read state, publish labels or start background work.
 */
package mobi.garlavel.wallet.domain.store.howtogetcoins

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore.Intent
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore.Label
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore.Message

class HowToGetCoinsExecutor(
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider
) : CoroutineExecutor<Intent, HowToGetCoinsStore.Action, HowToGetCoinsStore.State, Message, Label>(coroutinesDispatchersProvider.mainDispatcher) {

    /**
     * The chosen tab depends only on which showcase was clicked. Clicking the already selected
     * showcase dispatches the same tab again.
     */
    override fun executeIntent(intent: Intent, getState: () -> HowToGetCoinsStore.State) {
        // The when is an expression with no else branch, so every new Intent subtype needs a
        // branch here before the code compiles.
        dispatch(
            when (intent) {
                is Intent.ActivityShowcaseClicked -> Message.ShowcaseSelected(HowToGetCoinsStore.HowToGetCoinsTab.ACTIVITY)
                is Intent.RewardsShowcaseClicked -> Message.ShowcaseSelected(HowToGetCoinsStore.HowToGetCoinsTab.REWARDS)
            }
        )
    }
}
