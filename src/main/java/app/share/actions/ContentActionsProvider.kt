/*
 * Builds the ordered list of share-sheet actions for one piece of content from the content's own
 * flags and several injected feature, subscription and session checks. getContentActions decides
 * whether any list is built and which ShareItemType every item carries. collectActions then
 * follows one of three branches: abused content, content that FormatUtils.isDelayed does not
 * report as delayed, or delayed content. Each branch appends items in a fixed order, and that
 * order is the order of the resulting list. The class keeps no state of its own and queries the
 * criteria again on every call.
 */
package app.share.actions

import app.chat.ChatFeatures
import app.chat.criteria.ChatExperimentCriterion
import app.experiments3.FeatureConfig
import app.monetization.AdsEligibility
import app.social.SocialLinkPolicy
import app.util6.FormatUtils
import content.save.SubscriptionChecker
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthSessionManager
import share2.ExperimentFlagChecker
import subscription.FeaturedSubscriptionGate

/**
 * Returns a list with appropriate sharing actions. This list depends on current user state and content data.
 */
class ContentActionsProvider(
    private val authSessionManager: AuthSessionManager,
    private val saveContentCriterion: SubscriptionChecker,
    private val sharingPopupCriterion: SocialLinkPolicy,
    private val inAppCriterion: AdsEligibility,
    private val newChatCriterion: ChatFeatures,
    private val chatEnabledCriterion: ChatExperimentCriterion,
    private val addMemeFromSharingCriterion: ExperimentFlagChecker,
    private val appFeaturesHelper: FeatureConfig,
    private val subscriptionEntryPointsCriterion: FeaturedSubscriptionGate
) {

    /**
     * Returns an empty list while the social prompt is active, unless ignoreCriterion is true;
     * with ignoreCriterion true and the prompt active, every item gets LINEAR_ITEM, otherwise
     * ITEM.
     */
    fun getContentActions(
        content: GarlaVel,
        canDeleteOwnContent: Boolean,
        ignoreCriterion: Boolean = false,
        isUserFeed: Boolean
    ): List<ShareSheetItem> {
        if (!ignoreCriterion && isSharingPopupEnabled()) {
            return emptyList()
        }
        // The prompt is queried again here, so LINEAR_ITEM can only be chosen when ignoreCriterion
        // was true.
        val type =
            if (sharingPopupCriterion.shouldShowSocialPrompt()) ShareItemType.LINEAR_ITEM else ShareItemType.ITEM
        return collectActions(content, canDeleteOwnContent, type, isUserFeed)
    }

    private fun collectActions(
        content: GarlaVel,
        canDeleteOwnContent: Boolean,
        type: ShareItemType,
        isUserFeed: Boolean
    ): List<ShareSheetItem> {
        val actions = mutableListOf<ShareSheetItem>()

        // Abused content yields at most one item and no INTENT_SEND: REPUBLISHED when it has a
        // source and is republished, or DELETE when it has no source and deletion is allowed.
        if (content.isAbused) {
            if (content.hasSource()) {
                if (content.isRepublished) {
                    actions.add(ShareSheetItem.ActionSharingItem(ContentAction.REPUBLISHED, type))
                }
            } else if (canDeleteOwnContent) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.DELETE, type))
            }
            return actions
        } else if (!FormatUtils.isDelayed(content)) {
            // COPY is left out whenever the social prompt is active, which on this path means
            // ignoreCriterion was true.
            if (!sharingPopupCriterion.shouldShowSocialPrompt()) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.COPY, type))
            }
            if (content.canBeSaved() || saveContentCriterion.hasPaidAccess()) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.SAVE, type))
            }

            if (isPremiumSaveAvailable(content)) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.PREMIUM_SAVE, type))
            }
            if (inAppCriterion.canShowAdsWithinLimits() && content.canBeBoosted) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.BOOST, type))
            }

            // Content not created by the current user gets exactly one of REPUBLISHED or
            // REPUBLISH, and the user's own content gets neither.
            if (!content.isCreatedByMe) {
                if (content.isRepublished) {
                    actions.add(ShareSheetItem.ActionSharingItem(ContentAction.REPUBLISHED, type))
                } else {
                    actions.add(ShareSheetItem.ActionSharingItem(ContentAction.REPUBLISH, type))
                }
            }
            actions.add(ShareSheetItem.ActionSharingItem(ContentAction.SUMMARY, type))

            if (chatEnabledCriterion.isExperimentEnabled() && newChatCriterion.isChatEnabled()) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.CHAT, type))
            }

            // REPORT and DELETE never both appear: REPORT is for content outside the user's
            // gallery, and DELETE is only for gallery content that is deletable and created by the
            // user.
            if (!content.isInMyGallery()) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.REPORT, type))
            } else if (canDeleteOwnContent && content.isCreatedByMe) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.DELETE, type))
            }

            if (!content.isInMyGallery() && !isUserFeed) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.BLOCK_USER, type))
            }

            // Pin actions apply only to gallery content while the pinned-memes feature is on;
            // isPinnable() true gives UNPIN, false gives PIN.
            if (content.isInMyGallery() && appFeaturesHelper.pinnedMemesParams.isEnabled) {
                if (content.isPinnable()) {
                    actions.add(ShareSheetItem.ActionSharingItem(ContentAction.UNPIN, type))
                } else {
                    actions.add(ShareSheetItem.ActionSharingItem(ContentAction.PIN, type))
                }
            }

            // BAN is added when the session user has either the isCanComment or the
            // isNotificationsEnabled flag set.
            val user = authSessionManager.sessionController.getUserInfo()
            if (user.isCanComment || user.isNotificationsEnabled) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.BAN, type))
            }

            if (addMemeFromSharingCriterion.isExperimentEnabled() && !content.isTextOnlyContent) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.MAKE_A_MEME, type))
            }

        } else {
            // Delayed content gets at most DELETE, SAVE and PREMIUM_SAVE, and it returns before
            // INTENT_SEND is appended.
            if (canDeleteOwnContent) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.DELETE, type))
            }
            if (content.canBeSaved() || saveContentCriterion.hasPaidAccess()) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.SAVE, type))
            }

            if (isPremiumSaveAvailable(content)) {
                actions.add(ShareSheetItem.ActionSharingItem(ContentAction.PREMIUM_SAVE, type))
            }
            return actions
        }
        // Only the non-delayed branch reaches this line, so INTENT_SEND is always its last item.
        actions.add(ShareSheetItem.ActionSharingItem(ContentAction.INTENT_SEND, type))
        return actions
    }

    private fun isSharingPopupEnabled(): Boolean =
        sharingPopupCriterion.shouldShowSocialPrompt()

    /**
     * True only for video content that is not YouTube content, and only when the upsell gate
     * allows it; for example, a YouTube video never gets PREMIUM_SAVE.
     */
    private fun isPremiumSaveAvailable(content: GarlaVel): Boolean =
        content.isVideoContent &&
                !content.isYoutubeContent &&
                subscriptionEntryPointsCriterion.shouldShowPlusUpsell()
}
