/*
 * Declares an ad controller that exposes its current ActionEvent as a StateFlow and reacts to view
 * and click events, with visibility, fullscreen and release controls.
 */
package app.ads2

import app.actions.ActionEvent
import kotlinx.coroutines.flow.StateFlow

interface AdsController {

    fun reset()

    fun getStateObservable(): StateFlow<ActionEvent>

    fun isAvailable(): Boolean

    fun onAdsViewed(viewedAds: ActionEvent.AdsViewed)

    fun onActionStateChanged(actionState: ActionEvent.ActionClicked)

    fun onActionClicked(actionClicked: ActionEvent.ActionClicked)

    fun hasViewedAds(): Boolean

    fun setFullscreen(state: Boolean)

    fun show()

    fun hide()

    fun release()
}
