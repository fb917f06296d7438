/*
 * Declares the MVIKotlin contract for a market screen. Its state holds showcases keyed by id, the
 * selected id, progress, error, login, first-launch, first-render and onboarding flags, and
 * rewarded-ad info. In the MVIKotlin pattern, view Intents and the InitRewardedAd Action feed an
 * executor that emits Messages for the reducer and publishes Labels for one-off effects such as
 * opening orders, starting auth or showing a rewarded ad.
 */
package mobi.garlavel.wallet.domain.store.market

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import mobi.garlavel.core.network.FunException
import mobi.garlavel.wallet.domain.entity.AdRewardedInfo
import mobi.garlavel.wallet.shared.market.Showcase

@Suppress("unused")
interface MarketStore : Store<MarketStore.Intent, MarketStore.State, MarketStore.Label> {

    sealed class Action {
        object InitRewardedAd : Action()
    }

    sealed class Intent {
        object ViewCreated : Intent()
        object LoadShowcases : Intent()
        object RefreshShowcasesSilent : Intent()
        object MarketShowed : Intent()
        object FirstRenderHandled : Intent()
        object DropFirstRenderHandled : Intent()
        object OrdersClicked : Intent()
        object RewardedClicked : Intent()
        /**
         * The id is looked up with equals in the showcases map, so it must match a key's
         * CharSequence type as well as its characters: a String key is not found by a
         * StringBuilder.
         */
        data class SelectShowcase(val showcaseId: CharSequence) : Intent()
        data class UpdateGiveawayTicketsCount(val giveawayId: CharSequence, val ticketsCount: Long) : Intent()
    }

    sealed class Label {
        data class AttachRewardedAd(val userId: Long) : Label()
        object MarketUpdated : Label()
        object OpenOrdersScreen : Label()
        object StartAuth : Label()
        object ShowPopup : Label()
        object ShowRewardedDailyAd : Label()
        object ShowSuccessCollectedCoins : Label()
        object ShowFailedCollectedCoins : Label()
    }

    sealed class Message {
        object ProgressStarted : Message()
        object ProgressFinished : Message()
        data class AttachRewardedController(val adCacheSize: Int) : Message()
        data class SetAdResponseId(val adResponseId: String) : Message()
        object RemoveAdRewardedInfo : Message()
        object SuccessCollectedCoins : Message()
        object FailedCollectedCoins : Message()
        data class ShowcasesLoaded(val showcases: Map<CharSequence, Showcase>) : Message()
        object ShowcasesCleared : Message()
        data class ErrorOccurred(val error: FunException) : Message()
        object ErrorCleared : Message()
        data class AuthStateChanged(val isUserLoggedIn: Boolean) : Message()
        data class ShowcaseSelected(val showcaseId: CharSequence) : Message()
        object MarketShowed : Message()
        object FirstRenderHandled : Message()
        object DropFirstRenderHandled : Message()
    }

    /**
     * Parcelize writes every constructor property, so the Showcase, FunException and
     * AdRewardedInfo types must be types it can write.
     */
    @Parcelize
    data class State(
        val isInProgress: Boolean,
        val showcases: Map<CharSequence, Showcase>,
        val error: FunException?,
        val isUserLoggedIn: Boolean,
        val selectedShowcaseId: CharSequence?,
        val isFirstLaunch: Boolean,
        val isFirstRenderHandled: Boolean,
        val isNeedShowOnboarding: Boolean,
        val adRewardedInfo: AdRewardedInfo
    ) : Parcelable {
        /**
         * Computed on each access and not parcelled, since it has no backing field. It is null
         * when no id is selected or the id is absent: selecting "a" while showcases holds only "b"
         * gives null.
         */
        val selectedShowcase: Showcase?
            get() = selectedShowcaseId?.let { showcases[it] }
    }
}
