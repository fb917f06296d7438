/*
 * Keeps ad state for one screen: callbacks from the ad layer are logged through an
 * InterstitialLogger and turned into ActionEvent values pushed into a StateFlow that callers read
 * via getStateObservable. Two booleans sit beside the flow. The one written by setFullscreen is
 * what hasViewedAds returns. The other is cleared by show, set by release and returned by
 * isAvailable. reset clears the logger's shown state and emits AdsViewed with type None.
 */
package app.ads.state

import ads.interstitial.InterstitialLogger
import app.ads2.AdsController
import app.actions.ActionEvent
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdsViewStateHolder : AdsController {
    private var enabled = false
    private var hidden = false

    /**
     * Starts at NoAction. tryEmit on a MutableStateFlow never suspends or fails, and a value equal
     * to the current one reaches no collector, so a second hide in a row is not observed.
     */
    private val stateFlow = MutableStateFlow<ActionEvent>(ActionEvent.NoAction)
    private val viewedAdsTracker = InterstitialLogger()

    override fun show() {
        hidden = false
    }

    override fun hide() {
        stateFlow.tryEmit(ActionEvent.NoAction)
    }

    override fun isAvailable(): Boolean {
        return hidden
    }

    override fun release() {
        hidden = true
    }

    override fun onAdsViewed(viewedAds: ActionEvent.AdsViewed) {
        viewedAdsTracker.logAdViewed(viewedAds)
        stateFlow.tryEmit(ActionEvent.AdsViewed(viewedAds.actionType))
    }

    override fun onActionStateChanged(actionState: ActionEvent.ActionClicked) {
        viewedAdsTracker.logNotLoadedYet()
        stateFlow.tryEmit(ActionEvent.DoingDefaultContentAction(actionState.actionType))
    }

    override fun onActionClicked(actionClicked: ActionEvent.ActionClicked) {
        viewedAdsTracker.logActionClicked(actionClicked)
        stateFlow.tryEmit(ActionEvent.ActionClicked(actionClicked.actionType))
    }

    override fun getStateObservable(): StateFlow<ActionEvent> {
        return stateFlow
    }

    override fun hasViewedAds(): Boolean {
        return enabled
    }

    override fun reset() {
        viewedAdsTracker.resetShowedState()
        stateFlow.tryEmit(ActionEvent.AdsViewed(InterstitialActionType.None))
    }

    override fun setFullscreen(state: Boolean) {
        enabled = state
    }

}
