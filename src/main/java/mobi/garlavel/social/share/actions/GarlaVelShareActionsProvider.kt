/*
 * Chooses which actions a content item's share sheet offers, based on the content's flags, the
 * user session and several feature criteria. getActions returns nothing under the button popup
 * unless told to ignore that check. Otherwise buildActions walks three branches: abused content,
 * delayed content and normal content. The normal branch appends entries in a fixed display order.
 * Every entry from one call shares one item type: LINEAR_ITEM under the button popup, ITEM
 * otherwise.
 */
package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.actions.ab.BlockingUserCriterion
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion
import mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion
import mobi.garlavel.social.share.video.model.SaveContentCriterion
import mobi.garlavel.util.GarlaVelUtils

@FragmentScope
class GarlaVelShareActionsProvider @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val saveContentCriterion: SaveContentCriterion,
    private val sharingPopupCriterion: SharingPopupCriterion,
    private val inAppCriterion: InAppCriterion,
    private val newChatCriterion: NewChatCriterion,
    private val chatEnabledCriterion: ChatEnabledCriterion,
    private val addMemeFromSharingCriterion: AddMemeFromSharingCriterion,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val blockingUserCriterion: BlockingUserCriterion
) {

    /**
     * Returns a new list whose order is the display order. Abused or delayed content can yield an
     * empty list.
     */
    private fun buildActions(content: GarlaVel, canDeleteOwnContent: Boolean, type: SharingItemType, isUserFeed: Boolean): List<SharingItem> {
        val shareItems = mutableListOf<SharingItem>()

        // Abused content with a source offers only REPUBLISHED, and only if it was already
        // republished. Abused content without a source offers only DELETE, and only when the
        // caller allows deletion.
        if (content.isAbused) {
            if (content.hasSource()) {
                if (content.isRepublished) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.REPUBLISHED, type))
                }
            } else {
                if (canDeleteOwnContent) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.DELETE, type))
                }
            }
        } else {
            // Delayed content gets at most DELETE and SAVE. None of the social or moderation
            // entries from the normal branch apply to it.
            if (GarlaVelUtils.isContentDelayed(content)) {
                if (canDeleteOwnContent) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.DELETE, type))
                }
                if (content.canBeSaved() || saveContentCriterion.canSaveVideo(content)) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.SAVE, type))
                }
            } else {
                // COPY is left out under the button popup, as the comment and profile providers
                // also do.
                if (!sharingPopupCriterion.isSharingPopupWithButtons()) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.COPY, type))
                }
                if (content.canBeSaved() || saveContentCriterion.canSaveVideo(content)) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.SAVE, type))
                }
                if (inAppCriterion.needToShowBoostMemeAction(content)) {
                    // The order of the cases matters. An enabled boost wins first; failing that,
                    // another user's content gets the not-your-meme entry; anything else gets the
                    // disabled entry. For example, the user's own content with boost disabled
                    // yields BOOST_DISABLED.
                    when {
                        inAppCriterion.isBoostMemeActionEnabled(content) ->
                            shareItems.add(SharingItem.ActionSharingItem(ContentAction.BOOST, type))
                        inAppCriterion.isContentOfOtherUser(content) ->
                            shareItems.add(SharingItem.ActionSharingItem(ContentAction.BOOST_NOT_YOUR_MEME, type))
                        else -> shareItems.add(SharingItem.ActionSharingItem(ContentAction.BOOST_DISABLED, type))
                    }
                }

                // Republish state is shown only for content created by someone else.
                if (!content.isCreatedByMe) {
                    if (content.isRepublished) {
                        shareItems.add(SharingItem.ActionSharingItem(ContentAction.REPUBLISHED, type))
                    } else {
                        shareItems.add(SharingItem.ActionSharingItem(ContentAction.REPUBLISH, type))
                    }
                }

                shareItems.add(SharingItem.ActionSharingItem(ContentAction.SUMMARY, type))

                if (chatEnabledCriterion.isChatEnabled() && newChatCriterion.isNewChatsEnabled()) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.CHAT, type))
                }

                // REPORT and this DELETE never both appear. Gallery content that the user did not
                // create gets neither of them.
                if (!content.isInMyGallery) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.REPORT, type))
                } else {
                    if (canDeleteOwnContent && content.isCreatedByMe) {
                        shareItems.add(SharingItem.ActionSharingItem(ContentAction.DELETE, type))
                    }
                }

                // BLOCK_USER needs content outside the user's gallery, a context that is not a
                // user feed, and the criterion enabled.
                if (!content.isInMyGallery && !isUserFeed && blockingUserCriterion.isEnabled) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.BLOCK_USER, type))
                }

                if (content.isInMyGallery && appFeaturesHelper.pinnedMemesParams.isEnabled) {
                    if (content.isPinnable()) {
                        shareItems.add(SharingItem.ActionSharingItem(ContentAction.UNPIN, type))
                    } else {
                        shareItems.add(SharingItem.ActionSharingItem(ContentAction.PIN, type))
                    }
                }

                // The session's user info is read again on every build.
                val userInfo = authSessionManager.authSession.userInfo
                if (userInfo.isCanComment || userInfo.isNotificationsEnabled) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.BAN, type))
                }

                if (addMemeFromSharingCriterion.canAddMemeFromSharing()) {
                    shareItems.add(SharingItem.ActionSharingItem(ContentAction.MAKE_A_MEME, type))
                }

                // INTENT_SEND is always the last entry in the normal-content list.
                shareItems.add(SharingItem.ActionSharingItem(ContentAction.INTENT_SEND, type))
            }
        }
        return shareItems
    }

    /**
     * Asks the criterion again on each access instead of caching the answer.
     */
    private val isSharingPopupWithButtons: Boolean
        get() = sharingPopupCriterion.isSharingPopupWithButtons()

    fun getActions(
        content: GarlaVel,
        canDeleteOwnContent: Boolean,
        ignoreCriterion: Boolean = false,
        isUserFeed: Boolean
    ): List<SharingItem> {
        // ignoreCriterion only bypasses this empty-list shortcut. The item type still follows the
        // criterion, so ignoring it under the button popup produces LINEAR_ITEM entries.
        return if (!ignoreCriterion && isSharingPopupWithButtons) {
            emptyList()
        } else {
            return buildActions(
                content = content,
                canDeleteOwnContent = canDeleteOwnContent,
                type = if (sharingPopupCriterion.isSharingPopupWithButtons()) SharingItemType.LINEAR_ITEM else SharingItemType.ITEM,
                isUserFeed = isUserFeed
            )
        }
    }
}
