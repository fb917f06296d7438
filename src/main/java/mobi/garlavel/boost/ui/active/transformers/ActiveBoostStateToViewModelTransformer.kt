/*
 * Maps the store State to the screen's view Model, which holds the adapter items and the button
 * caption, both resolved through ResourcesProvider. An in-progress purchase takes priority over an
 * existing purchase, which takes priority over the default properties list. Only one branch's
 * items are ever produced. The caption is chosen from the same two flags, so any non-default state
 * shows the acknowledgment caption.
 */
package mobi.garlavel.boost.ui.active.transformers

import adapterdelegates.ListItem
import javax.inject.Inject
import mobi.garlavel.boost.R
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore.State
import mobi.garlavel.boost.ui.active.adapter.models.PremiumWaitToConfirmItem
import mobi.garlavel.boost.ui.active.view.ActivePremiumProfileView
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfilePurchasePropertiesAdapterItem
import mobi.garlavel.core.resources.ResourcesProvider

class ActiveBoostStateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
) : (State) -> ActivePremiumProfileView.Model {

    override fun invoke(state: State): ActivePremiumProfileView.Model {
        // If either flag is true, for example in progress false and already exists true, the
        // acknowledgment string is used. When both are false, the active-premium button title is
        // used.
        val btnTitleId =
            if (state.isPurchaseInProgress || state.isPurchaseAlreadyExists) {
                R.string.giveaway_purchase_not_enough_coins_got_it
            } else {
                R.string.wallet_premium_active_button_title
            }

        return ActivePremiumProfileView.Model(
            items = buildItems(state),
            btnTitle = resourcesProvider.getString(btnTitleId),
        )
    }

    private fun buildPurchaseItems(state: State): List<ListItem> {
        // takeIf yields null when isUnsafePropertyEnabled is false. orEmpty below then turns that
        // null into an empty third property instead of the feature text.
        val thirdPropertyLabel =
            resourcesProvider.getString(R.string.wallet_premium_paywall_feature_3)
                .takeIf { state.isUnsafePropertyEnabled }
        return listOf(
            PremiumProfilePurchasePropertiesAdapterItem(
                title = resourcesProvider.getString(R.string.wallet_premium_active_title),
                firstProperty = resourcesProvider.getString(R.string.wallet_premium_paywall_feature_1),
                secondProperty = resourcesProvider.getString(R.string.wallet_premium_paywall_feature_2),
                thirdProperty = thirdPropertyLabel.orEmpty(),
                fourthProperty = resourcesProvider.getString(R.string.wallet_premium_paywall_feature_4),
            ),
        )
    }

    private fun buildItems(state: State): List<ListItem> = buildList {
        // The branch order matters: when both flags are true, only the in-progress item is shown.
        val stateItems = when {
            state.isPurchaseInProgress -> buildInProgressItems()
            state.isPurchaseAlreadyExists -> buildAlreadyExistsItems()
            else -> buildPurchaseItems(state)
        }
        addAll(stateItems)
    }

    private fun buildAlreadyExistsItems(): List<ListItem> = listOf(
        PremiumWaitToConfirmItem(
            message = resourcesProvider.getString(R.string.wallet_premium_paywall_verification_transaction_already_exists),
        ),
    )

    private fun buildInProgressItems(): List<ListItem> = listOf(
        PremiumWaitToConfirmItem(
            message = resourcesProvider.getString(R.string.wallet_premium_paywall_verification_failed_text),
        ),
    )
}
