/*
 * Extends the base share sheet contract with a share() call for opening the sheet.
 */
package sharing2

import app.sharesheet.ShareSheetContract as BaseShareSheetContract

interface ShareSheetContract : BaseShareSheetContract {

    fun share()
}
