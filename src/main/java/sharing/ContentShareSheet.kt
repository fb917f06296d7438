/*
 * Share-sheet contract extended with sharing a comment on a given content item.
 */
package sharing

import app.sharesheet.ShareSheetContract
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

interface ContentShareSheet : ShareSheetContract {

    fun share(content: GarlaVel, comment: Comment)
}
