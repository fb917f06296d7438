/*
 * Declares a share popup that binds to a view through attach and lets go of it through detach. It
 * shows one of several action sheets for content, app data, ads, profile info or comments. It also
 * covers copying a content link and running a chosen content action on app data.
 */
package mobi.garlavel.social.share

import android.view.View
import mobi.garlavel.gallery.items.app.AppShareData
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.ContentActionListener

interface SharePopupViewController {

    fun dismissActiveSheet()
    fun detach()
    fun attach(view: View)
    fun showDisabledActionsSheet(content: GarlaVel, canDeleteOwnContent: Boolean)
    fun showAppDataSheet(content: GarlaVel, canDeleteOwnContent: Boolean)
    fun showAppDataSheetWithoutSocial(content: GarlaVel, canDeleteOwnContent: Boolean)
    fun showAppDataActionsSheet(content: GarlaVel, appShareData: AppShareData)
    fun showProfileInfoActionsSheet(listener: ContentActionListener)
    fun attach(view: View, galleryUXStateController: GalleryUXStateController)
    fun copyLink(content: GarlaVel, url: String)
    fun handleAppDataSharing(content: GarlaVel, contentAction: ContentAction)
    fun showAdNativeSheet()

    fun showCommentsActionsSheet(content: GarlaVel, comment: Comment)
}
