package app.share.actions

import app.sharing.ShareTargetIconLoader
import app.social.SocialLinkPolicy
import io.reactivex.Observable

class SocialShareActionsProvider(
    private val socialActionsImageDecorator: ShareTargetIconLoader,
    private val socialShareActionFilter: ShareActionFilter,
    private val sharingPopupCriterion: SocialLinkPolicy
) {

    /**
     * This order is the display order of the entries that pass the filter; SMS and COPY added
     * later go after them.
     */
    private val allActions = listOf(
        ContentAction.SMS,
        ContentAction.INSTAGRAM,
        ContentAction.INSTA_STORIES,
        ContentAction.FACEBOOK,
        ContentAction.FACEBOOK_MESSENGER,
        ContentAction.LINKED_IN,
        ContentAction.SNAPCHAT,
        ContentAction.TWITTER,
        ContentAction.EMAIL,
        ContentAction.WHATSAPP,
        ContentAction.VK,
        ContentAction.ODNOKLASSNIKI,
        ContentAction.INTENT_SEND
    )

    /**
     * Adds to a specified action list SMS action item and Copy link item
     *
     * @param actions the list of actions
     * @param isLink  if share option is link, Copy item action will be added to the list
     * @return resulting list
     */
    private fun addSmsAction(actions: MutableList<ContentAction>, isLink: Boolean): MutableList<ContentAction> {
        // The counterpart of the SMS filter rule: with the prompt, SMS is dropped from the
        // filtered list and appended here, so SMS appears exactly once.
        if (sharingPopupCriterion.shouldShowSocialPrompt()) {
            actions.add(ContentAction.SMS)
            if (isLink) {
                actions.add(ContentAction.COPY)
            }
        }
        return actions
    }

    /**
     * Creates an instance of [ShareSheetItem] depending on a given [ContentAction]
     *
     * @param action action to be converted
     * @return instance of [ShareSheetItem] that represents a given action
     */
    private fun toShareAction(action: ContentAction): ShareSheetItem =
        if (sharingPopupCriterion.shouldShowSocialPrompt() &&
            (action == ContentAction.COPY || action == ContentAction.SMS)
        ) {
            ShareSheetItem.ActionSharingItem(action, ShareItemType.BUTTON)
        } else {
            ShareSheetItem.ActionSharingItem(action)
        }

    /**
     * Creates list of share types depending of content type
     *
     * @param isAbusedContent        content abused or not
     * @param isLink                 is link or file to share
     * @param canBeSharedAsFile      can be shared as file or not
     * @param canBeSharedInSnapChat  can be shared in snapchat or not
     * @return list of available share item for given params
     */
    private fun loadActions(
        isAbusedContent: Boolean,
        isLink: Boolean,
        canBeSharedAsFile: Boolean,
        canBeSharedInSnapChat: Boolean
    ): List<ShareSheetItem> {
        // Abused content gets no filtered targets, but SMS and COPY can still be appended below,
        // so the result may be non-empty.
        val actions = if (isAbusedContent) {
            ArrayList()
        } else {
            allActions.filter {
                socialShareActionFilter.isActionAvailable(
                    it,
                    canBeSharedAsFile,
                    canBeSharedInSnapChat
                )
            }.toMutableList()
        }
        // The action returned by loadIcon is the one wrapped, so a change to it there carries into
        // the item.
        return addSmsAction(actions, isLink).map {
            toShareAction(
                socialActionsImageDecorator.loadIcon(
                    it
                )
            )
        }
    }

    /**
     * The defaults treat the content as a link, so COPY can be added, and leave Snapchat out.
     */
    fun getShareActions(
        isAbusedContent: Boolean,
        canBeSharedAsFile: Boolean,
        isLink: Boolean = true,
        canBeSharedInSnapChat: Boolean = false
    ): Observable<List<ShareSheetItem>> =
        Observable.fromCallable { loadActions(isAbusedContent, isLink, canBeSharedAsFile, canBeSharedInSnapChat) }
}
