/*
 * Wraps a BottomSheetPresenter so callers can close the sheet by collapsing its panel.
 */
package app.bottomsheet

import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter

class BottomSheetPresenterHolder( private val presenter : BottomSheetPresenter) {

    fun closeSheet(){
        presenter.collapsePanel()
    }
}
