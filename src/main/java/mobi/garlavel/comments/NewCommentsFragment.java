/*
 * Runs the comments screen for one content id. loadData fetches the first page, or the page around
 * a comment to show; scrolling then pulls further pages both ways, plus more replies of the one
 * opened comment. Each REST call goes through CommentsRestHelper with a FragmentCallback that
 * hands the result back to this fragment. The adapter, layout manager, input controllers and
 * dialog controllers exist only between onViewCreated and onDestroyView, so callbacks that touch
 * the list check adapter first. requestId tags each load generation, so reset and reload can
 * remove the requests of the previous one.
 */
package mobi.garlavel.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.milavia.bricks.nets.NetError;
import comments.CommentsFeedCallback;
import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.comments.adapters.NewCommentsAdapter;
import mobi.garlavel.comments.binders.DefaultCommentViewHolderFactory;
import mobi.garlavel.comments.controllers.CommentAttachmentContentController;
import mobi.garlavel.comments.controllers.CommentEditingController;
import mobi.garlavel.comments.controllers.CommentHintController;
import mobi.garlavel.comments.controllers.CommentReplyingController;
import mobi.garlavel.comments.controllers.CommentSendingController;
import mobi.garlavel.comments.controllers.CommentTextController;
import mobi.garlavel.comments.controllers.CommentsInputFocusController;
import mobi.garlavel.comments.controllers.CommentsInputViewHolder;
import mobi.garlavel.comments.controllers.visuals.DefaultCommentsInputVisualsController;
import mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogController;
import mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogController;
import mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogParameters;
import mobi.garlavel.comments.dialogs.CommentsDeleteDialogController;
import mobi.garlavel.comments.dialogs.NewCommentsDialogListener;
import mobi.garlavel.comments.models.CommentContent;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.common.viewmodel.AbuseAction;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.data.cache.orm.CommentOrmRepository;
import mobi.garlavel.data.cache.orm.CommentsFeedOrmRepository;
import mobi.garlavel.data.cache.orm.RepliesFeedRepository;
import mobi.garlavel.dialog.AbuseBottomSheetDialog;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.common.RecyclerController;
import mobi.garlavel.gallery.common.RecyclerLayoutManagerReportChannel;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentResponse;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.content.RepliesFeed;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.view.comments.CommentsSharePopupViewController;
import mobi.garlavel.view.RelativeLayoutEx;
import mobi.garlavel.view.UnbinderUtils;

/**
 * The comments screen of one content item: its comments page by page, the replies of one opened
 * comment inline, the input bar, smiles, the actions sheet, deletion one by one or by selection,
 * and reports. Hosts drive it through CommentsFragment.
 */
