/*
 * Backs InterstitialActionClickController with one MutableStateFlow: each update method logs
 * through its own InterstitialActionLogger, then emits a new state that collectors of
 * actionStateFlow receive. The restored-state and menu flags are plain fields that are neither
 * logged nor published. Callers drive the flow by calling actionClicked, adViewed,
 * doingDefaultContentAction or the drop methods in whatever order the UI needs.
 */
package mobi.garlavel.interstitial.action.main.real

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.model.InterstitialActionState
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import mobi.garlavel.interstitial.action.utils.InterstitialActionLogger

class RealInterstitialActionClickController : InterstitialActionClickController {

    /**
     * Starts at DefaultState; as a StateFlow it keeps only the latest value and skips a value
     * equal to the current one, so tryEmit never fails for lack of buffer.
     */
    private val stateFlow: MutableStateFlow<InterstitialActionState> =
        MutableStateFlow(InterstitialActionState.DefaultState)

    private val actionLogger = InterstitialActionLogger()

    /**
     * The same instance, exposed as read-only so callers can observe but not emit.
     */
    override val actionStateFlow: StateFlow<InterstitialActionState> = stateFlow

    private var stateRestored: Boolean = false
    private var menuVisible: Boolean = false

    //actions with updates

    override fun actionClicked(actionClicked: InterstitialActionState.ActionClicked) {
        actionLogger.onActionClicked(actionClicked)
        // A fresh ActionClicked is built from only the actionType, so only the type reaches
        // collectors.
        stateFlow.tryEmit(InterstitialActionState.ActionClicked(actionClicked.actionType))
    }

    override fun adViewed(viewedAds: InterstitialActionState.AdsViewed) {
        actionLogger.onActionAdViewed(viewedAds)
        stateFlow.tryEmit(InterstitialActionState.AdsViewed(viewedAds.actionType))
    }

    override fun doingDefaultContentAction(actionState: InterstitialActionState.ActionClicked) {
        actionLogger.onDoingDefaultContentAction()
        stateFlow.tryEmit(InterstitialActionState.DoingDefaultContentAction(actionState.actionType))
    }

    override fun dropAdShowedAction() {
        actionLogger.onActionAdShowedDropped()
        // Keeps the AdsViewed state but with InterstitialActionType.None, unlike
        // dropInterstitialAction, which returns to DefaultState.
        stateFlow.tryEmit(InterstitialActionState.AdsViewed(InterstitialActionType.None))
    }

    override fun dropInterstitialAction() {
        // Unlike the other update methods, nothing is logged here.
        stateFlow.tryEmit(InterstitialActionState.DefaultState)
    }

    //actions without updates

    override fun setStateRestored(state: Boolean) {
        stateRestored = state
    }

    override fun isStateRestored(): Boolean = stateRestored

    override fun menuShow() {
        menuVisible = true
    }

    override fun isMenuVisible(): Boolean = menuVisible

    override fun menuHide() {
        menuVisible = false
    }

}
