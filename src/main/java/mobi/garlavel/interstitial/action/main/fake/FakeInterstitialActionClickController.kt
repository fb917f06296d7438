/*
 * No-op InterstitialActionClickController: every update call is ignored and every query returns a
 * fixed value, so callers see no action in progress, no restored state and a hidden menu.
 */
package mobi.garlavel.interstitial.action.main.fake

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.model.InterstitialActionState

class FakeInterstitialActionClickController : InterstitialActionClickController {

    /**
     * The getter builds a new MutableStateFlow on each access, so collectors only ever see
     * DefaultState.
     */
    override val actionStateFlow: StateFlow<InterstitialActionState>
        get() = MutableStateFlow(InterstitialActionState.DefaultState)

    //actions with updates

    override fun actionClicked(actionClicked: InterstitialActionState.ActionClicked) {}

    override fun dropAdShowedAction() {}

    override fun dropInterstitialAction() {}

    override fun adViewed(viewedAds: InterstitialActionState.AdsViewed) {}

    override fun doingDefaultContentAction(actionState: InterstitialActionState.ActionClicked) {}

    //action without updates

    override fun setStateRestored(state: Boolean) {}

    /**
     * Always false, even after setStateRestored(true), because the setter stores nothing.
     */
    override fun isStateRestored(): Boolean {
        return false
    }

    override fun menuShow() {}

    override fun isMenuVisible(): Boolean {
        return false
    }

    override fun menuHide() {}

}
