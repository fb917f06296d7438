package mobi.garlavel.wallet.domain.store.market

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.core.network.FunException
import mobi.garlavel.wallet.domain.entity.AdRewardedInfo
import mobi.garlavel.wallet.shared.market.Showcase
import o5.e_2

@Suppress("unused")
interface MarketStore : e_2<MarketStore.Intent, MarketStore.State, MarketStore.Label> {

    sealed class Event {
        object CloseRequested : Event()
    }

    sealed class Intent {
        object Attach : Intent()
        object Detach : Intent()
        object Start : Intent()
        object Stop : Intent()
        object Refresh : Intent()
        object Resume: Intent()
        /**
         * Ids are CharSequence, so they must be the same type as the showcases map keys to be
         * found.
         */
        data class SelectShowcase(val showcaseId: CharSequence) : Intent()
        data class UpdateGiveawayTicketsCount(val giveawayId: CharSequence, val ticketsCount: Long) : Intent()
        object Retry : Intent()
    }

    sealed class Label {
        object ShowAd : Label()
        object CloseScreen : Label()
        object ShowTicketsHint : Label()
        object ShowError : Label()
        object OpenRewards : Label()
        object OpenGiveaway : Label()
        object ShowOnboarding : Label()
    }

    sealed class Result {
        object Loading : Result()

        data class AttachRewardedController(val adCacheSize: Int) : Result()
        class AdResponseReceived(val adResponseId: String) : Result()
        object AdShown : Result()
        object AdFailed : Result()
        object ShowcasesRequested : Result()
        data class ShowcasesLoaded(val showcases: Map<CharSequence, Showcase>) : Result()
        data class ErrorOccurred(val error: FunException) : Result()
        data class AuthStateChanged(val isUserLoggedIn: Boolean) : Result()
        data class ShowcaseSelected(val showcaseId: CharSequence) : Result()
        object Refreshed : Result()
        object Cleared : Result()
        object Done : Result()
        object Started : Result()
        object Stopped : Result()
        object GiveawayUpdated: Result()
    }

    /**
     * Parcelable so the state can be saved and restored, which requires every property type,
     * including Showcase, FunException and AdRewardedInfo, to be writable by Parcelize.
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
         * Null when nothing is selected or the id has no entry in showcases. Lookup uses the key's
         * equals, so a String id won't match a non-String CharSequence with the same characters.
         */
        val selectedShowcase: Showcase?
            get() = selectedShowcaseId?.let { showcases[it] }
    }
}
