/*
 * Static field injectors for NewCommentsFragment: each method writes one dependency straight into
 * a fragment field, which only works because those fields are reachable from this package. None of
 * the methods checks for null or enforces a call order, so each field holds whatever was passed
 * last. Several field names differ from the types they receive, so wiring has to follow the
 * parameter type, not the field name.
 */
package mobi.garlavel.comments;

import lastaction.LastActionViewModel;
import nativeads.placer.AdsAdapterListener;
import app.analytics.AnalyticsEventSender;
import app.analytics.AnalyticsFormatter;
import cache.CommentCacheRepository;
import cache.CommentsFeedCacheRepository;
import cache.RepliesFeedCacheRepository;
import commentinput.CommentInputViewModel;
import comments.ContentLookup;
import comments.ScreenListenerBroadcaster;
import app.comments.AttachmentsPresenter;
import app.comments.CommentHintController;
import app.comments.CommentInputPresenter;
import app.comments.CommentReplyPresenter;
import app.comments.CommentsInputFocusController;
import app.comments.EditCommentPresenter;
import app.comments.MentionsInputController;
import app.feed.criteria.VerticalFeedCriterion;
import delay.DelayConfigProvider;
import mobi.garlavel.comments.dialogs.CommentsDeleteDialogController;
import app.gallery.checks.VerticalFeedExperiments;
import app.comments.binding.CommentViewHolderFactory;
import app.comments.input.CommentInputBinder;
import mobi.garlavel.KeyboardController;
import app.lifecycle2.RouterLifecycleBinder;
import mobi.garlavel.comments.dialogs.CommentAttachmentSheetController;
import mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogController;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import navigation.commands.MainCoordinator;
import app.profile2.ProfileFlags;
import sharing.ContentShareSheet;

/**
 * Holds only static methods and has no instance state.
 */
public final class CommentsFragmentInjector
{
    /**
     * commentsAdapterListener and topCommentsAdapter take the same type,
     * AdsAdapterListener<Comment>, so the compiler cannot catch the two instances being swapped.
     */
    public static void injectCommentsAdapterListener(final NewCommentsFragment newCommentsFragment, final AdsAdapterListener<Comment> commentsAdapterListener) {
        newCommentsFragment.commentsAdapterListener = commentsAdapterListener;
    }

    public static void injectMainCoordinator(final NewCommentsFragment newCommentsFragment, final MainCoordinator mainCoordinator) {
        newCommentsFragment.mainCoordinator = mainCoordinator;
    }

    public static void injectRepliesFeedCache(final NewCommentsFragment newCommentsFragment, final RepliesFeedCacheRepository repliesFeedCache) {
        newCommentsFragment.repliesFeedCache = repliesFeedCache;
    }

    public static void injectVerticalFeedCriterion(final NewCommentsFragment newCommentsFragment, final VerticalFeedCriterion verticalFeedCriterion) {
        newCommentsFragment.verticalFeedCriterion = verticalFeedCriterion;
    }

    public static void injectProfileFlags(final NewCommentsFragment newCommentsFragment, final ProfileFlags profileFlags) {
        newCommentsFragment.profileFlags = profileFlags;
    }

    public static void injectShareController(final NewCommentsFragment newCommentsFragment, final ShareController shareController) {
        newCommentsFragment.shareController = shareController;
    }

    public static void injectContentShareSheet(final NewCommentsFragment newCommentsFragment, final ContentShareSheet contentShareSheet) {
        newCommentsFragment.contentShareSheet = contentShareSheet;
    }

    public static void injectRouterLifecycleBinder(final NewCommentsFragment newCommentsFragment, final RouterLifecycleBinder routerLifecycleBinder) {
        newCommentsFragment.routerLifecycleBinder = routerLifecycleBinder;
    }

    /**
     * The feedCache field receives a CommentsFeedCacheRepository.
     */
    public static void injectFeedCache(final NewCommentsFragment newCommentsFragment, final CommentsFeedCacheRepository fragmentResultBus) {
        newCommentsFragment.feedCache = fragmentResultBus;
    }

    /**
     * The commentsEventBus field receives the CommentsStateController instance.
     */
    public static void injectCommentsEventBus(final NewCommentsFragment newCommentsFragment, final CommentsStateController adsAvailability) {
        newCommentsFragment.commentsEventBus = adsAvailability;
    }

    /**
     * The adsConfig field receives a VerticalFeedExperiments.
     */
    public static void injectAdsConfig(final NewCommentsFragment newCommentsFragment, final VerticalFeedExperiments analyticsFormatter) {
        newCommentsFragment.adsConfig = analyticsFormatter;
    }

    /**
     * A KeyboardController goes into scrollDetector, not into the field named keyboardController.
     */
    public static void injectScrollDetector(final NewCommentsFragment newCommentsFragment, final KeyboardController adsProvider) {
        newCommentsFragment.scrollDetector = adsProvider;
    }

    /**
     * The commentsBottomSheet field receives a CommentAttachmentSheetController.
     */
    public static void injectCommentsBottomSheet(final NewCommentsFragment newCommentsFragment, final CommentAttachmentSheetController contentRepository) {
        newCommentsFragment.commentsBottomSheet = contentRepository;
    }

    public static void injectAttachmentController(final NewCommentsFragment newCommentsFragment, final AttachmentsPresenter authController) {
        newCommentsFragment.attachmentController = authController;
    }

