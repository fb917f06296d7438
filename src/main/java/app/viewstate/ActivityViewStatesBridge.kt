package app.viewstate

import android.os.Bundle
import app.viewstate.storage.ViewStates
import app.viewstate.storage.ViewStatesStorage

/**
 * Saves and restores activity view states in [ViewStatesStorage] under a fixed key.
 */
class ActivityViewStatesBridge @JvmOverloads constructor(
    private val holder: ViewStatesStorage = ViewStatesStorage()
) : ViewStates {

    /**
     * saveState and restoreState both use this key, so a saved entry is found again only while the
     * value stays the same.
     */
    private val stateKey: String = "mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl"

    fun restoreState(restoredState: Bundle?) {
        holder.restore(stateKey, restoredState)
    }

    fun saveState(outState: Bundle) {
        holder.save(stateKey, outState)
    }
}
