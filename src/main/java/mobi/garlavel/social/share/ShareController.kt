/*
 * Starts shares of links, content and comments, then reads the share result back to drive
 * interstitial actions and analytics. Each share method builds a ShareDataProvider from an
 * injected factory, asks it for the data for the chosen action, and passes that to
 * ShareUtils.share with SHARE_FOR_RESULT_REQUEST_CODE. When the result comes back,
 * parseShareResult reads the action and ShareContent extras from the returned intent and hands
 * them to processShareRefer. That method either tracks a comment share or sends a content stat
 * request. The requestInFlight flag is the only mutable state; it holds back overlapping stat
 * requests for as long as this activity-scoped instance lives.
 */
package mobi.garlavel.social.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.di.scope.ActivityScope
import app.telvolor.GalleryFeatureFlags
import app.telvolor.GalleryViewEvents
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.model.InterstitialActionState
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import mobi.garlavel.gallery.TrackingValueProvider
import app.results.subscribeSingle
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.link.LinkShareData
import mobi.garlavel.social.share.link.LinkShareDataProvider
import share3.ShareUrlUtils

@ActivityScope
class ShareController @Inject constructor(
    private val innerAnalytic: InnerAnalytic,
    private val linkShareDataProviderFactory: LinkShareDataProvider.Factory,
    private val contentShareDataProviderFactory: ContentShareDataProvider.Factory,
    private val commentShareDataProviderFactory: CommentShareDataProvider.Factory,
    private val interstitialActionClickController: InterstitialActionClickController,
    private val interstitialActionCriterion: InterstitialActionCriterion,
    private val feedTelvoLorController: GalleryViewEvents,
    private val feedFeaturedCriterion: GalleryFeatureFlags
) {
    /**
     * Set in sendContentStat and reset by doFinally; while it is true, later stat calls are
     * dropped rather than queued.
     */
    private var requestInFlight = false

    companion object {
        private const val SHARE_FOR_RESULT_REQUEST_CODE = 203
    }

    /**
     * parseShareResult uses this to decide whether a finished share counts as an interstitial
     * click; four actions qualify.
     */
    fun isDirectShareAction(action: ContentAction): Boolean {
        return when (action) {
            ContentAction.INTENT_SEND,
            ContentAction.FACEBOOK,
            ContentAction.TWITTER,
            ContentAction.SMS,
            -> true
            else -> false
        }
    }

    /**
     * True only for the three messenger-style actions listed; every other action gives false.
     */
    fun isMessengerAction(action: ContentAction) = when (action) {
        ContentAction.FACEBOOK_MESSENGER,
        ContentAction.WHATSAPP,
        ContentAction.INSTAGRAM,
        -> true
        else -> false
    }

    /**
     * Fifteen actions count as tracked shares; any action not listed returns false.
     */
    fun isTrackedShareAction(action: ContentAction): Boolean = when (action) {
        ContentAction.INTENT_SEND,
        ContentAction.FACEBOOK,
        ContentAction.TWITTER,
        ContentAction.FACEBOOK_MESSENGER,
        ContentAction.WHATSAPP,
        ContentAction.SMS,
        ContentAction.INSTAGRAM,
        ContentAction.INSTA_STORIES,
        ContentAction.EMAIL,
        ContentAction.CHAT,
        ContentAction.VK,
        ContentAction.ODNOKLASSNIKI,
        ContentAction.SNAPCHAT,
        ContentAction.LINKED_IN,
        ContentAction.MAKE_A_MEME,
        -> true
        else -> false
    }

    /**
     * Returns the shared action only when the intent is non-null, the request code is 202 or
     * SHARE_FOR_RESULT_REQUEST_CODE and the result is RESULT_OK; every other case returns null.
     */
    fun parseShareResult(requestCode: Int, resultCode: Int, data: Intent?, feedId: String?, originFeed: String?): ContentAction? {
        data ?: return null
        if (requestCode == 202 || requestCode == SHARE_FOR_RESULT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The intent must carry this extra; the non-null cast throws if it is missing.
                val shareAction = data.getSerializableExtra("INTENT_SHARE_TYPE") as ContentAction
                // Both the feature check and the direct-action check must pass, so messenger
                // actions never reach the interstitial controller.
                if (interstitialActionCriterion.isInterstitialOnShareEnabled()) {
                    if (isDirectShareAction(action = shareAction)) {
                        interstitialActionClickController.actionClicked(
                            actionClicked = InterstitialActionState.ActionClicked(
                                actionType = InterstitialActionType.AfterSharing
                            )
                        )
                    }
                }

                // A CHAT result skips analytics but is still returned to the caller.
                if (shareAction != ContentAction.CHAT) {
                    // For every action except CHAT, the intent must also carry the ShareContent
                    // extra, or the `!!` throws.
                    val shareContent: ShareContent = data.getParcelableExtra("INTENT_SHARE_CONTENT")!!
                    processShareRefer(
                        shareContent = shareContent,
                        shareAction = shareAction,
                        feedId = feedId,
                        originFeed = originFeed
                    )
                }
                return shareAction
            }
        }
        return null
    }

    /**
     * The only share entry that starts from an Activity; content and comment shares start from a
     * Fragment.
     */
    fun shareLink(activity: Activity, data: LinkShareData, action: ContentAction) {
        val content = linkShareDataProviderFactory.create(data)
        shareToActivity(shareDataHelper = content, activity = activity, action = action)
    }

    fun shareContent(fragment: Fragment, content: GarlaVel, action: ContentAction, additionInfo: Bundle?, trackingInfoProvider: TrackingValueProvider) {
        // For featured categories the content is reported as opened before any share data is
        // built.
        if(feedFeaturedCriterion.isFeaturedCategory(trackingInfoProvider.getCategory())) {
            feedTelvoLorController.onContentOpened(content.id)
        }
        val contentShareData = contentShareDataProviderFactory.create(
            content = content,
            trackingValueProvider = trackingInfoProvider
        )
        // additionInfo is passed through to ShareUtils; shareComment passes none.
        shareToFragment(contentShareData, fragment, action, additionInfo)
    }

    fun shareComment(fragment: Fragment, content: GarlaVel, action: ContentAction, comment: Comment, origin: String?) {
        val shareContentProvider = commentShareDataProviderFactory.create(
            content = content,
            comment = comment,
            category = origin
        )
        shareToFragment(shareContentProvider, fragment, action)
    }

    private fun shareToActivity(shareDataHelper: ShareDataProvider, activity: Activity, action: ContentAction, additionalInfo: Bundle? = null) {
        // A null from the provider ends the share quietly, so no intent is started and no result
        // comes back.
        val content = shareDataHelper.getShareData(action) ?: return
        ShareUtils.share(activity, action, content, SHARE_FOR_RESULT_REQUEST_CODE, additionalInfo)
    }

    private fun shareToFragment(shareDataHelper: ShareDataProvider, fragment: Fragment, action: ContentAction, additionalInfo: Bundle? = null) {
        val content = shareDataHelper.getShareData(action) ?: return
        ShareUtils.share(fragment, action, content, SHARE_FOR_RESULT_REQUEST_CODE, additionalInfo)
    }

    /**
     * Comment refers are tracked and the method returns. Link, content and image refers go on to
     * URL parsing and the stat request. Any other type tracks nothing.
     */
    private fun processShareRefer(shareContent: ShareContent, shareAction: ContentAction, feedId: String?, originFeed: String?) {
        val shareType = ShareUtils.shareItemToGarlavelShareType(shareAction)
        val shareRef = shareContent.shareRefer
        val element = shareRef.shareType
        when(element) {
            "SHARE_ELEMENT_COMMENT" -> {
                // The cast relies on a refer whose type is the comment string being a
                // ShareCommentRefer.
                shareRef as ShareCommentRefer
                innerAnalytic.innerEvents().trackCommentShared(
                    feedId,
                    shareRef.contentId!!,
                    originFeed,
                    shareType,
                    shareRef.commentId,
                    shareRef.isReply,
                    shareRef.date,
                    shareRef.parentCommentId,
                    shareRef.state,
                    shareRef.referId
                )
                return
            }
            "SHARE_ELEMENT_LINK",
            "SHARE_ELEMENT_CONTENT",
            "SHARE_ELEMENT_IMAGE"
            -> {}
            else -> return
        }

        // Newlines become spaces so each word is its own token; the first token that contains a
        // WEB_URL match is taken. For example, a word, a newline and an address give two tokens,
        // and the address is chosen.
        val urls = shareContent.text?.replace("\n", " ")?.split(" ")?.find {
            Patterns.WEB_URL.matcher(it).find()
        }

        // With no text, or no URL-like token, an empty string goes to parseShareParam.
        val parsedUrl = urls ?: ""
        val orientation = ShareUrlUtils.parseShareParam(parsedUrl)

        // The `!!` needs shareItemToGarlavelShareType to return a value for every action that
        // reaches this point.
        sendContentStat(
            shareRef = shareRef,
            shareType = shareType!!,
            feedId = feedId,
            orientationType = orientation
        )

        // The compilation share is tracked even when the stat request was dropped by the in-flight
        // check.
        if (!TextUtils.isEmpty(shareRef.compilationId)) {
            innerAnalytic.innerEvents().trackExploreTwoCompilationShare(shareRef.compilationId, shareType)
        }
    }

    // Only one stat request runs at a time; the flag is cleared when it finishes.
    private fun sendContentStat(shareRef: ShareRefer, shareType: String, feedId: String?, orientationType: String) {
        if (requestInFlight) {
            return
        }
        // Without a content id nothing is sent and the flag stays false.
        val contentId = shareRef.contentId ?: return
        // The flag is set before subscribing, so a second call made before this request ends
        // returns early.
        requestInFlight = true
        GarlaVelRestRequest.Content.contentStat(
            contentId,
            shareRef.referId,
            "share",
            shareType,
            feedId,
            orientationType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { requestInFlight = false }
            .subscribeSingle()
    }
}
