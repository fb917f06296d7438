/*
 * Maps the giveaway store's state to the success view's render model. It builds one
 * congratulations list item and sets the button title from string resources.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.transformers

import adapterdelegates.ListItem
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.adapter.models.GiveawaySuccessAdapterItem
import mobi.garlavel.wallet.ui.giveaway.successpage.view.GiveawaySuccessView

class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : (GiveawayStore.State) -> GiveawaySuccessView.Model {
    override fun invoke(state: GiveawayStore.State): GiveawaySuccessView.Model {
        // needFade is true only while progress shows and a giveaway is already loaded. For
        // example, showProgress true with a null giveaway gives inProgress true but needFade
        // false.
        return GiveawaySuccessView.Model(
            items = buildItems(state),
            inProgress = state.showProgress,
            needFade = state.showProgress && state.giveaway != null,
            btnTitle = resourcesProvider.getString(R.string.lottery_btn_title_success)
        )
    }

    private fun buildItems(state: GiveawayStore.State): List<ListItem> {
        val items = mutableListOf<ListItem>()
        // The item's second argument is the negation of userStatusPremium, so it is true only for
        // non-premium users.
        items.add(
            GiveawaySuccessAdapterItem(
                resourcesProvider.getString(R.string.lottery_congratulations_giveaway_title),
                state.userStatusPremium.not()
            )
        )
        return items
    }
}
