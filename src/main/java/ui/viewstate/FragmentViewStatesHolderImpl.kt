/*
 * Delegates every ViewStateHolder call to a GeneralViewStatesHolder. It restores and saves that
 * holder through onCreate and onSaveInstanceState, always under one fixed holderTag.
 */
package ui.viewstate

import android.os.Bundle
import mobi.garlavel.arch.view.state.GeneralViewStatesHolder
import mobi.garlavel.arch.view.state.ViewStateHolder

class FragmentViewStatesHolderImpl constructor(
    private val holder: GeneralViewStatesHolder
) : ViewStateHolder by holder, FragmentViewStatesHolder {
    private val holderTag = "mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl"

    constructor() : this(GeneralViewStatesHolder())

    fun restoreState(restoredState: Bundle?) {
        // A null bundle is accepted here, which covers a first creation with nothing saved.
        holder.onCreate(holderTag, restoredState)
    }

    fun saveState(outState: Bundle) {
        holder.onSaveInstanceState(holderTag, outState)
    }
}
