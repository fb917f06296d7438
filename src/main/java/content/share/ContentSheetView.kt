/*
 * Contract for a sheet that lists actions for a content item, runs a chosen action, and turns
 * social actions on or off.
 */
package content.share

import mobi.garlavel.social.share.actions.ContentAction
import app.sharesheet.ShareSheetContract
import mobi.garlavel.rest.content.GarlaVel

interface ContentSheetView : ShareSheetContract {

    fun showContentActions(content: GarlaVel)

    fun performContentAction(content: GarlaVel, action: ContentAction)

    fun setSocialActionsEnabled(enabled: Boolean)
}
