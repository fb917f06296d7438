package ui.viewstate

import android.os.Bundle
import viewstates.ViewStates
import viewstates.ViewStatesStorage

class FragmentViewStatesHolderImpl constructor(
    private val holder: ViewStatesStorage
) : ViewStates by holder, FragmentViewStatesHolder {
    /**
     * Fixed key for this holder's entry in the Bundle. Changing it loses state saved under the old
     * key.
     */
    private val holderTag = "mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl"

    constructor() : this(ViewStatesStorage())

    /**
     * restoredState is null on first creation and is passed through unchanged.
     */
    fun restoreState(restoredState: Bundle?) {
        holder.restoreState(holderTag, restoredState)
    }

    fun saveState(outState: Bundle) {
        holder.saveState(holderTag, outState)
    }
}