    /**
     * The authController field receives an AuthSessionManager.
     */
    public static void injectAuthController(final NewCommentsFragment newCommentsFragment, final AuthSessionManager shareController) {
        newCommentsFragment.authController = shareController;
    }

    /**
     * The contentRepository field receives a ContentLookup.
     */
    public static void injectContentRepository(final NewCommentsFragment newCommentsFragment, final ContentLookup analyticsHelper) {
        newCommentsFragment.contentRepository = analyticsHelper;
    }

    public static void injectCommentEditor(final NewCommentsFragment newCommentsFragment, final EditCommentPresenter localCommentStore) {
        newCommentsFragment.commentEditor = localCommentStore;
    }

    /**
     * The emojiController field receives a CommentHintController.
     */
    public static void injectEmojiController(final NewCommentsFragment newCommentsFragment, final CommentHintController eventSender) {
        newCommentsFragment.emojiController = eventSender;
    }

    /**
     * The stateStorage field receives a CommentCacheRepository.
     */
    public static void injectStateStorage(final NewCommentsFragment newCommentsFragment, final CommentCacheRepository formatter) {
        newCommentsFragment.stateStorage = formatter;
    }

    /**
     * The repliesController field receives a CommentReplyPresenter.
     */
    public static void injectRepliesController(final NewCommentsFragment newCommentsFragment, final CommentReplyPresenter userNavigator) {
        newCommentsFragment.repliesController = userNavigator;
    }

    /**
     * The commentPostController field receives a CommentInputPresenter.
     */
    public static void injectCommentPostController(final NewCommentsFragment newCommentsFragment, final CommentInputPresenter adsAdapterListener) {
        newCommentsFragment.commentPostController = adsAdapterListener;
    }

    /**
     * The dismissController field receives a MentionsInputController.
     */
    public static void injectDismissController(final NewCommentsFragment newCommentsFragment, final MentionsInputController adsAdapterListener) {
        newCommentsFragment.dismissController = adsAdapterListener;
    }

    /**
     * The commentsFeedSettings field receives a CommentViewHolderFactory.
     */
    public static void injectCommentsFeedSettings(final NewCommentsFragment newCommentsFragment, final CommentViewHolderFactory adsAvailability) {
        newCommentsFragment.commentsFeedSettings = adsAvailability;
    }

    /**
     * The commentActionsDialog field receives a CommentsBottomSheetDialogController.
     */
    public static void injectCommentActionsDialog(final NewCommentsFragment newCommentsFragment, final CommentsBottomSheetDialogController commentViewModel) {
        newCommentsFragment.commentActionsDialog = commentViewModel;
    }

    /**
     * The multiDeleteController field receives a CommentsDeleteDialogController.
     */
    public static void injectMultiDeleteController(final NewCommentsFragment newCommentsFragment, final CommentsDeleteDialogController commentsFragmentController) {
        newCommentsFragment.multiDeleteController = commentsFragmentController;
    }

    /**
     * The field named keyboardController receives a ScreenListenerBroadcaster; the
     * KeyboardController itself goes into scrollDetector.
     */
    public static void injectKeyboardController(final NewCommentsFragment newCommentsFragment, final ScreenListenerBroadcaster commentsFragmentEventProxy) {
        newCommentsFragment.keyboardController = commentsFragmentEventProxy;
    }

    /**
     * The progressController field receives a CommentsInputFocusController.
     */
    public static void injectProgressController(final NewCommentsFragment newCommentsFragment, final CommentsInputFocusController actionQueue) {
        newCommentsFragment.progressController = actionQueue;
    }

    /**
     * The emptyStateController field receives a CommentInputBinder.
     */
    public static void injectEmptyStateController(final NewCommentsFragment newCommentsFragment, final CommentInputBinder commentPostController) {
        newCommentsFragment.emptyStateController = commentPostController;
    }

    /**
     * The commentSelection field receives a CommentInputViewModel.
     */
    public static void injectCommentSelection(final NewCommentsFragment newCommentsFragment, final CommentInputViewModel keyboardController) {
        newCommentsFragment.commentSelection = keyboardController;
    }

    public static void injectDelayConfigProvider(final NewCommentsFragment newCommentsFragment, final DelayConfigProvider contentSourceProvider) {
        newCommentsFragment.delayConfigProvider = contentSourceProvider;
    }

    /**
     * The contentSourceProvider field receives an AnalyticsFormatter.
     */
    public static void injectContentSourceProvider(final NewCommentsFragment newCommentsFragment, final AnalyticsFormatter commentsPublisher) {
        newCommentsFragment.contentSourceProvider = commentsPublisher;
    }

    /**
     * The commentsPublisher field receives an AnalyticsEventSender.
     */
    public static void injectCommentsPublisher(final NewCommentsFragment newCommentsFragment, final AnalyticsEventSender actionQueue) {
        newCommentsFragment.commentsPublisher = actionQueue;
    }

    /**
     * The actionQueue field receives a LastActionViewModel.
     */
    public static void injectActionQueue(final NewCommentsFragment newCommentsFragment, final LastActionViewModel topCommentsAdapter) {
        newCommentsFragment.actionQueue = topCommentsAdapter;
    }

    /**
     * This is the second AdsAdapterListener<Comment>; see injectCommentsAdapterListener.
     */
    public static void injectTopCommentsAdapter(final NewCommentsFragment newCommentsFragment, final AdsAdapterListener<Comment> disposable) {
        newCommentsFragment.topCommentsAdapter = disposable;
    }
}
