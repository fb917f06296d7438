/*
 * Defines the contract for a market screen built on MVIKotlin's MviView. The screen renders a
 * Model and publishes UiEvent values, while one-shot Command values reach it separately through
 * handleCommand. A command is not part of the Model, so it is not repeated when a Model is
 * rendered again.
 */
package mobi.garlavel.wallet.ui.market.view

import adapterdelegates.ListItem
import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.core.view.MviView

interface MarketView : MviView<MarketView.Model, MarketView.UiEvent> {
    /**
     * This is the state passed to each render. The items list holds the entries to display, and
     * isRefreshing carries the refresh flag alongside them.
     */
    data class Model(
        val isRefreshing: Boolean,
        val items: List<ListItem>
    )

    sealed class UiEvent {

        object DetailedBalanceClicked : UiEvent()

        object PremiumBalanceClicked : UiEvent()

        object WalletBalanceRenderer : UiEvent()

        object BackPressed : UiEvent()

        object RefreshPulled : UiEvent()

        /**
         * These ids are CharSequence, so data-class equality depends on each value's own equals. A
         * String and a StringBuilder with the same text compare unequal.
         */
        data class PromocodeClicked(
            val id: CharSequence
        ) : UiEvent()

        data class GiveawayClicked(
            val id: CharSequence,
            val shelfId: CharSequence,
            val showcaseId: CharSequence
        ) : UiEvent()

        data class BannerClicked(
            val idBanner: CharSequence,
            val idGiveaway: CharSequence,
            val shelfId: CharSequence,
            val showcaseId: CharSequence
        ) : UiEvent()

        data class OnShowcaseClicked(val id: CharSequence) : UiEvent()

        object HowToGetCoinsClicked : UiEvent()

        object OrdersClicked : UiEvent()

        object PopupDismissed : UiEvent()

        object PopupOrdersClicked : UiEvent()

        object PopupPromocodesClicked : UiEvent()

        object OnboardingFirstBubbleShowed : UiEvent()

        object OnboardingSecondBubbleShowed : UiEvent()

        object OnboardingThirdBubbleShowed : UiEvent()

        data class PremiumOfferClicked(val id: String) : UiEvent()

        data class PremiumGiveawayClicked(val showcaseId: String) : UiEvent()

        class RewardedClicked(val id: String) : UiEvent()
    }

    sealed class Command {

        /**
         * With no argument, this command is created with isSmooth set to false.
         */
        data class ResetScroll(
            val isSmooth: Boolean = false
        ) : Command()

        object ShowFirstOnboardingBubble : Command()

        object ShowSecondOnboardingBubble : Command()

        object ShowThirdOnboardingBubble : Command()

        object HideAllBubbles : Command()

        object ShowPopupMenu : Command()

        object ShowSuccessCollectedCoins : Command()

        object ShowFailedCollectedCoins : Command()

        data class ShowToast(val message: String) : Command()
    }

    /**
     * Callers must deliver commands on the main thread. The annotation is checked by lint tools,
     * not enforced at runtime.
     */
    @MainThread
    fun handleCommand(command: Command)
}
