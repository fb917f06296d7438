/*
 * Turns each market Message into a new State by copying it. It sets the progress, showcase,
 * selection, login, error and first-launch flags, and edits the nested AdRewardedInfo field by
 * field.
 */
package mobi.garlavel.wallet.domain.store.market

import com.arkivanov.mvikotlin.core.store.Reducer
import mobi.garlavel.wallet.domain.entity.AdRewardedInfo
import mobi.garlavel.wallet.domain.store.market.MarketStore.Message
import mobi.garlavel.wallet.domain.store.market.MarketStore.State

/**
 * The when has no else branch, so every new Message subtype must be handled here. First-render
 * handling can be set and dropped again. MarketShowed only clears isFirstLaunch, and no message
 * sets it back to true. Ad messages copy the existing adRewardedInfo, so a new response id keeps
 * the cache size set by AttachRewardedController.
 */
object MarketReducer : Reducer<State, Message> {
    /**
     * Clearing showcases also drops the selection, so no selected id outlives the showcases map. A
     * collect result changes only isSuccessRewardedCoinsCollected and keeps responseId and adCacheSize. Only
     * RemoveAdRewardedInfo resets the whole AdRewardedInfo to its defaults.
     */
    override fun State.reduce(msg: Message) = when (msg) {
        is Message.ProgressStarted -> copy(isInProgress = true)
        is Message.ProgressFinished -> copy(isInProgress = false)
        is Message.ShowcasesLoaded -> copy(showcases = msg.showcases)
        is Message.ShowcaseSelected -> copy(selectedShowcaseId = msg.showcaseId)
        is Message.ShowcasesCleared -> copy(showcases = emptyMap(), selectedShowcaseId = null)
        is Message.AuthStateChanged -> copy(isUserLoggedIn = msg.isUserLoggedIn)
        is Message.ErrorOccurred -> copy(error = msg.error)
        is Message.ErrorCleared -> copy(error = null)
        is Message.MarketShowed -> copy(isFirstLaunch = false)
        is Message.FirstRenderHandled -> copy(isFirstRenderHandled = true)
        is Message.DropFirstRenderHandled -> copy(isFirstRenderHandled = false)

        is Message.RemoveAdRewardedInfo -> copy(adRewardedInfo = AdRewardedInfo())
        is Message.SetAdResponseId -> copy(adRewardedInfo = adRewardedInfo.copy(responseId = msg.adResponseId))
        is Message.FailedCollectedCoins -> copy(adRewardedInfo = adRewardedInfo.copy(isSuccessRewardedCoinsCollected = false))
        is Message.SuccessCollectedCoins -> copy(adRewardedInfo = adRewardedInfo.copy(isSuccessRewardedCoinsCollected = true))
        is Message.AttachRewardedController -> copy(adRewardedInfo = adRewardedInfo.copy(adCacheSize = msg.adCacheSize))
    }
}
