/*
 * Declares the MVIKotlin store contract for the giveaway screen. It defines intents from the UI, a
 * single internal Init action, the state, messages that change the state, and labels for one-off
 * events. State is both kotlinx-serializable and Parcelable, so it can be saved and restored, with
 * its BigDecimal balance going through BigDecimalSerializer.
 */
package mobi.garlavel.wallet.domain.store.giveaway

import android.os.Parcelable
import app.serializer.BigDecimalSerializer
import com.arkivanov.mvikotlin.core.store.Store
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobi.garlavel.wallet.shared.LeaderboardType
import mobi.garlavel.wallet.shared.balance.Balance
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.domain.GiveawayStatus

interface GiveawayStore : Store<GiveawayStore.Intent, GiveawayStore.State, GiveawayStore.Label> {

    sealed class Action {
        /**
         * The only action the store can dispatch to itself.
         */
        object Init : Action()
    }

    sealed class Intent {
        object StartPurchase : Intent()
        object GetGuaranteedPrize : Intent()
        object GetPromocode : Intent()
        object TimerFinished : Intent()
        data class BalanceChanged(val balance: BigDecimal?) : Intent() {
            companion object {
                /**
                 * Lets call sites pass a Balance directly; its balance field is unwrapped, and a
                 * null Balance gives a null balance.
                 */
                operator fun invoke(balance: Balance?): BalanceChanged = BalanceChanged(balance?.balance)
            }
        }
        data class SelectedCountChanged(val count: Int) : Intent()
        data class ChangeSelectedLeaderboard(val type: LeaderboardType) : Intent()
    }

    /**
     * Both annotations apply, so any property added must be serializable by kotlinx.serialization
     * and also parcelable.
     */
    @Serializable
    @Parcelize
    data class State(
        @Serializable(with = BigDecimalSerializer::class)
        val balance: BigDecimal?,
        val productId: String,
        val showProgress: Boolean,
        val userStatusPremium: Boolean,
        val giveaway: Giveaway?,
        val userEmail: String?,
        val userEmailConfirmed: Boolean,
        val selectedCount: Int,
        val maxCount: Int,
        val selectedLeaderboardType: LeaderboardType?
    ) : Parcelable

    sealed class Message {
        data class Progress(val inProgress: Boolean) : Message()
        data class GiveawayLoaded(val giveaway: Giveaway?) : Message()
        data class UserStatusPremiumChanged(val isActivePremium: Boolean) : Message()
        data class EmailChanged(val email: String?) : Message()
        data class EmailConfirmedChanged(val isEmailConfirmed: Boolean) : Message()
        /**
         * Same shape as the intent of the same name, but a separate type in the message hierarchy.
         */
        data class BalanceChanged(val balance: BigDecimal?) : Message()
        data class SelectedCountChanged(val count: Int) : Message()
        /**
         * Takes a nullable type, unlike the intent of the same name, matching the nullable
         * selectedLeaderboardType in State.
         */
        data class ChangeSelectedLeaderboard(val type: LeaderboardType?) : Message()
        data class StatusChanged(val status: GiveawayStatus) : Message()
        object PrizeCollected : Message()
        data class PromocodeChanged(val promocode: String?) : Message()
    }

    sealed class Label {
        object Close : Label()
        object PurchaseBalanceError : Label()
        object PurchaseError : Label()
        /**
         * Carries the count bought, for whoever observes the label.
         */
        data class PurchaseSuccess(val count: Int) : Label()
        object ShowAskPushBottomSheet : Label()
        object ShowGuaranteedPrizeCollected : Label()
        object OpenGiveawayPromocodeScreen : Label()
        data class TrackPurchaseStatus(val isSuccess: Boolean) : Label()
    }
}