public class NewCommentsFragment extends CommonFeedAdapterComponent implements CommentsFragment,
        NewCommentsFragmentInterface, CommentsSelectionStateProvider, NewCommentsDialogListener,
        CommentsDeleteListener, NewCommentsShowCallback, CommentSendingController.CommentsSendingHandler {

    /**
     * A next page is requested once the last visible position is within this many items of the
     * end. A previous page is requested once the first visible position is at most this value.
     * Example: with 40 items, a last visible position of 35 or more asks for the next page.
     */
    private static final int LOAD_MORE_THRESHOLD = 5;

    /**
     * Action codes delivered from the comments sheet to dialogClosed.
     */
    private static final int ACTION_REPLY = 1;
    private static final int ACTION_REPORT = 2;
    private static final int ACTION_DELETE = 3;
    private static final int ACTION_PROFILE = 4;
    private static final int ACTION_SELECT = 5;
    private static final int ACTION_EDIT = 6;
    private static final int ACTION_BAN = 7;
    /**
     * Handled before the null-comment check in dialogClosed, since adding a mention needs no
     * comment.
     */
    private static final int ACTION_ADD_MENTION = 10001;

    private static final String ABUSE_DIALOG_TAG = "commentAbuseDialog";

    @Inject
    InnerAnalyticsMapper mInnerAnalyticsMapper;
    @Inject
    CommentsManager mCommentsManager;
    @Inject
    KeyboardController keyboardController;
    @Inject
    ProfileUpdateHelper mProfileUpdateHelper;
    @Inject
    CommentsBottomSheetDialogController mCommentsBottomSheetDialogController;
    @Inject
    AttachmentBottomSheetDialogController mAttachmentBottomSheetDialogController;
    @Inject
    CommentsDeleteDialogController mCommentsDeleteDialogController;
    @Inject
    ShareController mShareController;
    @Inject
    CommentsSharePopupViewController mSharePopupViewController;
    @Inject
    NavigationControllerProxy mNavigationControllerProxy;
    @Inject
    RootNavigationController mRootNavigationController;
    @Inject
    CommentsResourceManager mCommentsResourceManager;
    @Inject
    CommentAttachmentContentController mAttachmentContentController;
    @Inject
    CommentTextController mCommentTextController;
    @Inject
    CommentHintController mCommentHintController;
    @Inject
    CommentEditingController mCommentEditingController;
    @Inject
    CommentReplyingController mCommentReplyingController;
    @Inject
    CommentSendingController mCommentSendingController;
    @Inject
    CommentsEventsManager mCommentsEventsManager;
    @Inject
    InnerEventsTracker mInnerEventsTracker;
    @Inject
    AuthSessionManager mAuthSessionManager;
    @Inject
    CommentContentProvider mCommentContentProvider;
    @Inject
    DefaultCommentViewHolderFactory mCommentViewHolderFactory;
    @Inject
    CommentsInputFocusController mCommentsInputFocusController;
    @Inject
    DefaultCommentsInputVisualsController mCommentsInputVisualsController;
    @Inject
    CommentsFadingController fadingController;
    @Inject
    CommentsFeedOrmRepository commentsFeedOrmRepository;
    @Inject
    CommentOrmRepository mCommentOrmRepository;
    @Inject
    RepliesFeedRepository mRepliesFeedRepository;
    @Inject
    LastActionViewModel mLastActionViewModel;
    @Inject
    @Named("NativeComments")
    NativeAdsPlacer<Comment> mNativeAdsCommentsPlacer;
    @Inject
    @Named("NativeCommentsReplies")
    NativeAdsPlacer<Comment> mNativeAdsRepliesPlacer;

    /**
     * View and resource fields used only while the view exists. onCreateView binds this fragment
     * with ButterKnife, and onDestroyView unbinds it.
     */
    RecyclerView commentsView;
    RelativeLayoutEx commentSlider;
    TextView commentsTitle;
    TextView sliderBaloon;
    FrameLayout sliderBaloonLayout;
    View reportLayout;
    TextView reportText;
    TextView reportEmodji;
    View additionalLayout;
    View clickInterceptor;
    View commentInputContainer;
    View commentsMassDeleteLayout;
    ViewGroup mContentLayout;
    TextView mSelectedCommentsCounter;
    TextView mDeleteMessagesText;
    LottieAnimationView overlayAnimationView;
    View commentsRoot;
    int fadeColor;
    String commentsEmptyString;

    /**
     * Duplicates are refused on add. Notification loops iterate over a copy, so a listener may add
     * or remove listeners while it is being called.
     */
    private final List<NewCommentsChangeListener> commentsChangeListeners = new ArrayList<>();
    /**
     * Kept in fields so the same keyboard listener instance that is added in onViewCreated can be
     * removed in onDestroyView.
     */
    private final KeyboardController.IKeyboardListener keyboardListener = this::onKeyboardChanged;
    private final CommentsFadingController.FadingStateListener fadingStateListener = this::onFadingStateChanged;

    @Nullable
    private TrackingValueProvider trackingValueProvider;
    @Nullable
    private CommentsFeedCallback commentsCallback;
    /**
     * Created once per fragment and destroyed in onDestroy, so it outlives view recreation. It
     * reads tracking values through a CommentsTrackingValueProvider built on this fragment.
     */
    private final CommentsRestHelper restHelper = new CommentsRestHelper(new CommentsTrackingValueProvider(this));
    @Nullable
    private Unbinder butterKnifeUnbinder;
    @Nullable
    private NewCommentsAdapter adapter;
    @Nullable
    private RecyclerLayoutManagerReportChannel layoutManager;
    @Nullable
    private CommentsMassSelectionController massSelectionController;
    @Nullable
    private CommentsInputViewHolder inputViewHolder;
    @Nullable
    private NewCommentsAnimator itemAnimator;

    @Nullable
    private String contentId;
    /**
     * The comment to reveal after the next first-page load; showRequestedComment consumes it and
     * clears it.
     */
    @Nullable
    private Comment showComment;
    /**
     * These two flags go with showComment. One decides whether the root's replies are opened, the
     * other whether a reply is started after revealing.
     */
    private boolean openShowCommentReplies;
    private boolean startReplyingShowComment;
    /**
     * Set when a content id is known but loadData ran before the adapter existed.
     * setUserVisibleHint(true) then retries the load; onViewCreated loads whenever a content id is
     * set.
     */
    private boolean contentLoadPending;
    /**
     * These two flags keep loadMoreIfNeeded from starting a second request of the same kind while
     * one is in flight. Each result or failure handler clears its own flag.
     */
    private boolean commentsLoading;
    private boolean repliesLoading;
    /**
     * True while the item animator runs; paging waits until onAnimationFinished runs it again.
     */
    private boolean animating;
    /**
     * Load generation counter. Comment and reply request tags derive from it, and it advances in
     * loadData and reset, so the tags of the older generation can be removed.
     */
    private int requestId;

    /**
     * Forwards scroll events to both native ad placers, then checks paging. It does nothing before
     * the adapter and layout manager exist or after onDestroyView clears them.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (adapter == null || layoutManager == null) {
                return;
            }
            mNativeAdsCommentsPlacer.onScrolled(recyclerView, layoutManager, adapter, dx, dy);
            mNativeAdsRepliesPlacer.onScrolled(recyclerView, layoutManager, adapter, dx, dy);
            loadMoreIfNeeded();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (adapter == null || layoutManager == null) {
                return;
            }
            mNativeAdsCommentsPlacer.onScrollStateChanged(recyclerView, layoutManager, adapter, newState);
            mNativeAdsRepliesPlacer.onScrollStateChanged(recyclerView, layoutManager, adapter, newState);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_comments, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager, adapter, selection controller and animator are rebuilt for each view
        // and nulled in onDestroyView, so later code treats them as nullable.
        layoutManager = new RecyclerLayoutManagerReportChannel(requireContext());
        RecyclerController recyclerController = new RecyclerController(commentsView, layoutManager);
        adapter = new NewCommentsAdapter(this, mAuthSessionManager, recyclerController, this,
                mCommentViewHolderFactory, layoutManager);
        adapter.attachNativeAdPlacer(mNativeAdsCommentsPlacer);
        adapter.attachRepliesPlacer(mNativeAdsRepliesPlacer);
        mNativeAdsCommentsPlacer.attachToFragment(this);
        mNativeAdsRepliesPlacer.attachToFragment(this);
        // The selection controller reports state changes, single toggles and removals back to this
        // fragment, which updates the delete bar and the counter.
        massSelectionController = new CommentsMassSelectionController(this::onMassSelectionStateChanged,
                this::onCommentSelectionToggled, this::onSelectedCommentsRemoved, adapter);
        // The animator reports to AnimationFinishedListener about deletions and to the adapter
        // about finished item animations.
        itemAnimator = new NewCommentsAnimator(new AnimationFinishedListener());
        itemAnimator.setItemAnimationFinishedListener(adapter);
        commentsView.setLayoutManager(layoutManager);
        commentsView.setItemAnimator(itemAnimator);
        commentsView.setAdapter(adapter);
        commentsView.addOnScrollListener(scrollListener);

        // All input controllers share one CommentsInputViewHolder over this view; onDestroyView
        // detaches them in reverse order of attaching.
        inputViewHolder = new CommentsInputViewHolder(view);
        mCommentTextController.attach(inputViewHolder);
        mCommentHintController.attach(inputViewHolder);
        mCommentEditingController.attach(inputViewHolder);
        mCommentReplyingController.attach(inputViewHolder);
        mCommentSendingController.attach(inputViewHolder);
        mCommentSendingController.setCommentsSendingHandler(this);
        mAttachmentContentController.attach(inputViewHolder);
        mCommentsInputFocusController.attach(inputViewHolder);
        mCommentsInputVisualsController.attach(inputViewHolder);

        // The dialog controllers work on the child fragment manager, so their dialogs belong to
        // this fragment.
        mCommentsBottomSheetDialogController.attach(getChildFragmentManager());
        mAttachmentBottomSheetDialogController.attach(getChildFragmentManager());
        mCommentsDeleteDialogController.attach(getChildFragmentManager());
        keyboardController.addListener(keyboardListener);
        fadingController.attach(fadingStateListener);

        // The fade overlay, mass-delete bar, update balloon, report and progress all start hidden;
        // the fading and selection callbacks show them later.
        clickInterceptor.setBackgroundColor(fadeColor);
        clickInterceptor.setVisibility(View.GONE);
        commentsMassDeleteLayout.setVisibility(View.GONE);
        sliderBaloonLayout.setVisibility(View.GONE);
        mReportHelper.hideReport();
        progressView.setVisibility(View.GONE);
        // Loads a content id that was set before the view existed.
        if (contentId != null) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled first, so no result arrives while controllers and the adapter are
        // being released. ButterKnife unbinding comes last, after super.
        cancelRequests();
        fadingController.detach();
        keyboardController.removeListener(keyboardListener);
        mCommentsBottomSheetDialogController.detach();
        mAttachmentBottomSheetDialogController.detach();
        mCommentsDeleteDialogController.detach();
        mCommentsInputVisualsController.detach();
        mCommentsInputFocusController.detach();
        mAttachmentContentController.detach();
        mCommentSendingController.detach();
        mCommentReplyingController.detach();
        mCommentEditingController.detach();
        mCommentHintController.detach();
        mCommentTextController.detach();
        inputViewHolder = null;
        if (massSelectionController != null) {
            massSelectionController.detach();
            massSelectionController = null;
        }
        if (adapter != null) {
            adapter.stopAnimations();
        }
        // The adapter is detached from the RecyclerView before the field is nulled, so the list
        // releases its views and holders.
        commentsView.removeOnScrollListener(scrollListener);
        commentsView.setAdapter(null);
        mNativeAdsCommentsPlacer.detach();
        mNativeAdsRepliesPlacer.detach();
        itemAnimator = null;
        adapter = null;
        layoutManager = null;
        super.onDestroyView();
        UnbinderUtils.unbind(butterKnifeUnbinder);
        butterKnifeUnbinder = null;
    }

    @Override
    public void onDestroy() {
        // The REST helper, the listeners and the feed callback live for the whole fragment, so
        // they are released here rather than in onDestroyView.
        restHelper.destroy();
        commentsChangeListeners.clear();
        commentsCallback = null;
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        // Without an adapter the load is only marked pending, and only if a content id exists; a
        // null id clears the pending flag.
        if (contentId == null || adapter == null) {
            contentLoadPending = contentId != null;
            return;
        }
        contentLoadPending = false;
        // Content already known to CommentContentProvider fills the adapter header and the title
        // before the request returns.
        GarlaVel content = getContent();
        if (content != null) {
            adapter.setContent(content);
            updateTitle(content);
        }
        // Comment and reply requests under the current tags are removed. requestId then moves to a
        // new generation for the requests that follow, and any in-flight reply load is forgotten.
        removeTags(CommentsRestHelper.getCommentsRequestTag(requestId), CommentsRestHelper.getRepliesRequestTag(requestId));
        repliesLoading = false;
        requestId++;
        commentsLoading = true;
        showLoading();
        // To show a comment, the first page is requested by its root: a reply uses root_comm_id,
        // and a top-level comment uses its own id.
        if (showComment != null) {
            String cursor = showComment.is_reply ? showComment.root_comm_id : showComment.id;
            restHelper.getComments(this, cursor, new FragmentCallback<>(NewCommentsFragment::onCommentsLoaded,
                    NewCommentsFragment::onCommentsFailed));
        } else {
            restHelper.getComments(this, CommentsRestHelper.getCommentsRequestTag(requestId), null, null,
                    new FragmentCallback<>(NewCommentsFragment::onCommentsLoaded, NewCommentsFragment::onCommentsFailed));
        }
    }

    @Override
    protected void setListVisibility(int visibility) {
        if (commentsView != null) {
            commentsView.setVisibility(visibility);
        }
    }

    @Override
    public void onReloadRequested() {
        super.onReloadRequested();
        loadData();
    }

    /**
     * commentsLoading is cleared before the adapter check, so a recreated view can page again.
     */
    private void onCommentsLoaded(@Nullable CommentsFeedImpl feed) {
        commentsLoading = false;
        if (adapter == null || contentId == null) {
            return;
        }
        GarlaVel content = getContent();
        // Comments input is allowed only when the content is known. Unknown content shows the
        // unavailable report instead of a list.
        mCommentsInputFocusController.setAreCommentsWelcome(content != null);
        if (content == null) {
            mReportHelper.setReportText(null, R.string.comments_unavailable_content);
            showNoData();
            mReportHelper.showReport();
            return;
        }
        // A null feed is treated as an empty one, so listeners and the callback still receive a
        // feed.
        CommentsFeedImpl commentsFeed = feed == null ? new CommentsFeedImpl() : feed;
        adapter.setContent(content);
        adapter.updateComments(commentsFeed);
        // Ad placement for comments is computed again from index 0 over the full list after each
        // first-page load.
        mNativeAdsCommentsPlacer.nextRangeForAdPlacing(0, adapter.getCommentsFeed().getList(), true);
        showEmptyResult();
        updateEmptyState();
        // Each listener is told first that the feed was initialized and then that comments were
        // received.
        for (NewCommentsChangeListener listener : new ArrayList<>(commentsChangeListeners)) {
            listener.onCommentsInitialized(commentsFeed, contentId);
            listener.onCommentsReceived(contentId);
        }
        if (commentsCallback != null) {
            commentsCallback.onFeedLoaded(commentsFeed, contentId);
        }
        // The requested comment is revealed only after the adapter holds the new page, because it
        // is looked up by position.
        showRequestedComment();
    }

    /**
     * A failed first page with an empty list shows the retry state with the no-internet text. With
     * comments already listed, those comments stay and the empty-result state is shown as after a
     * success.
     */
    private void onCommentsFailed() {
        commentsLoading = false;
        if (adapter == null) {
            return;
        }
        if (adapter.isEmpty()) {
            setRetryQuery(noInternetString);
            showRetry();
        } else {
            showEmptyResult();
        }
        if (commentsCallback != null && contentId != null) {
            commentsCallback.onError(contentId);
        }
    }

    /**
     * showComment is cleared before any check, so each request is tried once. If the root is not
     * in the loaded page, nothing is revealed.
     */
    private void showRequestedComment() {
        Comment comment = showComment;
        showComment = null;
        if (comment == null || adapter == null) {
            return;
        }
        // For a reply, the root is found by root_comm_id. For a top-level comment, the adapter's
        // own instance at its position is used.
        Comment root = comment;
        if (comment.is_reply) {
            int rootPosition = adapter.findPosition(comment.root_comm_id);
            root = rootPosition >= 0 ? adapter.getComment(rootPosition) : null;
        } else {
            int position = adapter.findPosition(comment);
            root = position >= 0 ? adapter.getComment(position) : null;
        }
        if (root == null) {
            return;
        }
        adapter.setShowCommentId(comment.id);
        scrollToPosition(adapter.findPosition(root));
        // Replies are opened for a reply target, or when that was asked for, and only if the root
        // has replies. Otherwise the root row is only redrawn so the show-comment id takes effect.
        if ((comment.is_reply || openShowCommentReplies) && root.num.replies > 0) {
            adapter.openComment(root);
        } else {
            adapter.notifyItemChanged(adapter.findPosition(root));
        }
        // A reply target is answered directly. A top-level target is answered through its root,
        // which is the same comment.
        if (startReplyingShowComment) {
            requestStartReplying(comment.is_reply ? comment : root);
        }
    }

    /**
     * Runs on every scroll and after each animation. Replies of the opened comment take priority:
     * when a replies page is requested, or the opened comment is null, no comment page is
     * requested in the same pass.
     */
    private void loadMoreIfNeeded() {
        if (adapter == null || layoutManager == null || animating || contentId == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int last = layoutManager.findLastVisibleItemPosition();
        int first = layoutManager.findFirstVisibleItemPosition();
        // Skipped while replies are already loading, and then the comments paging below is still
        // checked.
        if (adapter.hasCommentOpened() && !repliesLoading) {
            Paging repliesPaging = adapter.getRepliesPaging();
            // Replies load when their end is within LOAD_MORE_THRESHOLD of the last visible row
            // and is not above the first visible row. Example: with the replies ending at 20,
            // visible rows 16..30 qualify (30 >= 15 and 16 <= 20), and rows 22..30 do not.
            if (repliesPaging.hasNext() && last >= adapter.getPositionOfRepliesEnd() - LOAD_MORE_THRESHOLD
                    && first <= adapter.getPositionOfRepliesEnd()) {
                Comment opened = adapter.getOpenedComment();
                if (opened != null) {
                    repliesLoading = true;
                    restHelper.getReplies(this, CommentsRestHelper.getRepliesRequestTag(requestId), opened,
                            repliesPaging.getNext(), null, new FragmentCallback<>(NewCommentsFragment::onNextRepliesLoaded,
                                    NewCommentsFragment::onRepliesFailed));
                }
                // Returns even when the opened comment is null, so no comment page is requested in
                // this pass.
                return;
            }
        }
        // Only one comment page request runs at a time, in either direction.
        if (commentsLoading) {
            return;
        }
        Paging paging = adapter.getCommentsPaging();
        // Example: with 50 items, a next page is requested once the last visible position reaches
        // 45.
        if (paging.hasNext() && last >= itemCount - LOAD_MORE_THRESHOLD) {
            commentsLoading = true;
            restHelper.getComments(this, CommentsRestHelper.getCommentsRequestTag(requestId), paging.getNext(), null,
                    new FragmentCallback<>(NewCommentsFragment::onNextCommentsLoaded, NewCommentsFragment::onPageFailed));
        } else if (paging.hasPrev() && first >= 0 && first <= LOAD_MORE_THRESHOLD) {
            commentsLoading = true;
            restHelper.getComments(this, CommentsRestHelper.getCommentsRequestTag(requestId), null, paging.getPrev(),
                    new FragmentCallback<>(NewCommentsFragment::onPrevCommentsLoaded, NewCommentsFragment::onPageFailed));
        }
    }

    /**
     * The old size is read before appending, so ad placement covers only the newly added range.
     */
    private void onNextCommentsLoaded(@Nullable CommentsFeedImpl feed) {
        commentsLoading = false;
        if (adapter == null || feed == null) {
            return;
        }
        int start = adapter.getCommentsFeed().size();
        adapter.addNext(feed);
        mNativeAdsCommentsPlacer.nextRangeForAdPlacing(start, adapter.getCommentsFeed().getList(), false);
    }

    private void onPrevCommentsLoaded(@Nullable CommentsFeedImpl feed) {
        commentsLoading = false;
        if (adapter == null || feed == null) {
            return;
        }
        // The placer is told how many comments were prepended, so it can account for the shifted
        // positions.
        adapter.addPrev(feed);
        mNativeAdsCommentsPlacer.previousElementInserted(feed.size());
    }

    /**
     * A failed page only releases the lock; the next scroll that meets the thresholds tries again.
     */
    private void onPageFailed() {
        commentsLoading = false;
    }

    /**
     * The callback captures the comment, so onRepliesLoaded can check it against the row that is
     * open when the result arrives.
     */
    private void loadReplies(@NonNull Comment comment) {
        repliesLoading = true;
        restHelper.getReplies(this, CommentsRestHelper.getRepliesRequestTag(requestId), comment, null, null,
                new FragmentCallback<>((fragment, replies) -> fragment.onRepliesLoaded(comment, replies),
                        NewCommentsFragment::onRepliesFailed));
    }

    private void onRepliesLoaded(@NonNull Comment comment, @Nullable RepliesFeed replies) {
        repliesLoading = false;
        if (adapter == null || replies == null) {
            return;
        }
        int position = adapter.findPosition(comment);
        // The replies are dropped if the comment has left the list or another comment is open by
        // now. A result for a comment that is not open at all is still applied.
        if (position < 0 || adapter.hasCommentOpened() && position != adapter.getPositionOfOpenedComment()) {
            return;
        }
        adapter.setRepliesToComment(replies, position);
        adapter.setNumberOfUpdatedReplies(0);
        mNativeAdsRepliesPlacer.nextRangeForAdPlacing(0, adapter.getRepliesTargetItems(), true);
    }

    private void onNextRepliesLoaded(@Nullable RepliesFeed replies) {
        repliesLoading = false;
        // The replies are dropped if the comment was closed in the meantime.
        if (adapter == null || replies == null || !adapter.hasCommentOpened()) {
            return;
        }
        int start = adapter.getRepliesFeed().size();
        adapter.addRepliesToOpenComment(replies);
        mNativeAdsRepliesPlacer.nextRangeForAdPlacing(start, adapter.getRepliesTargetItems(), false);
    }

    private void onRepliesFailed() {
        repliesLoading = false;
    }

    /**
     * Removes this generation's comment and reply requests plus the fixed show and update tags. It
     * also clears both loading flags, so paging can start again.
     */
    private void cancelRequests() {
        removeTags(CommentsRestHelper.getCommentsRequestTag(requestId), CommentsRestHelper.getRepliesRequestTag(requestId),
                CommentsRestHelper.COMMENTS_SHOW_REQUEST_TAG, CommentsRestHelper.COMMENTS_UPDATE_TAG,
                CommentsRestHelper.REPLIES_UPDATE_TAG);
        commentsLoading = false;
        repliesLoading = false;
    }

    /**
     * Shows commentsEmptyString as the report when the adapter is empty and hides the report
     * otherwise. It runs after loads, insertions and removals.
     */
    private void updateEmptyState() {
        if (adapter == null) {
            return;
        }
        if (adapter.isEmpty()) {
            mReportHelper.setReportText(null, commentsEmptyString);
            mReportHelper.showReport();
        } else {
            mReportHelper.hideReport();
        }
    }

    /**
     * The plural form is chosen by count, and the count is also passed as the formatted argument.
     */
    private void updateTitle(@NonNull GarlaVel content) {
        int count = content.num.comments;
        commentsTitle.setText(getResources().getQuantityString(R.plurals.comments_title, count, String.valueOf(count)));
    }

    private void onCommentsCountChanged(int delta) {
        GarlaVel content = getContent();
        if (content == null || contentId == null) {
            return;
        }
        // The count is clamped at 0. Example: a count of 1 followed by a mass delete of 3 gives 0,
        // not -2.
        content.num.comments = Math.max(0, content.num.comments + delta);
        // The title is updated only while commentsTitle is set; the stored count changes either
        // way.
        if (commentsTitle != null) {
            updateTitle(content);
        }
        for (NewCommentsChangeListener listener : new ArrayList<>(commentsChangeListeners)) {
            listener.onCommentsChanged(contentId);
        }
    }

    /**
     * Negative positions, such as the not-found result of findPosition, are ignored.
     */
    private void scrollToPosition(int position) {
        if (layoutManager != null && position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Nullable
    private GarlaVel getContent() {
        return contentId == null ? null : mCommentContentProvider.getContent(contentId);
    }

    /**
     * A comment counts as own only if the user is logged in and is the comment's author; a comment
     * without a user is never own.
     */
    private boolean isOwnComment(@NonNull Comment comment) {
        return comment.user != null && mAuthSessionManager.isUserLoggedIn()
                && mAuthSessionManager.isCurrentUser(comment.user.getUid());
    }

    /**
     * The content counts as own only if it is known, has a creator, and that creator is the
     * logged-in user.
     */
    private boolean isOwnContent() {
        GarlaVel content = getContent();
        return content != null && content.creator != null && mAuthSessionManager.isUserLoggedIn()
                && mAuthSessionManager.isCurrentUser(content.creator.getUid());
    }

    private boolean isMassSelectionOn() {
        return massSelectionController != null
                && massSelectionController.getState() == CommentsMassSelectionController.MassSelectionState.ON;
    }

    private void onKeyboardChanged(boolean opened, boolean keyboardChangeInProgress, int height, int previousHeight) {
        if (opened) {
            mCommentsEventsManager.onCommentsKeyboardOpened();
        } else {
            mCommentsEventsManager.onCommentsKeyboardClosed();
        }
    }

    /**
     * States 2 and 3 show the click interceptor over the list. State 3 also passes the active
     * comment's position to fadeSelectedComments over all rows and scrolls to it. Any other state
     * hides the interceptor and unfades all rows.
     */
    private void onFadingStateChanged(int fadingState) {
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        switch (fadingState) {
            case 2:
                clickInterceptor.setVisibility(View.VISIBLE);
                break;
            case 3:
                clickInterceptor.setVisibility(View.VISIBLE);
                Comment active = mCommentsManager.getActiveComment();
                // If the active comment is missing or not in the list, state 3 only shows the
                // interceptor.
                int position = active == null ? -1 : adapter.findPosition(active);
                if (position >= 0) {
                    adapter.fadeSelectedComments(0, itemCount, position);
                    scrollToPosition(position);
                }
                break;
            default:
                clickInterceptor.setVisibility(View.GONE);
                adapter.unfadeComments(0, itemCount);
                break;
        }
    }

    /**
     * While selection is on, the mass-delete bar replaces the input bar and the input loses focus;
     * the counter is refreshed on both transitions.
     */
    private void onMassSelectionStateChanged(int state) {
        boolean on = state == CommentsMassSelectionController.MassSelectionState.ON;
        commentsMassDeleteLayout.setVisibility(on ? View.VISIBLE : View.GONE);
        commentInputContainer.setVisibility(on ? View.GONE : View.VISIBLE);
        if (on) {
            mCommentsInputFocusController.unfocusInput(true);
        }
        updateSelectedCounter();
    }

    private void onCommentSelectionToggled(Comment comment) {
        updateSelectedCounter();
    }

    /**
     * Selection mode is switched off once the selected comments have been removed.
     */
    private void onSelectedCommentsRemoved() {
        if (isMassSelectionOn()) {
            massSelectionController.switchSelectionState();
        }
    }

    private void updateSelectedCounter() {
        // Delete is enabled only when at least one comment is selected.
        int count = massSelectionController == null ? 0 : massSelectionController.getSelectedComments().size();
        mSelectedCommentsCounter.setText(String.valueOf(count));
        mDeleteMessagesText.setEnabled(count > 0);
    }

    /**
     * A selected comment can always be unselected. A new one is added only if it is the user's own
     * or the user owns the content; otherwise the tap does nothing.
     */
    private void toggleSelection(@NonNull Comment comment) {
        if (massSelectionController == null) {
            return;
        }
        if (massSelectionController.isCommentSelected(comment)) {
            massSelectionController.removeUnSelectedCommentId(comment);
        } else if (isOwnComment(comment) || isOwnContent()) {
            massSelectionController.addSelectedCommentId(comment);
        }
    }

    void onCloseComments() {
        mCommentsEventsManager.onCommentsCloseClicked();
    }

    /**
     * Hides the new-comments balloon and runs a full load through loadData.
     */
    void onUpdateComments() {
        sliderBaloonLayout.setVisibility(View.GONE);
        loadData();
    }

    /**
     * A tap on the fade overlay drops input focus and tells the fading controller that the
     * keyboard is hidden.
     */
    void commentaryModeClickInterceptor() {
        mCommentsInputFocusController.unfocusInput(true);
        fadingController.onKeyboardHidden();
    }

    /**
     * The confirmation dialog opens only when something is selected; the deletion itself happens
     * in onMassDelete.
     */
    void deleteSelectedComments() {
        if (massSelectionController != null && !massSelectionController.getSelectedComments().isEmpty()) {
            mCommentsDeleteDialogController.showMultiple();
        }
    }

    void cancelMassCommentDeletion() {
        if (isMassSelectionOn()) {
            massSelectionController.switchSelectionState();
        }
    }

    /**
     * Shorthand for setContent with no comment to show, no replies to open and no reply to start.
     */
    @Override
    public void setContent(@Nullable String contentId) {
        setContent(contentId, null, false, false);
    }

    /**
     * Switching to a different id, or to null, resets everything first; the same id keeps the
     * current list. A load follows for a new id, a comment to show, a missing adapter or an empty
     * list. Example: the same id, no comment and a non-empty list only update the flags.
     */
    @Override
    public void setContent(@Nullable String contentId, @Nullable Comment showComment,
                           boolean isNeedOpenRepliesShowComment, boolean isNeedToStartReplying) {
        boolean sameContent = contentId != null && contentId.equals(this.contentId);
        if (!sameContent) {
            reset();
        }
        this.contentId = contentId;
        this.showComment = showComment;
        this.openShowCommentReplies = isNeedOpenRepliesShowComment;
        this.startReplyingShowComment = isNeedToStartReplying;
        // The helper gets the id and feed source before the null check, so a null id clears them
        // too.
        restHelper.setContentId(contentId);
        GarlaVel content = getContent();
        restHelper.setContentFeedSource(content == null ? null : content.getFeedSource(getTrackingCategory()));
        if (contentId == null) {
            return;
        }
        // Without an adapter, loadData only marks the load as pending.
        if (!sameContent || showComment != null || adapter == null || adapter.isEmpty()) {
            loadData();
        }
    }

    /**
     * Same as the four-argument setContent, under a public name.
     */
    public void openComment(@Nullable String contentId, @Nullable Comment comment, boolean withReplies, boolean startReplying) {
        setContent(contentId, comment, withReplies, startReplying);
    }

    /**
     * Ends the current session: removes requests, moves requestId to a new generation, and clears
     * the content id, show comment, selection, list and ads. View parts are hidden only while a
     * view exists.
     */
    @Override
    public void reset() {
        cancelRequests();
        requestId++;
        contentId = null;
        showComment = null;
        contentLoadPending = false;
        restHelper.setContentId(null);
        mCommentsManager.reset();
        if (isMassSelectionOn()) {
            massSelectionController.switchSelectionState();
        }
        if (adapter != null) {
            adapter.clear();
            mNativeAdsCommentsPlacer.stopLoadingAndClearAds();
            mNativeAdsRepliesPlacer.stopLoadingAndClearAds();
        }
        if (getView() != null) {
            mReportHelper.hideReport();
            sliderBaloonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Also drops input focus and clears the title, both of which reset keeps.
     */
    public void hardReset() {
        reset();
        if (getView() != null) {
            mCommentsInputFocusController.unfocusInput(true);
            commentsTitle.setText(null);
        }
    }

    /**
     * Without a view nothing else happens. Becoming visible runs a deferred load; becoming hidden
     * drops input focus and leaves selection mode.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            if (contentLoadPending) {
                loadData();
            }
        } else {
            mCommentsInputFocusController.unfocusInput(true);
            if (isMassSelectionOn()) {
                massSelectionController.switchSelectionState();
            }
        }
    }

    @Override
    public void setTrackingFeedParamProvider(@Nullable TrackingValueProvider trackingValueProvider) {
        this.trackingValueProvider = trackingValueProvider;
    }

    /**
     * The focus call is posted on the list view and checks getView when it runs, since the view
     * may be gone by then.
     */
    @Override
    public void showKeyboardWithDelay(int delay) {
        if (commentsView != null) {
            commentsView.postDelayed(() -> {
                if (getView() != null) {
                    mCommentsInputFocusController.focusInput(true);
                }
            }, delay);
        }
    }

    @Override
    public void addCommentsChangeListener(@NonNull NewCommentsChangeListener listener) {
        // The same listener is never added twice.
        if (!commentsChangeListeners.contains(listener)) {
            commentsChangeListeners.add(listener);
        }
    }

    @Override
    public void removeCommentsChangeListener(@NonNull NewCommentsChangeListener listener) {
        commentsChangeListeners.remove(listener);
    }

    @Override
    public void setCommentsCallback(@Nullable CommentsFeedCallback callback) {
        this.commentsCallback = callback;
    }

    @Nullable
    public String getTrackingCategory() {
        return trackingValueProvider == null ? null : trackingValueProvider.getCategory();
    }

    @Nullable
    public String getTrackingValue() {
        return trackingValueProvider == null ? null : trackingValueProvider.getValue();
    }

    @Nullable
    public String getFromParam() {
        return trackingValueProvider == null ? null : trackingValueProvider.getFromParam();
    }

    /**
     * Unlike prepareCommentForReply, this also focuses the input.
     */
    public void requestStartReplying(@NonNull Comment comment) {
        mCommentReplyingController.startReplying(comment);
        mCommentsInputFocusController.focusInput(true);
    }

    @Override
    public void prepareCommentForReply(Comment comment) {
        mCommentReplyingController.startReplying(comment);
    }

    @Override
    public boolean isCommentSelected(Comment comment) {
        return massSelectionController != null && massSelectionController.isCommentSelected(comment);
    }

    @Override
    public int getState() {
        return massSelectionController == null
                ? CommentsMassSelectionController.MassSelectionState.OFF : massSelectionController.getState();
    }

    /**
     * In selection mode a tap toggles the selection. Otherwise the actions sheet opens with flags
     * derived from ownership and login.
     */
    @Override
    public void clickOnComment(Comment comment) {
        if (isMassSelectionOn()) {
            toggleSelection(comment);
            return;
        }
        boolean own = isOwnComment(comment);
        boolean loggedIn = mAuthSessionManager.isUserLoggedIn();
        // Example: a logged-in user tapping another user's comment on their own content passes
        // false, true, true, true, false.
        mCommentsBottomSheetDialogController.show(new CommentsBottomSheetDialogParameters(comment, own,
                loggedIn, own || isOwnContent(), loggedIn && !own, false));
    }

    @Override
    public void clickOnAvatar(Comment comment) {
        if (comment.user != null) {
            startActivity(Navigator.navigateToProfile(requireContext(), comment.user));
        }
    }

    @Override
    public void clickOnShareComment(Comment comment) {
        GarlaVel content = getContent();
        if (content != null) {
            mSharePopupViewController.showCommentsActionsSheet(content, comment);
        }
    }

    /**
     * The smile is applied optimistically before the request: a smiled comment loses its smile,
     * otherwise a smile is added and any unsmile removed. Example: smiles 4 with an unsmile at 2
     * becomes smiled with smiles 5 and unsmiles 1. On success, the server's SmilesCounter replaces
     * both counts.
     */
    @Override
    public void clickOnSmile(Comment comment, int position) {
        final boolean smiled = comment.is_smiled;
        final boolean unsmiled = comment.is_unsmiled;
        final int smiles = comment.num.smiles;
        final int unsmiles = comment.num.unsmiles;
        // The prior flags and counts are captured here, so a failed request restores them exactly.
        FailureHandler rollback = fragment -> fragment.restoreSmiles(comment, smiled, unsmiled, smiles, unsmiles);
        if (comment.is_smiled) {
            comment.is_smiled = false;
            // A removed smile never takes the count below 0.
            comment.num.smiles = Math.max(0, comment.num.smiles - 1);
            restHelper.deleteCommentSmile(this, comment, new FragmentCallback<>(
                    (fragment, counter) -> fragment.onSmilesUpdated(comment, counter), rollback));
        } else {
            if (comment.is_unsmiled) {
                comment.is_unsmiled = false;
                comment.num.unsmiles = Math.max(0, comment.num.unsmiles - 1);
            }
            comment.is_smiled = true;
            comment.num.smiles++;
            restHelper.smileComment(this, comment, new FragmentCallback<>(
                    (fragment, counter) -> fragment.onSmilesUpdated(comment, counter), rollback));
        }
        refreshComment(comment);
    }

    /**
     * Mirror of clickOnSmile for unsmiles. An existing smile is removed when unsmiling, and a
     * failure restores the captured values.
     */
    @Override
    public void clickOnUnsmile(Comment comment, int position) {
        final boolean smiled = comment.is_smiled;
        final boolean unsmiled = comment.is_unsmiled;
        final int smiles = comment.num.smiles;
        final int unsmiles = comment.num.unsmiles;
        FailureHandler rollback = fragment -> fragment.restoreSmiles(comment, smiled, unsmiled, smiles, unsmiles);
        if (comment.is_unsmiled) {
            comment.is_unsmiled = false;
            comment.num.unsmiles = Math.max(0, comment.num.unsmiles - 1);
            restHelper.deleteCommentUnsmile(this, comment, new FragmentCallback<>(
                    (fragment, counter) -> fragment.onSmilesUpdated(comment, counter), rollback));
        } else {
            if (comment.is_smiled) {
                comment.is_smiled = false;
                comment.num.smiles = Math.max(0, comment.num.smiles - 1);
            }
            comment.is_unsmiled = true;
            comment.num.unsmiles++;
            restHelper.unsmileComment(this, comment, new FragmentCallback<>(
                    (fragment, counter) -> fragment.onSmilesUpdated(comment, counter), rollback));
        }
        refreshComment(comment);
    }

    /**
     * Puts back the values captured before an optimistic change and redraws the row.
     */
    private void restoreSmiles(@NonNull Comment comment, boolean smiled, boolean unsmiled, int smiles, int unsmiles) {
        comment.is_smiled = smiled;
        comment.is_unsmiled = unsmiled;
        comment.num.smiles = smiles;
        comment.num.unsmiles = unsmiles;
        refreshComment(comment);
    }

    /**
     * A null counter keeps the optimistic values.
     */
    private void onSmilesUpdated(@NonNull Comment comment, @Nullable SmilesCounter counter) {
        if (counter == null) {
            return;
        }
        comment.num.smiles = counter.getNumSmiles();
        comment.num.unsmiles = counter.getNumUnsmiles();
        refreshComment(comment);
    }

    /**
     * Redraws the row only if the comment is still in the adapter.
     */
    private void refreshComment(@NonNull Comment comment) {
        if (adapter == null) {
            return;
        }
        int position = adapter.findPosition(comment);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void clickOnAttachment(String contentId, String imageUrl, String url) {
        // Opens the mono gallery for the given content id.
        startActivity(Navigator.navigateToMonoGallery(requireContext(), new MonoGalleryIntentInfo(contentId, 0)));
    }

    /**
     * On the comment that is already open, the replies are reloaded from the start. On any other
     * row, that comment is opened instead.
     */
    @Override
    public void clickOnRepliesUpdate(int position) {
        if (adapter == null || position < 0) {
            return;
        }
        Comment comment = adapter.getComment(position);
        if (adapter.getPositionOfOpenedComment() == position) {
            loadReplies(comment);
        } else {
            adapter.openComment(comment);
        }
    }

    @Override
    public void onCommentOpenStarted(int position) {
        if (adapter == null || position < 0) {
            return;
        }
        scrollToPosition(position);
    }

    /**
     * Closing clears the opened comment in CommentsManager, and an ongoing reply stops only if its
     * target is itself a reply.
     */
    @Override
    public void onCommentCloseStarted(int position, boolean reverse) {
        mCommentsManager.setOpenedComment(null);
        Comment replyTo = mCommentsManager.getCommentToReply();
        if (replyTo != null && replyTo.is_reply) {
            mCommentReplyingController.stopReplying();
        }
    }

    /**
     * Replies are loaded only when none are held yet and the comment reports some.
     */
    @Override
    public void onCommentOpened(int position) {
        if (adapter == null || position < 0) {
            return;
        }
        Comment comment = adapter.getComment(position);
        mCommentsManager.setOpenedComment(comment);
        if (adapter.getRepliesFeed().size() == 0 && comment.num.replies > 0) {
            loadReplies(comment);
        }
    }

    /**
     * Removes this generation's reply requests and clears the flag, so another comment can load
     * its replies.
     */
    @Override
    public void onCommentClosed(int position) {
        removeTags(CommentsRestHelper.getRepliesRequestTag(requestId));
        repliesLoading = false;
    }

    /**
     * A removed comment is also dropped from the selection, and the empty report is refreshed.
     */
    @Override
    public void onCommentRemovedFromAdapter(Comment comment, int position) {
        if (massSelectionController != null && massSelectionController.isCommentSelected(comment)) {
            massSelectionController.removeUnSelectedCommentId(comment);
        }
        updateEmptyState();
    }

    @Override
    public void onAnimating() {
        animating = true;
    }

    /**
     * Paging that was skipped during the animation is tried again here.
     */
    @Override
    public void onAnimationFinished() {
        animating = false;
        loadMoreIfNeeded();
    }

    @Override
    public void onCommentAddedToAdapter(Comment newComment, int position) {
        updateEmptyState();
        scrollToPosition(position);
    }

    /**
     * Item decorations are invalidated so they are laid out again after a header changes.
     */
    @Override
    public void onHeaderUpdated(int position) {
        if (commentsView != null) {
            commentsView.invalidateItemDecorations();
        }
    }

    @Override
    public void onHeadersChanged() {
        if (commentsView != null) {
            commentsView.invalidateItemDecorations();
        }
    }

    /**
     * Handles the action chosen in the comments sheet. Actions other than adding a mention need a
     * comment, and unknown codes do nothing.
     */
    @Override
    public void dialogClosed(int action, @Nullable Comment comment) {
        if (action == ACTION_ADD_MENTION) {
            mCommentTextController.addAt();
            return;
        }
        if (comment == null) {
            return;
        }
        switch (action) {
            case ACTION_REPLY:
                requestStartReplying(comment);
                break;
            case ACTION_REPORT:
                showAbuseDialog(comment);
                break;
            case ACTION_DELETE:
                mCommentsDeleteDialogController.showSingle(comment, isOwnComment(comment));
                break;
            case ACTION_PROFILE:
                clickOnAvatar(comment);
                break;
            // Selection mode is turned on if it is off, and the comment is then toggled, subject
            // to the ownership rules in toggleSelection.
            case ACTION_SELECT:
                if (!isMassSelectionOn() && massSelectionController != null) {
                    massSelectionController.switchSelectionState();
                }
                toggleSelection(comment);
                break;
            // The comment is marked for editing in CommentsManager and the input is focused.
            case ACTION_EDIT:
                mCommentsManager.setCommentToEdit(comment, true);
                mCommentsInputFocusController.focusInput(true);
                break;
            // Opens BanReasonFragment with the author's id and the comment as extras; comments
            // without a user are skipped.
            case ACTION_BAN:
                if (comment.user != null) {
                    mNavigationControllerProxy.processStartIntent(Navigator.navigateToNonMenuFragment("BanReasonFragment")
                            .putExtra("BanFragment.GARLAVEL_USER_ID", comment.user.id).putExtra("BanFragment.GARLAVEL_COMMENT", comment));
                }
                break;
            default:
                break;
        }
    }

    private void showAbuseDialog(@NonNull Comment comment) {
        AbuseBottomSheetDialog dialog = AbuseBottomSheetDialog.newInstance(comment.id);
        dialog.setListener(this::onAbuseReasonSelected);
        dialog.show(getChildFragmentManager(), ABUSE_DIALOG_TAG);
    }

    /**
     * A reason that getAbuseReason maps to null is ignored. The last action is recorded right
     * after sending, without waiting for the result.
     */
    private void onAbuseReasonSelected(String commentId, int reason) {
        String abuseReason = AbuseBottomSheetDialog.getAbuseReason(reason);
        if (commentId == null || abuseReason == null) {
            return;
        }
        // There is no failure handler, so a failed report shows nothing.
        restHelper.abuseComment(this, commentId, abuseReason, new FragmentCallback<>(
                (fragment, result) -> fragment.onCommentAbused(), null));
        mLastActionViewModel.setLastAction(new AbuseAction(commentId, reason));
    }

    private void onCommentAbused() {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.comments_comment_action_abuse_notification, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletion waits for the server; the row is removed only in onCommentDeleted, after a
     * successful response.
     */
    @Override
    public void onDelete(Comment comment) {
        restHelper.deleteComment(this, comment, new FragmentCallback<>(
                (fragment, result) -> fragment.onCommentDeleted(comment), null));
    }

    /**
     * The animator is marked as manually deleting before the row goes, and
     * AnimationFinishedListener clears that mark.
     */
    private void onCommentDeleted(@NonNull Comment comment) {
        if (adapter == null) {
            return;
        }
        if (adapter.findPosition(comment) >= 0) {
            if (itemAnimator != null) {
                itemAnimator.setManuallyDeleting(true);
            }
            adapter.deleteComment(comment);
        }
        // The count drops by one even if the row was no longer shown.
        onCommentsCountChanged(-1);
    }

    @Override
    public void onMassDelete() {
        if (massSelectionController == null || contentId == null) {
            return;
        }
        // The selection is copied before the request, so the success handler removes exactly the
        // comments that were sent.
        ArrayList<Comment> selected = new ArrayList<>(massSelectionController.getSelectedComments());
        if (selected.isEmpty()) {
            return;
        }
        restHelper.deleteMultipleComments(this, massSelectionController.getSelectedCommentsIdAsString(), contentId,
                new FragmentCallback<>((fragment, result) -> fragment.onCommentsDeleted(selected), null));
    }

    /**
     * Comments no longer in the list are skipped, but the removed ones are cleared from the
     * selection in any case.
     */
    private void onCommentsDeleted(@NonNull List<Comment> deleted) {
        if (adapter != null) {
            for (Comment comment : deleted) {
                if (adapter.findPosition(comment) >= 0) {
                    adapter.deleteComment(comment);
                }
            }
        }
        if (massSelectionController != null) {
            massSelectionController.clearRemovedComments(deleted);
        }
        // The count drops by the full number of comments sent.
        onCommentsCountChanged(-deleted.size());
    }

    @Override
    public void addComment(@Nullable String text, @Nullable String attachmentId, @Nullable String userMentions) {
        // The attachment type comes from CommentsManager; success adds the new comment at top
        // level, and failure notifies the feed callback.
        restHelper.addComment(this, text, attachmentId, getAttachmentType(attachmentId),
                new FragmentCallback<>((fragment, response) -> fragment.onCommentPosted(null, response),
                        NewCommentsFragment::onCommentPostFailed));
    }

    @Override
    public void addReplyToComment(@NonNull Comment commentToReply, @Nullable String text, @Nullable String attachmentId,
                                  @Nullable String userMentions) {
        restHelper.addReplyToComment(this, commentToReply, text, attachmentId, getAttachmentType(attachmentId),
                new FragmentCallback<>((fragment, response) -> fragment.onCommentPosted(commentToReply, response),
                        NewCommentsFragment::onCommentPostFailed));
    }

    @Override
    public void editComment(@NonNull Comment comment, @Nullable String text, @Nullable String attachmentId,
                            @Nullable String userMentions) {
        restHelper.editComment(this, comment, text, attachmentId, getAttachmentType(attachmentId),
                new FragmentCallback<>((fragment, response) -> fragment.onCommentEdited(response),
                        NewCommentsFragment::onCommentPostFailed));
    }

    /**
     * Known only when an attachment id is given and CommentsManager holds the attachment.
     */
    @Nullable
    private String getAttachmentType(@Nullable String attachmentId) {
        CommentContent attachment = mCommentsManager.getAttachmentContent();
        return attachmentId == null || attachment == null ? null : attachment.getType();
    }

    /**
     * The draft text, attachment and mentions are cleared, and a refresh of the profile's comments
     * is flagged, even if the response carries no comment.
     */
    private void onCommentPosted(@Nullable Comment parent, @Nullable CommentResponse response) {
        Comment posted = response == null ? null : response.getComment();
        mCommentsManager.setText(null);
        mCommentsManager.setAttachmentContent(null);
        mCommentsManager.setMentions(null);
        mProfileUpdateHelper.setNeedToRefreshMyComments(true);
        // After a reply to a top-level comment, reply mode stops. After a reply to a reply, reply
        // mode stays.
        if (parent != null) {
            mCommentReplyingController.onReplyPosted(parent);
            if (!parent.is_reply) {
                mCommentReplyingController.stopReplying();
            }
        }
        if (adapter != null && posted != null) {
            mReportHelper.hideReport();
            if (parent == null) {
                adapter.addNewComment(posted);
            } else {
                adapter.addNewReply(parent, posted);
            }
        }
        // The count grows by one in every case, even when the response carries no comment.
        onCommentsCountChanged(1);
        if (commentsCallback != null && contentId != null) {
            commentsCallback.onMessage(contentId);
        }
    }

    /**
     * Editing mode ends even when the response carries no comment.
     */
    private void onCommentEdited(@Nullable CommentResponse response) {
        Comment edited = response == null ? null : response.getComment();
        mCommentEditingController.stopEditing(true);
        if (adapter != null && edited != null) {
            adapter.updateWithComment(edited);
            refreshComment(edited);
        }
    }

    /**
     * A failed post, reply or edit only notifies the feed callback; the draft in CommentsManager
     * stays as it is.
     */
    private void onCommentPostFailed() {
        if (commentsCallback != null && contentId != null) {
            commentsCallback.onError(contentId);
        }
    }

    /**
     * After a remove animation it clears the manual-deletion mark and refreshes the empty report
     * once the rows are gone.
     */
    private final class AnimationFinishedListener implements NewCommentsAnimator.OnAnimationFinishedListener {

        @Override
        public void onRemoveAnimationFinished() {
            if (itemAnimator != null) {
                itemAnimator.setManuallyDeleting(false);
            }
            updateEmptyState();
        }

        @Override
        public void setAreCommentsDeleted(boolean areCommentsDeleted) {
            if (itemAnimator != null) {
                itemAnimator.setManuallyDeleting(areCommentsDeleted);
            }
        }
    }

    /**
     * The fragment arrives as the callback's target, so handlers written as NewCommentsFragment
     * method references need no captured fragment.
     */
    interface ResultHandler<V> {
        void onResult(@NonNull NewCommentsFragment fragment, @Nullable V data);
    }

    interface FailureHandler {
        void onFailure(@NonNull NewCommentsFragment fragment);
    }

    /**
     * Adapts GarlaVelRestCallback to the two handlers. The base class method runs first in each
     * case, then the handler.
     */
    static final class FragmentCallback<V> extends GarlaVelRestCallback<V, NewCommentsFragment> {
        @NonNull
        private final ResultHandler<V> resultHandler;
        @Nullable
        private final FailureHandler failureHandler;

        FragmentCallback(@NonNull ResultHandler<V> resultHandler, @Nullable FailureHandler failureHandler) {
            this.resultHandler = resultHandler;
            this.failureHandler = failureHandler;
        }

        /**
         * Passes response.data to the result handler, or null when the response itself is null.
         */
        @Override
        public void onSuccessResponse(NewCommentsFragment target, int statusCode, RestResponse<V> response) {
            super.onSuccessResponse(target, statusCode, response);
            resultHandler.onResult(target, response == null ? null : response.data);
        }

        /**
         * HTTP errors and network errors both run the same failure handler, which may be null.
         */
        @Override
        public void onErrorResponse(NewCommentsFragment target, int statusCode, @Nullable FunCorpRestError error) {
            super.onErrorResponse(target, statusCode, error);
            if (failureHandler != null) {
                failureHandler.onFailure(target);
            }
        }

        @Override
        public void onNetError(NewCommentsFragment target, NetError netError) {
            super.onNetError(target, netError);
            if (failureHandler != null) {
                failureHandler.onFailure(target);
            }
        }
    }
}
