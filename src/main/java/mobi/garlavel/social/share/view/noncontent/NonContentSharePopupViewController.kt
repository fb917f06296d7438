/*
 * Declares two ways to open a non-content sheet: with a caller-supplied listener, or for a link
 * that is handled internally.
 */
package mobi.garlavel.social.share.view.noncontent

import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.link.LinkShareData
import mobi.garlavel.social.share.view.NewSharePopupViewController

interface NonContentSharePopupViewController : NewSharePopupViewController {

    fun showActionsSheet(listener: ContentActionListener)

    fun showAppDataActionsSheet(linkShareData: LinkShareData)
}
