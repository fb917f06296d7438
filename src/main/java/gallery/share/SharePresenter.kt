/*
 * Adds two entry points to the share-sheet contract: sharing a link, or forwarding chosen actions.
 */
package gallery.share

import app.share.actions.ShareActionListener
import app.sharesheet.ShareSheetContract
import share.LinkShareData

interface SharePresenter : ShareSheetContract {

    fun share(linkShareData: LinkShareData)

    fun listen(listener: ShareActionListener)
}
