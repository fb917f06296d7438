/*
 * Models each step of a rewarded ad's lifecycle as a sealed hierarchy, so a when over it can be
 * exhaustive. Every variant inherits adResponseId, which defaults to null; DefaultState,
 * SdkInitialized and AdFailedTimeout keep that null, while the other variants override it with a
 * constructor value.
 */
package mobi.garlavel.core.ads.rewarded

sealed class RewardedState(open val adResponseId: String? = null) {

    object DefaultState : RewardedState()

    /**
     * Grouping the load outcomes lets callers match any load result with one is-check.
     */
    sealed class LoadState : RewardedState() {
        class AdLoaded(override val adResponseId: String?) : LoadState()
        class AdFailedToLoad(override val adResponseId: String?) : LoadState()
        class AdFailedTimeout : LoadState()
    }

    object SdkInitialized : RewardedState()

    class ShowAdCalled(override val adResponseId: String?) : RewardedState()

    class AdShowedFullScreenContent(override val adResponseId: String?) :
        RewardedState()

    class AdDismissedFullScreenContent(override val adResponseId: String?) :
        RewardedState()

    class AdFailedToShowFullScreenContent(override val adResponseId: String?) :
        RewardedState()

    class AdImpression(override val adResponseId: String?) : RewardedState()

    class AdClicked(override val adResponseId: String?) : RewardedState()

    class UserEarnedReward(override val adResponseId: String?) : RewardedState()

    class PaidEvent(override val adResponseId: String?) : RewardedState()
}
