/*
 * Implements AdsController so that nothing happens: isAvailable and hasViewedAds always return
 * false, every event, visibility, fullscreen, reset and release call returns at once, and the
 * state stream holds NoAction.
 */
package app.ads.stub

import app.actions.ActionEvent
import app.ads2.AdsController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StubAdsController : AdsController {

    override fun isAvailable(): Boolean = false

    override fun hasViewedAds(): Boolean = false

    override fun onAdsViewed(viewedAds: ActionEvent.AdsViewed) { /* not available */
    }

    override fun onActionStateChanged(actionState: ActionEvent.ActionClicked) { /* not available */
    }

    override fun onActionClicked(actionClicked: ActionEvent.ActionClicked) { /* not available */
    }

    /**
     * Each call builds a new flow that nothing else keeps, so its value stays NoAction and
     * separate callers never share one instance.
     */
    override fun getStateObservable(): StateFlow<ActionEvent> = MutableStateFlow(ActionEvent.NoAction)

    override fun reset() { /* not available */
    }

    override fun show() { /* not available */
    }

    override fun hide() { /* not available */
    }

    override fun setFullscreen(state: Boolean) { /* not available */
    }

    override fun release() { /* not available */
    }
}
