/*
 * Exposes the id of the bottom sheet view from the app's R class as a constant.
 */
package sheetresources

import mobi.garlavel.R

object SheetIds {

    const val bottomSheet = R.id.design_bottom_sheet
}
