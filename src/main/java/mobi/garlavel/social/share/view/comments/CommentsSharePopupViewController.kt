/*
 * Controller contract for showing the action sheet for a single comment on a piece of content.
 */
package mobi.garlavel.social.share.view.comments

import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.view.NewSharePopupViewController

interface CommentsSharePopupViewController : NewSharePopupViewController {
	fun showCommentsActionsSheet(content: GarlaVel, comment: Comment)
}
