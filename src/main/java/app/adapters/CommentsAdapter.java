/*
 * Drives a RecyclerView list made of top-level comments with one block of loaded replies spliced
 * in directly after a single expanded root comment. Adapter positions up to expandedIndex read
 * commentsFeed, positions expandedIndex+1 through repliesEndIndex read repliesFeed, and later
 * positions read commentsFeed shifted back by the reply count. Expanding, collapsing, inserting
 * and removing update those two indices, the expandedPositions pair and the RecyclerView
 * notifications together. Some steps finish later through a PendingUpdateAction that is posted to
 * a main-looper handler once item animations end, once a full data change is observed, or once the
 * connectivity monitor listener reports ready. Listener sets route view-holder events to the
 * presenter, and two ad listeners supply native-ad view types and bindings for the top-level and
 * reply ranges.
 */
package app.adapters;

import android.animation.Animator;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ads.nativead.NativeRenderer;

import al.ExpandableHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assertion.Assert;

import app.comments.binding.CommentViewHolderFactory;

import mobi.garlavel.comments.holders.params.CommentHolderParams;
import mobi.garlavel.comments.holders.params.DeletedCommentHolderParams;
import mobi.garlavel.comments.holders.params.ReplyHolderParams;

import app.comments.nativeads.AdapterItemCallback;
import app.comments.nativeads.NativeAdBaseHolder;
import app.comments.nativeads.NativeAdCommentHolder;

import app.comments.ui.AnimatedCommentViewHolder;
import app.comments.ui.BaseCommentViewHolder;
import app.comments.ui.CommentRepliesViewHolder;

import app.ui.list.BaseViewHolder;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import app.ui.list.DataItem;
import app.ui.list.RecyclerItemAnimator;
import app.ui.list.RecyclerStateTracker;

import app.util6.CommentFinder;

import comment.listeners.CommentDeleteListener;
import comment.listeners.CommentEditListener;
import comment.listeners.CommentLifecycleListener;
import comment.listeners.CommentListenerSet;
import comment.listeners.CommentOpenListener;
import comment.listeners.CommentReplyListener;
import comment.listeners.CommentReportListener;
import comment.listeners.CommentVisibilityListener;

import comments.CommentActionListener;
import comments.CommentStateProvider;

import events.intent.CallbackHandler;

import functions.Function3;

import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.comments.nativeads.data.NativeAdCommentModel;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.content.RepliesFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthSessionManager;

import nativeads.placer.AdapterHelper;
import nativeads.placer.AdsAdapterListener;

/**
 * The overridden findComment and getExpandedPositions let view holders, which receive this adapter
 * in onCreateViewHolder, look up their comment by position and read the expanded range.
 */
