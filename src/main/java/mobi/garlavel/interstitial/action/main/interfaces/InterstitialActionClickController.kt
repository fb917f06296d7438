/*
 * Contract for tracking the interstitial action lifecycle: the first group of methods publishes a
 * new InterstitialActionState through actionStateFlow, while the second group only keeps local
 * flags for restored state and menu visibility.
 */
package mobi.garlavel.interstitial.action.main.interfaces

import kotlinx.coroutines.flow.StateFlow
import mobi.garlavel.interstitial.action.model.InterstitialActionState

interface InterstitialActionClickController {

    //actions with updates

    val actionStateFlow: StateFlow<InterstitialActionState>

    fun actionClicked(actionClicked: InterstitialActionState.ActionClicked)

    fun dropAdShowedAction()

    fun dropInterstitialAction()

    fun adViewed(viewedAds: InterstitialActionState.AdsViewed)

    fun doingDefaultContentAction(actionState: InterstitialActionState.ActionClicked)

    //action without updates

    fun setStateRestored(state: Boolean)

    fun isStateRestored(): Boolean

    fun menuShow()

    fun isMenuVisible(): Boolean

    fun menuHide()
}
