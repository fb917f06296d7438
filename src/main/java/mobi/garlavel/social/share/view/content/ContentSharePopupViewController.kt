package mobi.garlavel.social.share.view.content

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.view.NewSharePopupViewController

/**
 * Action sheets for one GarlaVel item, with a user-feed flag that shapes the action list.
 */
public interface ContentSharePopupViewController : NewSharePopupViewController {

	fun isUserFeed(): Boolean

	fun setUserFeed(isUserFeed: Boolean)

	fun showAppDataSheet(content: GarlaVel)

	fun showAppDataSheetWithoutSocial(content: GarlaVel)

	fun showDisabledActionsSheet(content: GarlaVel)

	fun performContentAction(content: GarlaVel, contentAction: ContentAction)
}