public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandableHost, RecyclerItemAnimator.AnimationListener, BaseCommentViewHolder.CommentProvider, AdapterItemCallback {

    /**
     * Assigned by setCommentAds and used for native-ad items outside the expanded reply range;
     * onCreateViewHolder dereferences it without a null check, so it must be set before the first
     * layout.
     */
    @Nullable
    private AdsAdapterListener commentAds;
    /**
     * Assigned by setReplyAds and used for native-ad items inside the expanded reply range;
     * collapseReplies resets it after every collapse.
     */
    @Nullable
    private AdsAdapterListener replyAds;

    /**
     * Post the comments belong to; setComments and onBindViewHolder fail an assertion and return
     * early while it is null, and binding reads its id and original author from it.
     */
    @Nullable
    private GarlaVel content;
    /**
     * Its list order is the top-level display order; firstNonTopIndex and addComment treat a
     * leading run of entries whose isTop() is true as pinned.
     */
    private CommentsFeedImpl commentsFeed; // Topcomment + scroll loaded comments, loaded on scroll
    private RepliesFeed repliesFeed; // subcomment loaded on expand click
    /**
     * Written by updateExpandedRange as [expandedIndex, repliesEndIndex + 1], emptied by
     * clearExpanded and shifted by prependComments; the same list object is handed to
     * selectionListener.
     */
    private List<Integer> expandedPositions; // 2 value, positions of expand comment
    /**
     * Passed by onCreateViewHolder to reply holders (view type 2); it gets the plain
     * CommentActionsListener handlers, whose delete handler does nothing.
     */
    private final CommentListenerSet<Comment> commentCallbacks = new CommentListenerSet<>();
    /**
     * Passed by onCreateViewHolder to top-level comment holders (view type 1);
     * ReplyActionsListener registers here, so its open and delete handlers fire from top-level
     * items.
     */
    private final CommentListenerSet<Comment> replyCallbacks = new CommentListenerSet<>();

    private final CommentActionListener presenter;
    private final AuthSessionManager authSession;
    private final ConnectivityMonitor connectivityMonitor;
    private final CommentStateProvider moderationState;
    private LinearLayoutManager layoutManager;
    private ExpandedListener selectionListener;

    /**
     * -1 means no expansion; as long as this is set, commentsFeed indices at or before it equal
     * adapter positions.
     */
    private int expandedIndex; // position of comment which replies have been expanded
    /**
     * -1 means no expansion; showReplies sets it to expandedIndex + repliesFeed.size(), e.g. root
     * 4 with 3 replies gives replies at 5, 6, 7 and an end of 7, and a value equal to
     * expandedIndex means the block holds no replies.
     */
    private int repliesEndIndex; // reply end position
    /**
     * While true, onBindViewHolder marks the item at highlightPosition as done and every other
     * bound item as pending; highlight() sets it, onRangeChanged and reset clear it.
     */
    private boolean hasHighlight;
    /**
     * Set by addReply and cleared by onBindViewHolder right after the inserted reply or comment is
     * bound, so the new-reply state is shown on one bind.
     */
    private boolean isNewReplyPending;
    /**
     * cancelPending removes everything queued on it.
     */
    private CallbackHandler handler; // handler for delay message in a message queue
    private PendingUpdateAction pendingRemoveAction; // action to finish a remove animation
    /**
     * A single slot: assigning a new action replaces one not yet posted. It is posted by
     * onAnimationFinished, DataChangeObserver or ReplyIdleListener, or run directly by
     * cancelPending.
     */
    private PendingUpdateAction pendingInsertAction; // action to finish a replies animation
    /**
     * Consumed on the first bind of the matching comment, which then captures that holder's shine
     * animator and sets this back to null.
     */
    private String highlightedId;
    private int highlightPosition;
    /**
     * Forwarded to CommentHolderParams for top-level items; collapseReplies and reset put it back
     * to 0.
     */
    private int selectedReplyIndex;
    /**
     * startReplyLoading sets it and finishReplyLoading or cancelPending clears it;
     * ReplyActionsListener ignores taps while it is true, so a second expand or collapse cannot
     * start mid-animation.
     */
    private boolean isLoadingReplies; // in process of show animation
    /**
     * Kept so cancelPending can stop it and drop its listeners.
     */
    private Animator animator; // currently running highlight animation
    private final CommentViewHolderFactory viewFactory; // comment view holder creator

    /**
     * Starts with nothing expanded (both indices -1) and empty feeds. It registers
     * DataChangeObserver on this adapter so a notifyDataSetChanged flushes deferred actions, and
     * adds ReplyIdleListener to the connectivity monitor so a ready event flushes them too.
     */
    public CommentsAdapter(
        CommentActionListener presenter,
        AuthSessionManager authSession,
        ConnectivityMonitor connectivityMonitor,
        CommentStateProvider moderationState,
        CommentViewHolderFactory viewFactory,
        LinearLayoutManager layoutManager
    ) {
        this.connectivityMonitor = connectivityMonitor;
        this.authSession = authSession;
        this.connectivityMonitor.addListener(new ReplyIdleListener());
        commentsFeed = new CommentsFeedImpl();
        repliesFeed = new RepliesFeed();
        expandedPositions = new ArrayList<>();
        handler = new CallbackHandler(Looper.getMainLooper());
        this.presenter = presenter;
        expandedIndex = -1;
        repliesEndIndex = -1;
        hasHighlight = false;
        isNewReplyPending = false;
        registerAdapterDataObserver(new DataChangeObserver());

        // Each listener set is wired once here; onCreateViewHolder then shares the same set across
        // every holder of a type.
        new ReplyActionsListener().registerListeners(replyCallbacks);
        new CommentActionsListener().registerListeners(commentCallbacks);

        this.moderationState = moderationState;
        this.viewFactory = viewFactory;
        this.layoutManager = layoutManager;
    }

    /**
     * Inflates the ad row with parent supplying layout params but without attaching it, since
     * RecyclerView attaches holders itself; onCreateViewHolder wraps this in a Function3 for the
     * ad listeners to call.
     */
    private static NativeAdCommentHolder createNativeAdHolder(ViewGroup parent, ViewGroup childContainer, Integer type, NativeRenderer nativeRenderer) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.native_ad_comment_item, parent, false);
        return new NativeAdCommentHolder(type, view, nativeRenderer);
    }

    // if range not the same as current range
    private boolean isSameExpansion(int start, int end) {
        int size = expandedPositions.size();
        int expandPosition1 = size > 0 ? expandedPositions.get(0) : -1;
        int expandPosition2 = size > 1 ? expandedPositions.get(1) : -1;
        return expandPosition1 != start || expandPosition2 != end;
    }

    // if expandedIndex != the current position and the position inside of replies
    private boolean isInExpandedRange(int position) {
        // The root row itself is excluded: with expandedIndex 4 and repliesEndIndex 7, positions 5
        // to 7 return true while 4 and 8 return false.
        return expandedIndex != -1 && repliesEndIndex != -1 && position > expandedIndex && position <= repliesEndIndex;
    }

    /**
     * Final step of every PendingUpdateAction: it ends the loading cycle and tells the presenter.
     */
    private void finishReplyLoading() {
        isLoadingReplies = false;
        presenter.onScrolledToEnd();
    }

    /**
     * Calls into the presenter once per cycle; repeated calls while a cycle is open return early.
     */
    private void startReplyLoading() {
        if (isLoadingReplies) {
            return;
        }
        isLoadingReplies = true;
        presenter.onRetryClicked();
    }

    /**
     * Hands over the live expandedPositions list rather than a snapshot.
     */
    private void notifyExpandedChanged() {
        if (selectionListener != null) {
            selectionListener.onExpandedChanged(expandedPositions);
        }
    }

    private void setNewReplyPending(boolean pending) {
        this.isNewReplyPending = pending;
    }

    /**
     * Writes and notifies only when the pair really changes, so repeated calls with the same range
     * do not fire the listener.
     */
    private void updateExpandedRange(int expandedIndex, int end) {
        if (isSameExpansion(expandedIndex, end)) {
            expandedPositions.clear();
            expandedPositions.add(expandedIndex);
            expandedPositions.add(end);
            notifyExpandedChanged();
        }
    }

    // hide replies at @position runnable to execute @canAnimate animation
    private void collapseReplies(Runnable runnable, boolean canAnimate) {
        // Do nothing when no replies expanded
        if (!hasExpanded()) {
            return;
        }

        // Captured before the indices are reset, because every later call here refers to the old
        // root position.
        int index = expandedIndex;
        presenter.onItemExpandedChanged(index, canAnimate);
        presenter.onRepliesClicked(index);
        presenter.onListEmpty();
        // Indices are reset before the removal notifications so that any findComment during the
        // next layout already maps positions straight to commentsFeed.
        expandedIndex = -1;
        repliesEndIndex = -1;

        // findComment(index) still reads commentsFeed here because index equals expandedIndex; the
        // action looks the root up again by position when it runs.
        HideRepliesAction action = new HideRepliesAction(findComment(index));
        action.setCallback(runnable);
        // The count must be taken before clear(), since notifyItemRangeRemoved needs the old size;
        // e.g. root 3 with 4 replies removes positions 4 to 7, and the comment that moves up to 4
        // is refreshed.
        int size = repliesFeed.size();
        // to notify replies removal & root changes once
        repliesFeed.clear();
        notifyItemChanged(index);
        notifyItemRangeRemoved(index + 1, size);
        notifyItemChanged(index + 1);

        // When animating, the hide step waits in pendingInsertAction until the removal animation
        // reports back; otherwise it, and any callback it carries, runs synchronously.
        if (canAnimate) {
            startReplyLoading();
            pendingInsertAction = action;
        } else {
            action.run();
        }

        replyAds.reset();
        selectedReplyIndex = 0;
    }

    // delete comment on position @at if reply position != -1, else on position @rootIndex
    private void deleteReply(Comment comment, int at, int rootIndex) {
        Comment rootComment;
        int index = expandedIndex;
        // parent of reply
        if (index == -1) {
            if (rootIndex != -1) {
                rootComment = findComment(rootIndex);
            } else {
                return;
            }
        } else {
            rootComment = findComment(index);
        }
        rootComment.num.replies -= 1;
        comment.setState("deleted_self");

        // update position
        notifyItemChanged(at - 1); // comment belong to parent
        notifyItemChanged(at + 1); // comment after removed comment

        // if root comment not expanded
        if (repliesEndIndex == expandedIndex) {
            clearExpanded();
            if (expandedIndex != -1) {
                notifyItemChanged(expandedIndex);
                presenter.onPageChanged(expandedIndex);
                repliesEndIndex = -1;
                expandedIndex = -1;
            } else {
                notifyItemChanged(rootIndex);
            }
        } else {
            // Rebinds the root whose count changed, using rootIndex when nothing is expanded.
            notifyItemChanged(expandedIndex != -1 ? expandedIndex : rootIndex);
            presenter.onRepliesClicked(expandedIndex);
            updateExpandedRange(expandedIndex, repliesEndIndex + 1);
        }
        presenter.onCommentUnsmiled(comment, at);

        // hide replies if it's the last one
        if (rootComment.num.replies == 0) {
            collapse(true);
        }
    }

    /**
     * A reply counts as expandable when some loaded reply names it as parent_comm_id; a top-level
     * comment counts as expandable when its reply counter is positive.
     */
    public boolean canExpand ( Comment comment ) {
        if ( comment.is_reply ) {
            for ( Comment reply: repliesFeed.getList() ) {
                if (comment.id.equals(reply.parent_comm_id)) {
                    return true;
                }
            }
            return false;
        }
        return comment.num.replies > 0;
    }

    /**
     * Base deferred step whose run only closes the loading cycle; showReplies queues a bare
     * instance of it to end the cycle after the insert animation.
     */
    private class PendingUpdateAction implements Runnable {

        @Override
        public void run () {
            finishReplyLoading();
        }
    }

    /**
     * Holds the comment, not a position, so the root is located again when run, after any
     * preceding collapse has shifted positions.
     */
    private class ShowRepliesAction extends PendingUpdateAction {

        private Comment comment;

        ShowRepliesAction (Comment comment) {
            this.comment = comment;
        }

        @Override
        public void run () {
            int position = positionOf(comment);
            presenter.onPositionSelected(position);
            // After collapseReplies expandedIndex is -1 and repliesFeed is empty, so newIndex
            // equals position; e.g. a root at 6 becomes expandedIndex 6 with repliesEndIndex 6, an
            // expansion with no replies until showReplies fills it.
            int newIndex = position > expandedIndex ? position - repliesFeed.size() : position;
            expandedIndex = newIndex;
            repliesEndIndex = expandedIndex;
            presenter.onRepliesClicked(expandedIndex);
            presenter.onCommentsCountChanged(position);
            super.run();
        }
    }

    /**
     * Runs once the collapse notifications have been issued: it re-locates the root, clears the
     * expanded pair, runs the chained callback such as ShowRepliesAction or RemoveCommentAction,
     * and then ends the loading cycle.
     */
    private class HideRepliesAction extends PendingUpdateAction {

        private Runnable callback;
        private Comment comment;

        HideRepliesAction (Comment comment) {
            this.comment = comment;
        }

        void setCallback (Runnable runnable) {
            this.callback = runnable;
        }

        @Override
        public void run () {
            int at = positionOf(comment);
            presenter.onPageChanged(at);
            clearExpanded();
            if (callback != null) {
                callback.run();
            }
            super.run();
        }
    }

    /**
     * Not a PendingUpdateAction, so it does not end the loading cycle itself; when chained after a
     * collapse, the HideRepliesAction around it does that.
     */
    private class RemoveCommentAction implements Runnable {

        private Comment comment;

        RemoveCommentAction (Comment comment) {
            this.comment = comment;
        }

        @Override
        public void run () {
            // The position must be read before the list removal, because positionOf cannot find
            // the comment afterwards.
            int at = positionOf(comment);
            commentsFeed.getList().remove(comment);
            // An expansion after the removed row moves up by one: root 5 with end 8 becomes 4 and
            // 7 when position 2 is removed, and the pair becomes [4, 8].
            if (expandedIndex > at) {
                expandedIndex -= 1;
                repliesEndIndex -= 1;
                updateExpandedRange(expandedIndex, repliesEndIndex + 1);
            }
            notifyItemRemoved(at);
            presenter.onCommentUnsmiled(comment, at);
        }
    }

    /**
     * Removing the expanded root first collapses its replies with animation and removes the
     * comment afterwards; any other top-level comment is removed at once.
     */
    private void removeTopComment(Comment comment, int at) {
        RemoveCommentAction action = new RemoveCommentAction(comment);
        if (isExpandedAt(at)) {
            collapseReplies(action, true);
        } else {
            action.run();
        }
    }

    /**
     * Does nothing when the pair is already empty; otherwise the old root row is rebound so it can
     * redraw as not expanded.
     */
    private void clearExpanded() {
        if (expandedPositions.size() == 0) {
            return;
        }

        int expandedPosition = expandedPositions.get(0);
        expandedPositions.clear();
        notifyExpandedChanged();
        notifyItemChanged(expandedPosition);
    }

    /**
     * Converts an adapter position to an index in repliesFeed, e.g. root 4 maps position 6 to 1,
     * while positions 4 and 9 give NO_POSITION.
     */
    private int toReplyIndex(int adapterPosition) {
        return (isInExpandedRange(adapterPosition) && adapterPosition <= repliesEndIndex) ?
            (adapterPosition - expandedIndex - 1) :
            RecyclerView.NO_POSITION;
    }

    /**
     * Inverse of toReplyIndex: reply index 0 maps to the row right after the root.
     */
    private int replyToAdapterPosition(int replyIndex) {
        return expandedIndex + replyIndex + 1;
    }

    private LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public Paging getRepliesPaging() {
        return repliesFeed.getPaging();
    }

    @NonNull
    public List<Comment> getReplies() {
        return getRepliesFeed().getList();
    }


    /**
     * A queued step is posted, not run inline, so it executes after the animator callback returns,
     * and the slot is cleared so it fires once; the early return keeps both slots from flushing on
     * the same callback.
     */
    @Override
    public void onAnimationFinished(RecyclerItemAnimator.AnimationType type) {
        if ((type == RecyclerItemAnimator.AnimationType.REMOVE || type == RecyclerItemAnimator.AnimationType.MOVE ||
            type == RecyclerItemAnimator.AnimationType.CHANGE || type == RecyclerItemAnimator.AnimationType.ADD)
            && pendingInsertAction != null) {
            handler.post(pendingInsertAction);
            pendingInsertAction = null;
            return;
        }
        if ((type == RecyclerItemAnimator.AnimationType.REMOVE || type == RecyclerItemAnimator.AnimationType.ALL) &&
            pendingRemoveAction != null) {
            handler.post(pendingRemoveAction);
            pendingRemoveAction = null;
        }
    }

    /**
     * True as soon as ShowRepliesAction sets the index, even before showReplies has written the
     * pair.
     */
    public boolean hasExpanded() {
        return expandedIndex != -1;
    }

    /**
     * Also requires the expanded pair to be filled, so right after ShowRepliesAction and before
     * showReplies a root is not reported as expanded.
     */
    public boolean isExpandedAt(int position) {
        return getExpandedPositions().size() != 0 && position == expandedIndex;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad view types are tested first; if both listeners claim a type, the top-level listener
        // builds the holder.
        if (commentAds.handles(viewType) || replyAds.handles(viewType)) {
            Function3<ViewGroup, Integer, NativeRenderer, NativeAdCommentHolder> function =
                (childContainer, type, nativeRenderer) -> createNativeAdHolder(parent, childContainer, type, nativeRenderer);
            if (commentAds.handles(viewType)) {
                return (NativeAdCommentHolder) commentAds.create(parent, viewType, function);
            }
            return (NativeAdCommentHolder) replyAds.create(parent, viewType, function);

        }
        // These three types match the values returned by getItemViewType.
        switch (viewType) {
            case 1:
                return viewFactory.createCommentViewHolder(parent, this, replyCallbacks);
            case 2:
                return viewFactory.createReplyViewHolder(parent, this, commentCallbacks);
            case 3:
                return viewFactory.createDeletedCommentViewHolder(parent);
            default:
                throw new IllegalArgumentException("Unsupported viewType=" + viewType);
        }
    }

    /**
     * With another root expanded, its replies are collapsed without animation and the show step
     * runs synchronously as the hide step's callback; with nothing expanded it runs straight away.
     */
    public void expandReplies(Comment comment) {
        ShowRepliesAction action = new ShowRepliesAction(comment);
        // if other root item has replies expanded, replies should be hidden
        if (expandedIndex != -1) {
            collapseReplies(action, false);
        } else {
            action.run();
        }
    }

    public void setContent(GarlaVel feed) {
        this.content = feed;
    }

    /**
     * Ignored while nothing is expanded; otherwise the root row is rebound to show the new
     * selection.
     */
    public void setSelectedReply(int selectedReplyIndex) {
        int index = expandedIndex;
        if (index >= 0) {
            this.selectedReplyIndex = selectedReplyIndex;
            presenter.onRepliesClicked(index);
            notifyItemChanged(expandedIndex);
        }
    }

    /**
     * The old block is removed at the old expandedIndex using the count taken before update, then
     * the new block is inserted after index: index 3 with 4 replies gives end 7, rows 4 to 7
     * inserted, rows 3 and 8 refreshed and the pair [3, 8].
     */
    public void showReplies(RepliesFeed replies, int index) {
        int itemCount = repliesFeed.size();
        repliesFeed.update(replies);

        if (itemCount > 0) {
            notifyItemRangeRemoved(expandedIndex + 1, itemCount);
        }

        expandedIndex = index;
        repliesEndIndex = index + repliesFeed.size();

        notifyItemRangeInserted(index + 1, repliesFeed.size());
        notifyItemChanged(expandedIndex);
        notifyItemChanged(repliesEndIndex + 1);

        updateExpandedRange(expandedIndex, repliesEndIndex + 1);
        // When the monitor reports idle, a loading cycle is opened and a bare finisher waits for
        // the insert animation to close it.
        if (connectivityMonitor.isIdle()) {
            startReplyLoading();
            pendingInsertAction = new PendingUpdateAction();
        }
    }

    public void setHighlightedId(String commentId) {
        this.highlightedId = commentId;
    }

    public void setSelectionListener(ExpandedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Stricter than !hasExpanded(): both the index and the pair must be clear; the top-level ad
     * helper reports this as its loading state.
     */
    public boolean isNothingExpanded() {
        return expandedIndex == -1 && expandedPositions.isEmpty();
    }

    /**
     * More than three loaded replies; the reply ad helper reports this as its loading state.
     */
    public boolean canShowMoreReplies() {
        return expandedIndex != -1 && getRepliesFeed().size() > 3;
    }

    /**
     * Posted callbacks are dropped first and then an unposted step is run synchronously, so its
     * effects happen and the loading cycle closes instead of being lost.
     */
    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
        if (pendingInsertAction != null) {
            pendingInsertAction.run();
        }
        pendingInsertAction = null;

        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }

        isLoadingReplies = false;
    }

    public void notifyItemsChanged(ArrayList<Comment> comments) {
        if (comments == null) {
            return;
        }
        // to notify items position changed;
        for ( int i = 0; i < comments.size(); i++ ) {
            // Positions are computed now with positionOf, so they account for the reply block
            // currently spliced in.
            int index = positionOf( comments.get(i) );
            notifyItemChanged(index);
        }
    }

    /**
     * Collapsing first, without animation, makes commentsFeed indices equal adapter positions; the
     * comment goes before the first non-top entry, e.g. index 2 for [top, top, normal], or index 0
     * if every entry is top or the list is empty.
     */
    public void addComment(Comment comment) {
        if (hasExpanded()) {
            collapse(false);
        }
        int index = firstNonTopIndex(); // skip top comment
        commentsFeed.getList().add(index, comment);
        int position = positionOf(comment);
        notifyItemInserted(position);
        presenter.onCommentSmiled(comment, position);
    }

    /**
     * Leaving highlight mode makes the next bind of these rows show neither the pending nor the
     * done state.
     */
    public void onRangeChanged(int start, int end) {
        hasHighlight = false;
        notifyItemRangeChanged(start, end);
    }


    // @newReply -- comment to add reply to
    // @comment -- reply to add
    public void addReply(Comment newReply, Comment comment) {
        // index of root comment
        int index = commentsFeed.getList().indexOf(newReply);

        int replyIndex = repliesFeed.getList().indexOf(newReply);
        int indexOfChild = replyIndex + 1;

        int positionOfChild;
        int at;

        // Replying to a reply places the new one right after the target: root at 3 and target at
        // reply index 1 (position 5) give list index 2 and adapter position 3 + 2 + 1 = 6.
        if (newReply.is_reply) {

            // The root is found from the new reply's root_comm_id, and its counter is the one
            // incremented.
            Comment parent = findRootComment(comment);
            int position = positionOf(parent);
            parent.num.replies += 1;
            comment.depth = newReply.depth + 1;
            positionOfChild = position + indexOfChild + 1;
            at = replyIndex;
        } else {
            newReply.num.replies += 1;
            // When the target's replies are not on screen only its counter and row change; no item
            // is inserted.
            if (repliesFeed.size() == 0 || expandedIndex == -1) {
                notifyItemChanged(index);
                presenter.onCommentsCountChanged(index);
                return;
            }
            positionOfChild = index + 1;
            at = index;
        }
        // A top-level target has replyIndex -1, so its new reply goes to the head of the block.
        if (replyIndex != -1) {
            repliesFeed.getList().add(indexOfChild, comment);
        } else {
            repliesFeed.getList().add(0, comment);
        }

        setNewReplyPending(true);
        notifyItemChanged(expandedIndex);

        if (expandedIndex != positionOfChild - 1) {
            notifyItemChanged(positionOfChild - 1);
            notifyItemChanged(positionOfChild + 1);
        }

        notifyItemInserted(positionOfChild);
        notifyItemRangeChanged(at, at + 10);

        // The block grows by one, and the presenter is told again when the target is the expanded
        // root itself.
        if (expandedIndex != -1) {
            repliesEndIndex += 1;
            if (index == expandedIndex) {
                presenter.onRepliesClicked(index);
            }
        }

        int end = repliesEndIndex + 1;
        // If the stored pair starts at the new end, it is cleared before the pair is rewritten
        // below.
        if (!expandedPositions.isEmpty() && expandedPositions.get(0) == end) {
            clearExpanded();
        }

        updateExpandedRange(expandedIndex, end);
        presenter.onCommentSmiled(comment, positionOfChild);
    }

    /**
     * A full reset runs first, so expansion, highlight and pending steps are dropped before the
     * new list is shown.
     */
    public void setComments(CommentsFeedImpl comments) {
        if (content == null) {
            Assert.fail("content is not attached");
            return;
        }
        reset();
        commentsFeed.update(comments);
        notifyDataSetChanged();
    }

    public void appendComments(CommentsFeedImpl comments) {
        // The start includes loaded replies, so the new rows land after the current last adapter
        // position.
        int start = getItemCount();
        commentsFeed.updateNext(comments);
        notifyItemRangeInserted(start, comments.size());
    }

    /**
     * Every stored index shifts by the prepended count: an expansion at 2 to 5 with pair [2, 6]
     * becomes 5 to 8 with [5, 9] after 3 comments are added in front.
     */
    public void prependComments(CommentsFeedImpl comments) {
        int at = comments.size();
        commentsFeed.updatePrev(comments);
        notifyItemRangeInserted(0, comments.size());
        if (expandedIndex != -1) {
            expandedIndex += at;
            repliesEndIndex += at;
        }
        if (expandedPositions.size() > 0) {
            for (int i = 0; i < expandedPositions.size(); i++) {
                int newPosition = expandedPositions.get(i) + at;
                expandedPositions.set(i, newPosition);
            }
            notifyExpandedChanged();
        }
    }

    /**
     * Only the expanded root's counter is written; without an expansion the call does nothing.
     */
    public void setReplyCount(int replyCount) {
        int index = expandedIndex;
        if (index >= 0) {
            Comment comment = findComment(index);
            comment.num.replies = replyCount;
            presenter.onRepliesClicked(expandedIndex);
            notifyItemChanged(expandedIndex);
        }
    }

    /**
     * New replies go between the root and the existing replies: root 4, end 6, and 2 more give
     * inserted rows 5 and 6 and an end of 8.
     */
    public void prependReplies(RepliesFeed replies) {
        int at = replies.size();
        repliesFeed.updatePrev(replies);
        repliesEndIndex += at;
        notifyItemRangeInserted(expandedIndex + 1, at);
        updateExpandedRange(expandedIndex, repliesEndIndex + 1);
    }

    /**
     * Replaces the entry with the same id in place, looking in top-level comments before replies;
     * no notification is sent and nothing changes when the id is in neither list.
     */
    public void updateComment(Comment comment) {
        String id = comment.id;
        List<Comment> comments = commentsFeed.getList();
        int index = CommentFinder.findCommentIndex(id, comments);
        if (index >= 0) {
            comments.remove(index);
            comments.add(index, comment);
        } else {
            List<Comment> replies = repliesFeed.getList();
            int replyIndex = CommentFinder.findCommentIndex(id, replies);
            if (replyIndex >= 0) {
                replies.remove(replyIndex);
                replies.add(replyIndex, comment);
            }
        }
    }

    /**
     * New replies follow the current end: end 7 plus 3 replies inserts rows 8 to 10 and moves the
     * end to 10.
     */
    public void appendReplies(RepliesFeed replies) {
        repliesFeed.updateNext(replies);
        int start = repliesEndIndex;
        repliesEndIndex += replies.size();
        notifyItemRangeInserted(start + 1, replies.size());
        updateExpandedRange(expandedIndex, repliesEndIndex + 1);
    }

    @Override
    public void setCommentAds(@NonNull AdsAdapterListener commentAds) {
        this.commentAds = commentAds;
        // The top-level helper works in raw adapter positions and exposes the whole top-level
        // list; visible positions are NO_POSITION when there is no layout manager.
        commentAds.setAdapterHelper(new AdapterHelper<Comment>() {
            @Override
            public int getDataIndex(int adapterIndex) {
                Assert.fail("Don't implemented yet");
                return 0;
            }

            @Override
            public boolean isEmpty() {
                return false;
            }

            @Override
            public int getItemCount() {
                return 0;
            }

            @Override
            public boolean isLoading() {
                return isNothingExpanded();
            }

            @Override
            public int getFirstVisiblePosition() {
                return getLayoutManager() != null ? getLayoutManager().l2() : RecyclerView.NO_POSITION;
            }

            @Override
            public int getLastVisiblePosition() {
                return getLayoutManager() != null ? getLayoutManager().o2() : RecyclerView.NO_POSITION;
            }

            @Override
            public void cleanUpTo(int adapterPosition) {
                notifyItemInserted(adapterPosition);
            }

            @Override
            public void notifyItemChanged(int adapterPosition) {
                CommentsAdapter.this.notifyItemChanged(adapterPosition);
            }

            @Override
            @NonNull
            public List<Comment> getItems() {
                return CommentsAdapter.this.getCommentsFeed().getList();
            }

            @Override
            public boolean canReplaceAt(int position) {
                Assert.fail("Don't implemented yet");
                return false;
            }
        });
    }

    public void setReplyAds(@NonNull AdsAdapterListener<Comment> replyAds) {
        this.replyAds = replyAds;
        // The reply helper works in reply indices, converting through toReplyIndex and
        // replyToAdapterPosition, so visible positions outside the reply block come back as
        // NO_POSITION.
        replyAds.setAdapterHelper(new AdapterHelper<Comment>() {
            @Override
            public int getDataIndex(int adapterIndex) {
                Assert.fail("Don't implemented yet");
                return 0;
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public boolean isLoading() {
                return canShowMoreReplies();
            }

            @Override
            public int getFirstVisiblePosition() {
                int adapterPosition = getLayoutManager() != null ? getLayoutManager().l2() : RecyclerView.NO_POSITION;
                if (adapterPosition == RecyclerView.NO_POSITION) return adapterPosition;
                return toReplyIndex(adapterPosition);
            }

            @Override
            public int getLastVisiblePosition() {
                return getLayoutManager() != null ? toReplyIndex(getLayoutManager().o2()) : RecyclerView.NO_POSITION;
            }

            @Override
            public void cleanUpTo(int adapterPosition) {
                // The block is grown before the insertion is announced, so findComment already
                // covers the new row when RecyclerView asks for it.
                repliesEndIndex++;
                updateExpandedRange(expandedIndex, repliesEndIndex + 1);
                notifyItemInserted(replyToAdapterPosition(adapterPosition));
            }

            @Override
            public void notifyItemChanged(int adapterPosition) {
                CommentsAdapter.this.notifyItemChanged(replyToAdapterPosition(adapterPosition));
            }

            @Override
            @NonNull
            public List<Comment> getItems() {
                return CommentsAdapter.this.getReplies();
            }

            @Override
            public boolean canReplaceAt(int position) {
                Assert.fail("Don't implemented yet");
                return false;
            }
        });
    }

    public void reset() {
        hasHighlight = false;
        highlightedId = null;
        // Emptiness is read before clearing so a list that was already empty is not sent a full
        // data change.
        boolean wasEmpty = isEmpty();
        repliesFeed.clear();
        commentsFeed.clear();
        expandedIndex = -1;
        repliesEndIndex = -1;
        selectedReplyIndex = 0;
        // Runs after the indices are reset; it still rebinds the old root position held in the
        // pair.
        clearExpanded();
        presenter.onListEmpty();
        // Drops queued steps and runs any unposted one, which closes the loading cycle.
        cancelPending();
        if (!wasEmpty) {
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        // Replies add rows only while a block is loaded, because collapseReplies and reset clear
        // repliesFeed.
        return commentsFeed.size() + repliesFeed.size();
    }

    @Override
    public int getItemViewType(int position) {
        Comment comment = findComment(position);

        // The deleted or abused check comes first, so a deleted reply gets type 3 and not type 2.
        if (comment.isAbused() || comment.isDeleted()) {
            return 3;
        }

        if (comment.is_reply) {
            return 2;
        }

        // A native-ad model gets its type from the listener for the range it sits in, which is how
        // onCreateViewHolder tells ad types from types 1 to 3.
        if (comment instanceof NativeAdCommentModel) {
            boolean inReplies = isInExpandedRange(position);
            AdsAdapterListener listener = inReplies ? replyAds : commentAds;
            return listener.viewTypeFor(((NativeAdCommentModel) comment).getAdRecyclerPosition());
        }
        return 1;
    }

    public void collapse(boolean canAnimate) {
        collapseReplies(null, canAnimate);
    }

    /**
     * Both positions are looked up before any change; the root is found by root_comm_id and is
     * used when no block is expanded.
     */
    public void removeComment(Comment comment) {
        int position = positionOf(comment);
        int rootPosition = indexOfComment(comment.root_comm_id);
        if (comment.is_reply) {
            deleteReply(comment, position, rootPosition);
        } else {
            removeTopComment(comment, position);
        }
    }

    /**
     * The row at next is bound as done and every other rebound row in the range as pending.
     */
    public void highlight(int currentPosition, int itemCount, int next) {
        hasHighlight = true;
        highlightPosition = next;
        notifyItemRangeChanged(currentPosition, itemCount);
    }

    /**
     * Replies are searched first when a block is loaded; a top-level hit after the root shifts by
     * the reply count. With root 2 and 3 replies, top-level index 4 gives 7, reply index 1 gives
     * 4, and an unknown id gives -1.
     */
    public int indexOfComment(String commentId) {
        int index;
        if (expandedIndex != -1) {
            index = CommentFinder.findCommentIndex(commentId, repliesFeed.getList());
            if (index >= 0) {
                return index + expandedIndex + 1;
            }
        }
        index = CommentFinder.findCommentIndex(commentId, commentsFeed.getList());
        if (index < 0) {
            return -1;
        }
        if (expandedIndex != -1 && index > expandedIndex) {
            return index + repliesFeed.size();
        }
        return index;
    }

    public int positionOf(Comment comment) {
        return indexOfComment(comment.id);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Comment comment = findComment(position);
        if (content == null) {
            Assert.fail("content is not attached");
            return;
        }
        boolean isOwn = false;
        if (comment.user != null && authSession.isAuthorized() && comment.user.getUid().equals(authSession.getSessionController().getUid()) ) {
            isOwn = true;
        }

        // Moderation controls appear only when the provider's state equals 1 and it allows this
        // comment.
        boolean withModeration = moderationState.getState() == 1;
        withModeration = withModeration && moderationState.isAvailableFor(comment);

        boolean isUnchecked = highlightPosition != position;
        boolean isHighlighted = highlightedId != null && highlightedId.equals(comment.id);
        boolean isPending = hasHighlight && isUnchecked;
        boolean isDone = hasHighlight && !isUnchecked;
        User originalAuthor = content.getOriginalAuthor();
        boolean isOriginalTopComment = originalAuthor != null && comment.user != null && originalAuthor.getUid().equals(comment.user.getUid());
        // isLastInList marks the row right after the reply block; isLastInReplies marks the last
        // reply, and with no expansion it is false for every valid position.
        boolean isLastInList = repliesEndIndex != -1 && position == repliesEndIndex + 1;
        boolean isLastInReplies = position == repliesEndIndex;
        String cntId = content.id;

        // Ad rows are bound by the listener for their range and skip the comment binding below.
        if (comment instanceof NativeAdCommentModel) {
            AdsAdapterListener listener = isInExpandedRange(position) ? replyAds : commentAds;
            if (listener != null)
                listener.bind(((NativeAdBaseHolder) holder), position, ((NativeAdCommentModel) comment).getAdRecyclerPosition(), isPending);
            return;
        }

        Object item;
        boolean isNewReply = false;
        switch (holder.getItemViewType()) {
            case 1:
                boolean isExpanded = isExpandedAt(position);
                // A top-level row shows as new when it sits at the insertion point addComment uses
                // and a new item is pending.
                isNewReply = position == firstNonTopIndex() && isNewReplyPending;
                item = new CommentHolderParams(isOwn,
                    isNewReply,
                    isHighlighted,
                    withModeration,
                    isPending,
                    isDone,
                    isOriginalTopComment,
                    isLastInList,
                    isExpanded,
                    selectedReplyIndex,
                    true,
                    cntId);
                break;
            case 2: // for reply
                // A reply shows as new when it sits right after highlightPosition and a new item
                // is pending.
                isNewReply = position == highlightPosition + 1 && isNewReplyPending;
                item = new ReplyHolderParams(isOwn,
                    isNewReply,
                    isHighlighted,
                    withModeration,
                    isPending,
                    isDone,
                    isOriginalTopComment,
                    isLastInReplies,
                    cntId);
                break;
            case 3:
                item = new DeletedCommentHolderParams(isLastInList, isLastInReplies, isPending );
                break;
            default:
                throw new IllegalArgumentException("Unsupported viewType=" + getItemViewType(position));
        }

        ((BaseViewHolder) holder).bind(new DataItem<>(item), position);
        if (holder.getItemViewType() == 1 || holder.getItemViewType() == 2) {
            // The highlight is consumed on this first bind; the shine animator is kept so
            // cancelPending can stop it.
            if (isHighlighted) {
                if (holder instanceof AnimatedCommentViewHolder) {
                    animator = ((AnimatedCommentViewHolder) holder).getShineAnimator();
                }
                this.highlightedId = null;
            }
            if (isNewReply) {
                setNewReplyPending(false);
            }
        }
    }


    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Returning true tells RecyclerView to recycle the holder even when it reports transient
        // state, such as a running animation.
        return true;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof CommentRepliesViewHolder) {
            ((CommentRepliesViewHolder) holder).getBalloonButton().clearAnimation();
        }
        if (holder instanceof BaseCommentViewHolder) {
            ((BaseCommentViewHolder) holder).onUnbind();
        }
        if (holder instanceof NativeAdCommentHolder) {
            // The ad holder is released to the listener for the range of its current adapter
            // position.
            int position = holder.getAdapterPosition();
            if(isInExpandedRange(position)) replyAds.unbind(((NativeAdCommentHolder)holder));
            else commentAds.unbind(((NativeAdCommentHolder)holder));
        }
        super.onViewRecycled(holder);
    }

    /**
     * Returns null for a top-level comment or when its root is not in the loaded top-level list.
     */
    public Comment findRootComment(Comment comment) {
        if (!comment.is_reply) {
            return null;
        }
        String id = comment.root_comm_id;
        for (Comment c : commentsFeed.getList()) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    public CommentsFeedImpl getCommentsFeed() {
        return commentsFeed;
    }

    public Paging getCommentsPaging() {
        return commentsFeed.getPaging();
    }

    /**
     * Falls back to 0 when the list is empty or every entry is top.
     */
    public int firstNonTopIndex() {
        int size = commentsFeed.size();

        for (int i = 0; i < size; i++) {
            if (!commentsFeed.getList().get(i).isTop()) {
                return i;
            }
        }

        return 0;
    }

    /**
     * With root 2 and end 5, positions 0 to 2 read commentsFeed directly, positions 3 to 5 read
     * replies 0 to 2, and position 6 reads commentsFeed index 3; the result is cast unchecked to
     * the caller's type.
     */
    @Override
    public <T extends Comment> T findComment(int position) {
        if (expandedIndex == -1 || repliesEndIndex == -1 || position <= expandedIndex) {
            return (T) commentsFeed.getList().get(position);
        }

        if (position <= repliesEndIndex) {
            return (T) repliesFeed.getList().get(position - expandedIndex - 1);
        }

        return (T) commentsFeed.getList().get(position - repliesFeed.size());
    }

    @Override
    public List<Integer> getExpandedPositions() {
        return expandedPositions;
    }

    @Nullable
    public Comment getExpandedComment() {
        if (expandedIndex < 0) return null;
        return findComment(expandedIndex);
    }

    public int getExpandedIndex() {
        return expandedIndex;
    }

    public int getRepliesEnd() {
        return repliesEndIndex;
    }

    public RepliesFeed getRepliesFeed() {
        return repliesFeed;
    }


    /**
     * Receives the same list object stored in expandedPositions.
     */
    public interface ExpandedListener {
        void onExpandedChanged(List<Integer> list);
    }

    /**
     * A ready event flushes both pending slots through the handler, but only while the monitor
     * itself reports ready.
     */
    private final class ReplyIdleListener implements RecyclerStateTracker.Listener {

        @Override
        public void onIdle() {

        }

        @Override
        public void onReady(RecyclerView.a0_2 holder) {
            if (!connectivityMonitor.isReady()) {
                return;
            }
            if (pendingInsertAction != null) {
                handler.post(pendingInsertAction);
                pendingInsertAction = null;
            }
            if (pendingRemoveAction != null) {
                handler.post(pendingRemoveAction);
                pendingRemoveAction = null;
            }
        }
    }

    /**
     * Registered on the set for top-level holders; its open handler asks the presenter to show
     * replies for that row, and its delete handler toggles the block.
     */
    private final class ReplyActionsListener extends CommentActionsListener implements CommentDeleteListener<Comment>, CommentOpenListener<Comment> {

        @Override
        public void onCommentOpened(@NonNull Comment comment) {
            if (isLoadingReplies) {
                return;
            }
            int position = positionOf(comment);
            presenter.onReplyCountChanged(position);
        }

        @Override
        public void onCommentDeleted(@NonNull Comment comment) {
            // Both handlers ignore events while a loading cycle is open, and the toggle is skipped
            // for a comment without replies.
            if (isLoadingReplies) {
                return;
            }
            if (comment.num.replies <= 0) {
                return;
            }
            int index = positionOf(comment);
            // A different root is expanded, collapsing any current block without animation; the
            // current root is collapsed with animation.
            if (index != expandedIndex) { // comment is not replies expanded yet
                expandReplies(comment);
            } else {
                collapse(true);
            }
        }

        @Override
        void registerListeners(CommentListenerSet<Comment> callbacks) {
            // Calls super first and then sets its own delete and open handlers.
            super.registerListeners(callbacks);
            callbacks.setDeleteListener(this);
            callbacks.setOpenListener(this);
        }
    }

    /**
     * Forwards holder events to the presenter, computing positions with positionOf at the time of
     * the event; its delete handler is empty, so delete events from reply holders have no effect
     * here.
     */
    private class CommentActionsListener
        implements
        CommentReportListener<Comment>,
        CommentEditListener<Comment>,
        CommentVisibilityListener<Comment>,
        CommentReplyListener,
        CommentLifecycleListener<Comment>,
        CommentDeleteListener<Comment> {

        @Override
        public void onCommentReported(@NonNull Comment comment) {
            presenter.onCommentReplied(comment);
        }

        @Override
        public void onCommentReplied(
            final @NonNull String comment,
            final @NonNull String replyId,
            final @NonNull String uid) {
            presenter.onCommentPosted(comment, replyId, uid);
        }

        @Override
        public void onCommentDeleted(@NonNull Comment comment) {

        }

        @Override
        public void onCommentAdded(@NonNull Comment comment) {
            int position = positionOf(comment);
            presenter.onCommentEdited(comment, position);
        }

        @Override
        public void onCommentRemoved(@NonNull Comment comment) {
            int position = positionOf(comment);
            presenter.onCommentDeleted(comment, position);
        }

        @Override
        public void onCommentHidden(@NonNull Comment comment) {
            appendComment(comment);
        }

        @Override
        public void onCommentEdited(@NonNull Comment comment) {
            presenter.onAvatarClicked(comment);
        }

        @Override
        public void onCommentRestored(@NonNull Comment comment) {
            appendComment(comment);
        }

        private void appendComment(Comment comment) {
            presenter.onCommentClicked(comment);
        }

        void registerListeners(CommentListenerSet<Comment> callbacks) {
            callbacks.setReportListener(this);
            callbacks.setUpdateListener(this);
            callbacks.setStateListener(this);
            callbacks.setReplyListener(this);
            callbacks.setLifecycleListener(this);
            callbacks.setDeleteListener(this);
        }

    }

    /**
     * onChanged fires for notifyDataSetChanged, which reports no per-item ranges, so queued steps
     * are posted here rather than left waiting for item-animation callbacks.
     */
    private class DataChangeObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            if (pendingInsertAction != null) {
                handler.post(pendingInsertAction);
                pendingInsertAction = null;
            }
            if (pendingRemoveAction != null) {
                handler.post(pendingRemoveAction);
                pendingRemoveAction = null;
            }

        }
    }
}
