/*
 * Shows a comment thread in one RecyclerView by splicing two lists into a single run of adapter
 * positions: top-level comments from commentsFeed and, directly below the one opened comment, its
 * replies from repliesFeed. Lookups, inserts and removals translate between adapter positions and
 * list indexes through openedPosition and repliesEndPosition, and keep the two sticky header
 * positions (the opened comment and the first row after its replies) in step. Opening and closing
 * run as tasks; animated ones wait in pendingAnimationTask and are posted on the handler once item
 * animations, a layout pass or a full data change end. Two native ad placers, one per list, supply
 * ad rows and their view types.
 */
package mobi.garlavel.comments.adapters;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.annotations.ParametersNonNullByDefault;
import co.milavia.bricks.extras.os.WeakHandler;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.common.interfaces.NativeAdRenderer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

import mobi.garlavel.R;
import mobi.garlavel.comments.CommentsSelectionStateProvider;
import mobi.garlavel.comments.NewCommentsFragmentInterface;
import mobi.garlavel.comments.binders.DefaultCommentViewHolderFactory;
import mobi.garlavel.comments.holders.BaseCommentHolder;
import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed;
import mobi.garlavel.comments.holders.CommonCommentHolder;
import mobi.garlavel.comments.holders.params.CommentHolderParams;
import mobi.garlavel.comments.holders.params.DeletedCommentHolderParams;
import mobi.garlavel.comments.holders.params.ReplyHolderParams;
import mobi.garlavel.comments.listeners.CommentActionsHolder;
import mobi.garlavel.comments.listeners.CommentActionsListener;
import mobi.garlavel.comments.listeners.CommentAvatarActionListener;
import mobi.garlavel.comments.listeners.CommentContentActionListener;
import mobi.garlavel.comments.listeners.CommentRepliesActionListener;
import mobi.garlavel.comments.listeners.CommentShareActionListener;
import mobi.garlavel.comments.listeners.CommentSmileUnsmileActionListener;
import mobi.garlavel.comments.listeners.CommentUpdateRepliesActionListener;
import mobi.garlavel.comments.nativeads.data.NativeAdCommentModel;
import mobi.garlavel.comments.nativeads.nativeplacer.AdPlacerAdapterHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.CommentsRecyclerViewAdAdapter;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdViewHolder;
import mobi.garlavel.gallery.common.BaseItemAnimator;
import mobi.garlavel.gallery.common.GenericAdapterItem;
import mobi.garlavel.gallery.common.RecyclerController;
import mobi.garlavel.gallery.common.RecyclerLayoutManagerReportChannel;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.content.RepliesFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.CommentUtils;

@ParametersNonNullByDefault
public class NewCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderHandler,
        BaseItemAnimator.ItemAnimationFinishedListener, BaseCommentHolder.CommentProvider, CommentsRecyclerViewAdAdapter<Comment> {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; ad view types come from the placers and are checked before these.
     */
    public static final int VIEW_TYPE_COMMENT = 1; //Common comment
    public static final int VIEW_TYPE_REPLY = 2; //Replies
    public static final int VIEW_TYPE_DELETED = 3; //Deleted

    /**
     * Upper bound on how many rows addNewReply rebinds after the reply it answers, so a new reply
     * refreshes at most this many following rows.
     */
    public static final int FADING_COMMENTS_NUMBER = 10;

    private final NewCommentsFragmentInterface fragment;
    /**
     * Reply rows get only the plain CommentActionListener actions, while top-level rows get
     * RepliesActionListener, which adds the replies toggle and the update-replies action; the
     * constructor binds them that way.
     */
    private final CommentActionsHolder<Comment> replyActions = new CommentActionsHolder<>();
    private final CommentActionsHolder<Comment> commentActions = new CommentActionsHolder<>();
    private final DefaultCommentViewHolderFactory viewHolderFactory;
    private final RecyclerController recyclerController;
    private final AuthSessionManager authSessionManager;
    private final CommentsSelectionStateProvider selectionStateProvider;
    /**
     * Top-level comments; their index equals the adapter position for rows at or above the opened
     * comment, and index plus repliesFeed.size() for rows below its replies.
     */
    private CommentsFeedImpl commentsFeed;
    /**
     * Replies of the opened comment only; cleared whenever that comment is closed, so at most one
     * comment's replies are ever spliced in.
     */
    private RepliesFeed repliesFeed;

    @Nullable
    private GarlaVel content;
    @Nullable
    private NativeAdsPlacer commentsAdPlacer;
    @Nullable
    private NativeAdsPlacer repliesAdPlacer;

    /**
     * Open/close operation support: openedPosition, repliesEndPosition, showCommentId
     **/

    /**
     * Position of opened comment if any
     **/
    private int openedPosition;

    /**
     * Last position of replies, -1 if none
     **/
    private int repliesEndPosition;

    /**
     * Whether fading of comments is enabled
     **/
    private boolean fadingEnabled;


    /**
     * Count shown on the opened comment's row through CommentHolderParams; set by
     * setNumberOfUpdatedReplies and reset to 0 when the comment closes or the adapter is cleared.
     */
    private int updatedRepliesNumber;

    /**
     * True while a newly added comment or reply should be highlighted
     **/
    private boolean highlightPending;

    /**
     * Currently highlighted comment
     */
    private String showCommentId;

    /**
     * Current position for fading
     **/
    private int fadedPosition;

    /**
     * List of positions for sticky headers. First - top(visible), second - under top
     **/
    private List<Integer> headersPositions;
    private StickyHeadersUpdateListener headersUpdateListener;

    /**
     * Animator taken from the holder of the row named by showCommentId, kept so stopAnimations can
     * cancel it.
     */
    private Animator animator;
    /**
     * Task that ends an open or close animation; set while animating and run once from
     * onAnimationsFinished, LayoutCallback, DataObserver or stopAnimations, after which it is
     * nulled so it runs only once.
     */
    private AnimationEndTask pendingAnimationTask;
    private AnimationEndTask pendingFinishTask;
    private WeakHandler handler;
    /**
     * While true, replies and update-replies clicks are ignored, so a toggle cannot start while
     * positions are still moving.
     */
    private boolean animating;
    private LinearLayoutManager layoutManager;

    public NewCommentsAdapter(NewCommentsFragmentInterface fragment, AuthSessionManager authSessionManager,
                       RecyclerController recyclerController,
                       CommentsSelectionStateProvider selectionStateProvider,
                       DefaultCommentViewHolderFactory viewHolderFactory,
                       LinearLayoutManager layoutManager) {
        this.recyclerController = recyclerController;
        this.authSessionManager = authSessionManager;
        // The layout callback lets a finished layout pass flush pending tasks when the recycler
        // controller reports it is animating.
        recyclerController.registerCallback(new LayoutCallback());
        this.commentsFeed = new CommentsFeedImpl();
        this.repliesFeed = new RepliesFeed();
        this.headersPositions = new ArrayList<>();
        this.handler = new WeakHandler();
        this.fragment = fragment;
        // -1 in both position fields means no comment is opened; isReplyPosition, getComment and
        // findPosition all test for it.
        this.openedPosition = -1;
        this.repliesEndPosition = -1;
        this.fadingEnabled = false;
        this.highlightPending = false;
        // The observer flushes pending tasks on notifyDataSetChanged, when no item animations will
        // arrive to trigger them.
        registerAdapterDataObserver(new DataObserver());
        new RepliesActionListener().bindActions(commentActions);
        new CommentActionListener().bindActions(replyActions);
        this.selectionStateProvider = selectionStateProvider;
        this.viewHolderFactory = viewHolderFactory;
        this.layoutManager = layoutManager;
    }

    private LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setStickyHeadersUpdateListener(StickyHeadersUpdateListener headersUpdateListener) {
        this.headersUpdateListener = headersUpdateListener;
    }

    /**
     * Removes everything posted on the handler, then runs the pending task synchronously so its
     * callbacks, such as onCommentClosed and onAnimationFinished, still reach the fragment; the
     * highlight animator is cancelled and dropped, and the animating flag is cleared even if no
     * task was pending.
     */
    public void stopAnimations() {
        handler.removeCallbacksAndMessages(null);
        if (pendingAnimationTask != null) {
            pendingAnimationTask.run();
        }
        pendingAnimationTask = null;
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
        animating = false;
    }

    /**
     * Converts an adapter position to an index in repliesFeed, or -1 outside the reply rows.
     * Example: openedPosition 2 with 3 replies gives repliesEndPosition 5; position 4 maps to 4 -
     * 2 - 1 = 1, while 2 and 6 map to -1.
     */
    private int toReplyIndex(int position) {
        if (isReplyPosition(position) && position <= repliesEndPosition) {
            return position - openedPosition - 1;
        }
        return -1;
    }

    /**
     * Missing entries count as -1, so an empty list compared with (-1, -1) reports no change and
     * any real pair reports a change.
     */
    private boolean headersChanged(int start, int end) {
        int size = headersPositions.size();
        int headerTop = size > 0 ? headersPositions.get(0) : -1;
        int headerSecond = size > 1 ? headersPositions.get(1) : -1;
        return headerTop != start || headerSecond != end;
    }

    /**
     * True only for rows strictly below the opened comment up to the last reply; the opened
     * comment itself is not a reply position.
     */
    private boolean isReplyPosition(int position) {
        return openedPosition != -1 && repliesEndPosition != -1 && position > openedPosition && position <= repliesEndPosition;
    }

    @NonNull
    @Override
    public RecyclerViewBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad view types are tested first because they come from the placers and are not among the
        // three fixed constants; each ad type is built by the placer that owns it.
        if (commentsAdPlacer.isAdViewType(viewType) || repliesAdPlacer.isAdViewType(viewType)) {
            // The factory ignores the placer's own parent argument and inflates into the
            // RecyclerView that asked for the holder.
            Function3<ViewGroup, Integer, NativeAdRenderer, NativeAdViewHolder> factory =
                    (adParent, adViewType, adRenderer) -> createNativeAdHolder(parent, adParent, adViewType, adRenderer);
            if (commentsAdPlacer.isAdViewType(viewType)) {
                return (NativeAdViewHolder) commentsAdPlacer.createViewHolder(parent, viewType, factory);
            } else {
                return (NativeAdViewHolder) repliesAdPlacer.createViewHolder(parent, viewType, factory);
            }
        }
        switch (viewType) {
            case VIEW_TYPE_COMMENT:
                // The adapter itself is passed as the CommentProvider, letting holders read
                // comments by position through getComment.
                return viewHolderFactory.createCommentBinder(parent, this, commentActions);
            case VIEW_TYPE_REPLY:
                return viewHolderFactory.createReplyBinder(parent, this, replyActions);
            case VIEW_TYPE_DELETED:
                return viewHolderFactory.createDeletedBinder(parent);
            default:
                throw new IllegalArgumentException("Unsupported viewType=" + viewType);
        }
    }

    private static NativeAdViewHolder createNativeAdHolder(ViewGroup recycler, ViewGroup parent, Integer adViewType, NativeAdRenderer adRenderer) {
        // Inflated with attachToRoot false, as RecyclerView requires, so the RecyclerView adds the
        // view itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(recycler.getContext()).inflate(R.layout.native_ad_comment_item, recycler, false);
        return new NativeAdViewHolder(adViewType, view, adRenderer);
    }

    private void markAnimationFinished() {
        animating = false;
        fragment.onAnimationFinished();
    }

    private void markAnimating() {
        // The fragment hears onAnimating only on the change from idle to animating, not on every
        // call.
        if (!animating) {
            animating = true;
            fragment.onAnimating();
        }

    }

    private void notifyHeadersUpdated() {
        if (headersUpdateListener != null) {
            headersUpdateListener.onHeadersUpdated(headersPositions);
        }
    }

    private void setHighlightPending(boolean highlightPending) {
        this.highlightPending = highlightPending;
    }

    /**
     * Set current headers positions and notify listener about it.
     * If positions are equal, does nothing
     *
     * @param start Top header position
     * @param end   Second header position
     */
    private void updateHeaders(int start, int end) {
        if (headersChanged(start, end)) {
            // The listener receives the live list, so later changes here, including the in-place
            // shift in addPrev, are visible to it.
            headersPositions.clear();
            headersPositions.add(start);
            headersPositions.add(end);
            notifyHeadersUpdated();
        }
    }

    /**
     * Closes the opened comment and removes its replies from the adapter.
     * afterClose runs once closing is finished; with animation this is deferred
     * until the pending item animations are done.
     */
    private void closeOpenedComment(Runnable afterClose, boolean animate) {
        if (!hasCommentOpened()) {
            return;
        }

        // Kept before the fields are reset so the fragment callbacks and the later row
        // notifications still target the comment being closed.
        int oldPosition = openedPosition;

        fragment.onCommentCloseStarted(oldPosition, animate);
        fragment.onHeaderUpdated(oldPosition);
        fragment.onHeadersChanged();

        openedPosition = -1;
        repliesEndPosition = -1;

        // Built before repliesFeed is cleared and openedPosition reset; the task looks up the
        // comment's position again when it runs, after positions have changed.
        CloseCommentTask task = new CloseCommentTask(getComment(oldPosition));
        task.setOnClosed(afterClose);
        //remove replies from adapter
        int replies = repliesFeed.size();
        repliesFeed.clear();

        // The order of notifications matters: rebind the closed row, remove the reply rows below
        // it, then rebind the row that moves up into oldPosition+1, which lost its
        // first-after-replies look. Example: closing position 2 with 3 replies removes rows 3..5
        // and rebinds the new row 3.
        notifyItemChanged(oldPosition);

        int newPosition = oldPosition + 1;
        notifyItemRangeRemoved(newPosition, replies);
        notifyItemChanged(newPosition);

        // With animation the task waits until item animations end; without it the task runs now,
        // so onClosed, for example an OpenCommentTask from openComment, runs before this method
        // returns.
        if (animate) {
            markAnimating();
            pendingAnimationTask = task;
        } else {
            task.run();
        }
        repliesAdPlacer.stopLoadingAndClearAds();
        updatedRepliesNumber = 0;
    }

    /**
     * openedPosition here is the root's position found by id; it is used only when the adapter's
     * own opened position is -1, and nothing happens if neither is known.
     */
    private void removeReplyComment(Comment comment, int adapterPosition, int openedPosition) {
        Comment top = null;
        if (this.openedPosition == -1) {
            if (openedPosition == -1) {
                return;
            }
            top = getComment(openedPosition);
        } else {
            top = getComment(this.openedPosition);
        }
        // The reply stays in repliesFeed. Only the root's count and the reply's state change, so
        // positions do not shift and only the reply, its neighbours and the root are rebound.
        top.num.replies--;
        comment.setState("deleted_self");
        // Rebinding the deleted reply picks up its new state; its neighbours are rebound because
        // the last-reply and first-after-replies flags of rows around it can depend on it.
        notifyItemChanged(adapterPosition);
        notifyItemChanged(adapterPosition - 1);
        notifyItemChanged(adapterPosition + 1);
        // Equal positions mean no reply rows are spliced in (both -1, or an opened comment with
        // none), so headers are dropped and an open comment is marked closed.
        if (repliesEndPosition == this.openedPosition) {
            clearHeaders();
            if (this.openedPosition != -1) {
                notifyItemChanged(this.openedPosition);
                fragment.onCommentClosed(this.openedPosition);
                repliesEndPosition = -1;
                this.openedPosition = -1;
            } else {
                notifyItemChanged(openedPosition);
            }
        } else {
            if (this.openedPosition != -1) {
                notifyItemChanged(this.openedPosition);
            } else {
                notifyItemChanged(openedPosition);
            }
            fragment.onHeaderUpdated(this.openedPosition);
            // Headers are set again to the opened comment and the first row after the replies; the
            // range itself is unchanged because the reply row stays.
            updateHeaders(this.openedPosition, repliesEndPosition + 1);
        }
        fragment.onCommentRemovedFromAdapter(comment, adapterPosition);
        // Deleting the last counted reply closes the root with animation.
        if (top.num.replies == 0) {
            closeComment(true);
        }
    }

    private void removeTopComment(Comment comment, int adapterPosition) {
        RemoveCommentTask task = new RemoveCommentTask(comment);
        // isCommentOpened also requires headers to be present; only then is the removal deferred
        // until the animated close has run, since closing shifts positions.
        if (isCommentOpened(adapterPosition)) {
            closeOpenedComment(task, true);
        } else {
            task.run();
        }
    }

    private void clearHeaders() {
        // The old top header row is rebound after the list is emptied, so it redraws without its
        // header look.
        if (headersPositions.size() != 0) {
            int oldTopHeader = headersPositions.get(0);
            headersPositions.clear();
            notifyHeadersUpdated();
            notifyItemChanged(oldTopHeader);
        }
    }

    private final class RepliesActionListener extends CommentActionListener implements CommentRepliesActionListener<Comment>,
            CommentUpdateRepliesActionListener<Comment> {

        @Override
        void bindActions(CommentActionsHolder<Comment> commentActions) {
            super.bindActions(commentActions);
            commentActions.setCommentRepliesActionListener(this);
            commentActions.setCommentUpdateRepliesActionListener(this);
        }

        @Override
        public void onRepliesClick(@NonNull Comment item) {
            // Ignored during an open or close animation and for comments with no replies;
            // otherwise the click opens the comment, closing any other first, or closes it if it
            // is already the opened one.
            if (animating) {
                return;
            }
            if (item.num.replies <= 0) return;

            if (findPosition(item) != openedPosition) {
                openComment(item);
            } else {
                closeComment(true);
            }
        }

        @Override
        public void onUpdateRepliesClick(@NonNull Comment item) {
            if (animating) {
                return;
            }
            // Passes the comment's current adapter position, which may be -1 if it is no longer
            // shown.
            fragment.clickOnRepliesUpdate(findPosition(item));
        }
    }

    private class CommentActionListener implements CommentShareActionListener<Comment>, CommentAvatarActionListener<Comment>,
            CommentActionsListener<Comment>, CommentContentActionListener, CommentSmileUnsmileActionListener<Comment> {

        private void notifyCommentClick(Comment item) {
            fragment.clickOnComment(item);
        }

        void bindActions(CommentActionsHolder<Comment> commentActions) {
            commentActions.setCommentShareActionListener(this);
            commentActions.setCommentAvatarActionListener(this);
            commentActions.setCommentActionsListener(this);
            commentActions.setCommentContentActionListener(this);
            commentActions.setCommentSmileUnsmileActionListener(this);
        }

        @Override
        public void onAvatarClick(@NonNull Comment item) {
            fragment.clickOnAvatar(item);
        }

        @Override
        public void onContentClick(@NonNull String url, @NonNull String filename, @NonNull String type) {
            fragment.clickOnAttachment(url, filename, type);
        }

        @Override
        public void onItemClick(@NonNull Comment item) {
            notifyCommentClick(item);
        }

        @Override
        public void onLongItemClick(@NonNull Comment item) {
            notifyCommentClick(item);
        }

        @Override
        public void onShareClick(@NonNull Comment item) {
            fragment.clickOnShareComment(item);
        }

        @Override
        public void onSmileClick(@NonNull Comment item) {
            // The position is looked up at click time, since splicing replies shifts rows after
            // the holder was bound.
            int position = findPosition(item);
            fragment.clickOnSmile(item, position);
        }

        @Override
        public void onUnsmileClick(@NonNull Comment item) {
            int position = findPosition(item);
            fragment.clickOnUnsmile(item, position);
        }
    }

    public interface StickyHeadersUpdateListener {
        void onHeadersUpdated(List<Integer> positions);
    }

    private final class LayoutCallback implements RecyclerLayoutManagerReportChannel.RecyclerLayoutCallback {

        @Override
        public void onLayoutChildren() {
            //NOOP
        }

        @Override
        public void onLayoutComplete(RecyclerView.State state) {
            // Layouts outside a running animation are ignored; during one, the pending task is
            // posted on the handler rather than run inside the layout pass.
            if (!recyclerController.isAnimating()) {
                return;
            }
            if (pendingAnimationTask != null) {
                handler.post(pendingAnimationTask);
                pendingAnimationTask = null;
            }
            if (pendingFinishTask != null) {
                handler.post(pendingFinishTask);
                pendingFinishTask = null;
            }
        }
    }

    private class CloseCommentTask extends AnimationEndTask {

        private Comment comment;
        private Runnable onClosed;

        /**
         * Only the comment is kept, not its position, because the position is found again when the
         * task runs.
         */
        CloseCommentTask(Comment comment) {
            super();
            this.comment = comment;
        }

        /**
         * Set action to perform on closed.
         */
        void setOnClosed(Runnable onClosed) {
            this.onClosed = onClosed;
        }

        @Override
        public void run() {
            // Runs after the reply rows have been removed, so the position found here is the
            // comment's plain commentsFeed index.
            int shownPosition = findPosition(comment);
            fragment.onCommentClosed(shownPosition);
            clearHeaders();
            // onClosed runs after the headers are cleared and before the animating flag is cleared
            // by super.run.
            if (onClosed != null) {
                onClosed.run();
            }
            super.run();
        }
    }

    private class RemoveCommentTask implements Runnable {

        private Comment comment;

        RemoveCommentTask(Comment comment) {
            this.comment = comment;
        }

        @Override
        public void run() {
            // Position is looked up at run time, as an earlier close may have removed reply rows
            // above or below it.
            int adapterPosition = findPosition(comment);

            commentsFeed.getList().remove(comment);

            // Only an opened comment below the removed one moves; both its position and the
            // replies end move up one and headers follow. Example: opened 5 with replies end 8,
            // removing row 2 gives 4 and 7 with headers [4, 8].
            if (openedPosition > adapterPosition) {
                openedPosition--;
                repliesEndPosition--;
                updateHeaders(openedPosition, repliesEndPosition + 1);
            }

            notifyItemRemoved(adapterPosition);
            fragment.onCommentRemovedFromAdapter(comment, adapterPosition);
        }
    }

    private class AnimationEndTask implements Runnable {
        AnimationEndTask() {

        }

        @Override
        public void run() {
            // Base task for every pending animation; subclasses call super.run last so the
            // fragment hears onAnimationFinished after their own callbacks.
            markAnimationFinished();
        }
    }

    private class OpenCommentTask extends AnimationEndTask {

        private Comment comment;

        OpenCommentTask(Comment comment) {
            super();
            this.comment = comment;
        }

        @Override
        public void run() {
            // Reached from openComment either directly or after a close has already cleared the
            // replies and set openedPosition to -1.
            int shownPosition = findPosition(comment);
            /*
             Here is calculated position of opening comment adapter item related to open animation.
             */
            fragment.onCommentOpenStarted(shownPosition);
            // Subtracts the reply rows when the comment sits below the opened one, giving its
            // commentsFeed index. When a close ran first, repliesFeed is empty, so the shown
            // position is used unchanged.
            int openPosition = shownPosition > openedPosition ? shownPosition - repliesFeed.size() : shownPosition;

            openedPosition = openPosition;
            // No replies are spliced yet, so the range is empty until setRepliesToComment fills
            // it.
            repliesEndPosition = openedPosition;
            fragment.onHeaderUpdated(openedPosition);

            fragment.onCommentOpened(shownPosition);
            super.run();
        }
    }

    @Override
    public void onAnimationsFinished(BaseItemAnimator.AnimationType animations) {
        // Any finished remove, move, change or add animation releases the pending open or close
        // task; when one was posted, a pending finish task waits for a later event.
        if (
                animations == BaseItemAnimator.AnimationType.REMOVE ||
                        animations == BaseItemAnimator.AnimationType.MOVE ||
                        animations == BaseItemAnimator.AnimationType.CHANGE ||
                        animations == BaseItemAnimator.AnimationType.ADD
        ) {
            if (pendingAnimationTask != null) {
                handler.post(pendingAnimationTask);
                pendingAnimationTask = null;
                return;
            }
        }
        // The finish task is released only on REMOVE or ALL, and only when no animation task was
        // posted on this call.
        if (animations == BaseItemAnimator.AnimationType.REMOVE || animations == BaseItemAnimator.AnimationType.ALL) {
            if (pendingFinishTask != null) {
                handler.post(pendingFinishTask);
                pendingFinishTask = null;
            }
        }
    }

    private class DataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            // A full data change skips item animations, so both pending tasks are posted here or
            // they would wait for an animation that never comes.
            if (pendingAnimationTask != null) {
                handler.post(pendingAnimationTask);
                pendingAnimationTask = null;
            }
            if (pendingFinishTask != null) {
                handler.post(pendingFinishTask);
                pendingFinishTask = null;
            }
        }
    }

    public void setContent(GarlaVel content) {
        this.content = content;
    }

    @Override
    public <T extends Comment> T getComment(int position) {
        // Maps an adapter position back to a list. Example: openedPosition 2, 3 replies,
        // repliesEndPosition 5: position 4 gives reply index 1, position 6 gives commentsFeed
        // index 6 - 3 = 3, and position 1 gives commentsFeed index 1.
        if (openedPosition != -1 && repliesEndPosition != -1 && position > openedPosition) {
            if (position <= repliesEndPosition) {
                // The cast to T is unchecked; callers must ask for a type that the stored comment
                // really has.
                return (T) repliesFeed.getList().get(position - openedPosition - 1);
            } else {
                return (T) commentsFeed.getList().get(position - repliesFeed.size());
            }
        }
        return (T) commentsFeed.getList().get(position);
    }


    /**
     * Returns the position of the comment in the adapter
     *
     * @param comment comment
     * @return position of comment in adapter
     * Or -1 if comment is not presented in adapter
     */
    public int findPosition(Comment comment) {
        return findPosition(comment.id);
    }

    /**
     * Returns the position of the comment in the adapter
     *
     * @param commentId comment id
     * @return position of comment in adapter
     * Or -1 if comment is not presented in adapter.
     */
    public int findPosition(String commentId) {
        // Replies are searched first, and only while a comment is opened. Example: opened 2 with 3
        // replies: reply index 1 gives 1 + 2 + 1 = 4, and comment index 3 gives 3 + 3 = 6.
        if (openedPosition != -1) {
            int replyPosition = CommentUtils.findComment(commentId, repliesFeed.getList());
            if (replyPosition >= 0) {
                return replyPosition + openedPosition + 1;
            }
        }
        int commentIndex = CommentUtils.findComment(commentId, commentsFeed.getList());
        if (commentIndex < 0) {
            return -1;
        } else if (openedPosition != -1 && commentIndex > openedPosition) {
            return commentIndex + repliesFeed.size();
        }
        return commentIndex;
    }

    public void setShowCommentId(String showCommentId) {
        this.showCommentId = showCommentId;
    }

    /**
     * If there are opened comment, closes it with updating all headers and sends appropriate callbacks
     * If there are no opened comment, do nothing
     * {@see closeOpenedComment}
     */
    public void closeComment(boolean animate) {
        closeOpenedComment(null, animate);
    }

    public void openComment(Comment comment) {
        OpenCommentTask task = new OpenCommentTask(comment);
        // An opened comment is closed without animation first, and the open task runs from the
        // close task, so both finish before this returns.
        if (openedPosition != -1) {
            closeOpenedComment(task, false);
        } else {
            task.run();
        }
    }

    /**
     * Sets new list of replies to comment at the position.
     * If any, old replies are removed from the adapter first.
     *
     * @param data     comment replies
     * @param position position of the opened comment in adapter
     */
    public void setRepliesToComment(RepliesFeed data, int position) {
        // Old reply rows are removed at the old openedPosition before it is replaced, so the
        // removal notice describes rows that really were there.
        int removed = this.repliesFeed.size();
        repliesFeed.update(data);

        if (removed > 0) {
            notifyItemRangeRemoved(openedPosition + 1, removed);
        }

        this.openedPosition = position;
        // Example: position 3 with 4 replies gives repliesEndPosition 7, inserts rows 4..7,
        // rebinds rows 3 and 8, and sets headers to [3, 8].
        this.repliesEndPosition = position + repliesFeed.size();
        int insertStart = position + 1;
        notifyItemRangeInserted(insertStart, repliesFeed.size());
        notifyItemChanged(openedPosition);
        notifyItemChanged(repliesEndPosition + 1);
        updateHeaders(openedPosition, repliesEndPosition + 1);
        // When the recycler still has updates to lay out, the adapter counts as animating until a
        // plain end task runs, which only clears the flag.
        if (recyclerController.hasPendingAdapterUpdates()) {
            markAnimating();
            pendingAnimationTask = new AnimationEndTask();
        }
    }

    /**
     * Adds comment to adapter, closes opened comment if any
     * Addition occurs right after the top comments
     *
     * @param comment new comment
     */
    public void addNewComment(Comment comment) {
        // Closing without animation first means commentsFeed indexes equal adapter positions
        // during the insert.
        if (hasCommentOpened()) {
            closeComment(false);
        }
        // The new comment goes after the leading top comments, or at index 0 if every comment is
        // top or the list is empty.
        int insertPosition = getFirstNonTopIndex();
        commentsFeed.getList().add(insertPosition, comment);
        int shownPosition = findPosition(comment);

        notifyItemInserted(shownPosition);
        fragment.onCommentAddedToAdapter(comment, shownPosition);
    }

    /**
     * Adds a new uploaded reply after the comment it answers.
     * If that comment is a top comment whose replies are not shown, only the comment is updated.
     *
     * @param comment  comment being answered
     * @param newReply new reply
     */
    public void addNewReply(Comment comment, Comment newReply) {
        // indexOf finds the answered comment in whichever list holds it; the other index is -1. A
        // top-level answered comment therefore gives replyPosition -1 and insertTo 0.
        int topPosition = commentsFeed.getList().indexOf(comment);
        int replyPosition = repliesFeed.getList().indexOf(comment);
        int newPosition;
        int notifiedChangesPosition;
        int insertTo = replyPosition + 1;
        if (!comment.is_reply) {
            comment.num.replies++;
            newPosition = topPosition;
            // With no replies in the adapter, nothing opened or another comment opened, only the
            // answered comment is refreshed and nothing is inserted.
            if (repliesFeed.size() == 0 || openedPosition == -1 || topPosition != openedPosition) {
                notifyItemChanged(findPosition(comment));
                fragment.onCommentOpened(findPosition(comment));
                return;
            }
            newPosition++;
            notifiedChangesPosition = topPosition;
        } else {
            // For an answered reply the new row goes right after it. Example: root at 2 and
            // answered reply at index 1 (row 4) give newPosition 2 + 1 + 1 = 4 + 1 = 5 and reply
            // index 2.
            Comment top = findRootCommentForReply(newReply);
            newPosition = findPosition(top);
            top.num.replies++;
            newReply.depth = comment.depth + 1;
            newPosition += insertTo + 1;
            notifiedChangesPosition = toAdapterPosition(replyPosition);
        }

        if (replyPosition != -1) {
            repliesFeed.getList().add(insertTo, newReply);
        } else {
            repliesFeed.getList().add(0, newReply);
        }
        setHighlightPending(true);
        notifyItemChanged(openedPosition);
        // Neighbours are rebound unless the new row is the first reply, whose upper neighbour is
        // the opened comment already rebound above.
        if (openedPosition != newPosition - 1) {
            notifyItemChanged(newPosition - 1);
            notifyItemChanged(newPosition + 1);
        }
        notifyItemInserted(newPosition);

        // Refreshes up to FADING_COMMENTS_NUMBER rows from the answered row, clipped to the list
        // end. Example: start 4 with 20 rows gives 10 rows; with 8 rows gives 4.
        notifyItemRangeChanged(notifiedChangesPosition, Math.min(FADING_COMMENTS_NUMBER, getItemCount() - notifiedChangesPosition));
        if (openedPosition != -1) {
            repliesEndPosition += 1;
            if (topPosition == openedPosition) {
                fragment.onHeaderUpdated(topPosition);
            }
        }
        int startingHeaderPosition = repliesEndPosition + 1;
        // If the first row after the replies is currently the top header, headers are cleared
        // first so that row is rebound, then set again.
        if (!headersPositions.isEmpty() && headersPositions.get(0) == startingHeaderPosition) {
            clearHeaders();
        }
        updateHeaders(openedPosition, startingHeaderPosition);
        fragment.onCommentAddedToAdapter(newReply, newPosition);
    }

    public void addNext(CommentsFeedImpl data) {
        // getItemCount includes any spliced replies, so the new rows are announced after every
        // existing row.
        int oldSize = getItemCount();
        commentsFeed.updateNext(data);
        notifyItemRangeInserted(oldSize, data.size());
    }

    /**
     * Comments are inserted to adapter begins from top.
     * If opened comment is present adjust its position.
     * Also adjusting headers.
     *
     * @param data comments
     */
    public void addPrev(CommentsFeedImpl data) {
        // oldSize is the number of prepended comments, used to shift the opened range and both
        // headers. Example: 5 prepended with opened 2 and headers [2, 6] give opened 7 and headers
        // [7, 11].
        int oldSize = data.size();
        commentsFeed.updatePrev(data);
        notifyItemRangeInserted(0, data.size());

        if (openedPosition != -1) {
            openedPosition = openedPosition + oldSize;
            repliesEndPosition = repliesEndPosition + oldSize;
        }

        if (headersPositions.size() > 0) {
            for (int i = 0; i < headersPositions.size(); i++) {
                int position = headersPositions.get(i) + oldSize;
                headersPositions.set(i, position);
            }
            notifyHeadersUpdated();
        }
    }

    /**
     * If opened comment is present add comments to top of replies list.
     * Also adjusting current headers.
     *
     * @param replies comment replies
     */
    public void addPrevRepliesToOpenComment(RepliesFeed replies) {
        // Prepended replies start at the row right below the opened comment and push the replies
        // end down by their count.
        int oldSize = replies.size();
        repliesFeed.updatePrev(replies);

        int positionStart = openedPosition + 1;
        repliesEndPosition += oldSize;
        notifyItemRangeInserted(positionStart, oldSize);
        updateHeaders(openedPosition, repliesEndPosition + 1);
    }

    /**
     * If opened comment is present add comments to the end of replies list.
     * Also adjusting current headers.
     *
     * @param data comment replies
     */
    public void addRepliesToOpenComment(RepliesFeed data) {
        repliesFeed.updateNext(data);
        // Example: opened 3 with replies end 7 and 2 more replies inserts rows 8 and 9, sets the
        // end to 9 and headers to [3, 10].
        int positionStart = repliesEndPosition;
        repliesEndPosition = repliesEndPosition + data.size();
        notifyItemRangeInserted(positionStart + 1, data.size());
        updateHeaders(openedPosition, repliesEndPosition + 1);
    }

    /**
     * Fades the comments in the range except the comment at commentPosition
     *
     * @param positionStart   position of the first changed item
     * @param itemCount       number of changed items
     * @param commentPosition position of the comment that is not faded
     */
    public void fadeSelectedComments(int positionStart, int itemCount, int commentPosition) {
        // Only flags are set here; the visual change happens when onBindViewHolder reads
        // fadingEnabled and fadedPosition for the rebound rows.
        fadingEnabled = true;
        fadedPosition = commentPosition;
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * Unfading replies related to comment at position
     *
     * @param commentPositionStart The position of the first changed item.
     * @param itemCount            The number of items changed.
     */
    public void unfadeComments(int commentPositionStart, int itemCount) {
        // fadedPosition is left as it is; with fading off, the bind no longer fades any row.
        fadingEnabled = false;
        notifyItemRangeChanged(commentPositionStart, itemCount);
    }

    /**
     * Deletes comment if any.
     * Depending on it, current positions of comments and headers calculated.
     * Item at position is deleted from adapter depending on what comment is deleted.
     *
     * @param commentPosition deletable comment
     */
    public void deleteComment(Comment commentPosition) {
        int adapterPosition = findPosition(commentPosition);
        // The root's position, found by root_comm_id, is used only on the reply path.
        final int openedPosition = findPosition(commentPosition.root_comm_id);

        if (commentPosition.is_reply) {
            removeReplyComment(commentPosition, adapterPosition, openedPosition);
        } else {
            removeTopComment(commentPosition, adapterPosition);
        }
    }

    /**
     * @param comment top or reply
     * @return Top comment for reply comment or null if type is top
     */
    @Nullable
    public Comment findRootCommentForReply(Comment comment) {
        // Scans only the loaded top-level comments, so a reply whose root is not loaded also gives
        // null.
        if (!comment.is_reply) return null;
        Comment parent = null;
        String topId = comment.root_comm_id;
        for (Comment item : commentsFeed.getList()) {
            if (item.id.equals(topId)) {
                parent = item;
                break;
            }
        }
        return parent;
    }

    /**
     * Sets number of updated replies for related comment. That leads to header update.
     * The number is reset when the comment is closed.
     */
    public void setNumberOfUpdatedReplies(int numberOfUpdatedReplies) {
        // Ignored when no comment is opened, so the count cannot be set ahead of opening.
        if (openedPosition >= 0) {
            this.updatedRepliesNumber = numberOfUpdatedReplies;
            fragment.onHeaderUpdated(openedPosition);
            notifyItemChanged(openedPosition);
        }
    }

    /**
     * If top is open set new number of replies, otherwise skip
     */
    public void updateRepliesNumber(int numberOfReplies) {
        if (openedPosition >= 0) {
            Comment top = getComment(openedPosition);
            top.num.replies = numberOfReplies;
            fragment.onHeaderUpdated(openedPosition);
            notifyItemChanged(openedPosition);
        }
    }

    public void updateComments(CommentsFeedImpl data) {
        // Asserts and ignores the update when no content is attached; clear also resets the opened
        // range, headers and pending animations before the new list is loaded.
        if (content == null) {
            Assert.fail("content is not attached");
            return;
        }
        clear();
        commentsFeed.update(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the comment with the same id in place, top-level list first, then replies; no row
     * is notified here, so the new object shows on that row's next bind.
     */
    public void updateWithComment(Comment comment) {
        String commentId = comment.id;
        List<Comment> comments = commentsFeed.getList();
        int position = CommentUtils.findComment(commentId, comments);
        if (position >= 0) {
            comments.remove(position);
            comments.add(position, comment);
            return;
        }
        comments = repliesFeed.getList();
        position = CommentUtils.findComment(commentId, comments);
        if (position >= 0) {
            comments.remove(position);
            comments.add(position, comment);
        }
    }

    public void clear() {
        // Resets every position field before clearHeaders and stopAnimations run, so their
        // callbacks see an adapter with nothing opened.
        fadingEnabled = false;
        showCommentId = null;
        repliesFeed.clear();
        commentsFeed.clear();
        openedPosition = -1;
        repliesEndPosition = -1;
        updatedRepliesNumber = 0;
        clearHeaders();
        fragment.onHeadersChanged();
        stopAnimations();
        notifyDataSetChanged();
    }

    public void unSelectComments(@Nullable ArrayList<Comment> selectedComments) {
        // Each listed comment is rebound so its row redraws from the current selection state; a
        // null list is ignored.
        if (selectedComments == null) {
            return;
        }
        for (int i = 0; i < selectedComments.size(); i++) {
            notifyItemChanged(findPosition(selectedComments.get(i)));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public boolean isCommentOpened(int position) {
        // Needs headers as well as a matching position, so a comment whose close has emptied the
        // headers no longer counts as opened.
        return getHeadersPositions().size() != 0 && position == openedPosition;
    }

    public CommentsFeedImpl getCommentsFeed() {
        return commentsFeed;
    }

    public RepliesFeed getRepliesFeed() {
        return repliesFeed;
    }

    public Paging getCommentsPaging() {
        return commentsFeed.getPaging();
    }

    public Paging getRepliesPaging() {
        return repliesFeed.getPaging();
    }

    /**
     * Returns the index of the first comment that is not top. Example: [top, top, normal] gives 2,
     * while [top, top] or an empty list gives 0.
     */
    public int getFirstNonTopIndex() {
        int size = commentsFeed.size();
        int topIndex = 0;
        for (int i = 0; i < size; i++) {
            Comment comment = commentsFeed.getList().get(i);
            if (!comment.isTop()) {
                return i;
            }
        }
        return topIndex;
    }

    @Override
    public List<Integer> getHeadersPositions() {
        return headersPositions;
    }

    @Override
    public int getItemCount() {
        // Every row is either a top-level comment or a reply of the opened comment, so the count
        // is the sum of both lists.
        return commentsFeed.size() + repliesFeed.size();
    }

    private int toAdapterPosition(int replyIndex) {
        return openedPosition + 1 + replyIndex;
    }

    @Override
    public int getItemViewType(int position) {
        Comment comment = getComment(position);
        // Checks run in order: deleted or abused comments first, then replies, then ad models,
        // whose type comes from the placer for that section and the ad's own recycler position.
        if (comment.isAbused() || comment.isDeleted()) {
            return VIEW_TYPE_DELETED;
        }
        if (comment.is_reply) {
            return VIEW_TYPE_REPLY;
        }
        if (comment instanceof NativeAdCommentModel) {
            NativeAdCommentModel nativeAdModel = (NativeAdCommentModel) comment;
            NativeAdsPlacer adPlacer = isReplyPosition(position) ? repliesAdPlacer : commentsAdPlacer;
            return adPlacer.getAdViewTypeForPosition(nativeAdModel.getAdRecyclerPosition());
        }
        return VIEW_TYPE_COMMENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Comment comment = getComment(position);
        if (content == null) {
            Assert.fail("content is not attached");
            return;
        }
        // A row counts as own only when the comment has a user, someone is logged in and both user
        // ids match.
        boolean isOwn = comment.user != null && authSessionManager.isUserLoggedIn() && comment.user.getUid().equals(authSessionManager.getAuthSession().getUid());
        boolean isSelected = selectionStateProvider.getState() == 1 &&
                selectionStateProvider.isCommentSelected(comment);
        // Despite its name, animate only means the row is not the one excluded from fading.
        boolean animate = fadedPosition != position;

        boolean showComment = showCommentId != null && showCommentId.equals(comment.id);
        boolean shouldFade = fadingEnabled && animate;
        boolean isFaded = fadingEnabled && !animate;

        /*
            True for the first item after the replies of the opened comment
         */
        boolean isRepliesEnd = false;
        boolean isOPMessage = false;
        String contentId = content.id;
        User contentOriginalAuthor = content.getOriginalAuthor();
        // Marks rows written by the content's original author; either side being null leaves the
        // flag false.
        if (contentOriginalAuthor != null && comment.user != null && contentOriginalAuthor.getUid().equals(comment.user.getUid())) {
            isOPMessage = true;
        }
        // Example: repliesEndPosition 7 makes row 8 the first row after the replies; with nothing
        // opened no row qualifies.
        if (repliesEndPosition != -1 && position == repliesEndPosition + 1) {
            isRepliesEnd = true;
        }
        boolean isLastReply = position == repliesEndPosition;

        if (comment instanceof NativeAdCommentModel) {
            // Ad rows are bound by the placer of their section and skip the params built below.
            NativeAdsPlacer adPlacer = isReplyPosition(position) ? repliesAdPlacer : commentsAdPlacer;
            NativeAdCommentModel nativeAdModel = (NativeAdCommentModel) comment;
            if (adPlacer != null) {
                adPlacer.bindNativeAd(((AdViewHolder) holder), position, nativeAdModel.getAdRecyclerPosition(), shouldFade);
            }
            return;
        }

        Object adapterItem;
        boolean highlightNew;
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_REPLY:
                // A reply is highlighted only on the row right after fadedPosition, and only while
                // a highlight is pending.
                highlightNew = position == fadedPosition + 1 && highlightPending;
                adapterItem = new ReplyHolderParams(isOwn, highlightNew, showComment, isSelected, shouldFade, isFaded, isOPMessage, isLastReply, contentId);
                break;
            case VIEW_TYPE_DELETED:
                adapterItem = new DeletedCommentHolderParams(isRepliesEnd, isLastReply, shouldFade);
                highlightNew = false;
                break;
            case VIEW_TYPE_COMMENT:
                boolean opened = isCommentOpened(position);
                // A top-level comment is highlighted only at the first non-top index, where
                // addNewComment inserts.
                highlightNew = position == getFirstNonTopIndex() && highlightPending;
                adapterItem = new CommentHolderParams(isOwn, highlightNew, showComment, isSelected, shouldFade, isFaded, isOPMessage, isRepliesEnd, opened, updatedRepliesNumber, true, contentId);
                break;
            default:
                throw new IllegalArgumentException("Unsupported viewType=" + getItemViewType(position));
        }

        RecyclerViewBaseHolder baseHolder = (RecyclerViewBaseHolder) holder;
        baseHolder.bind(new GenericAdapterItem<>(adapterItem), position);

        if (holder.getItemViewType() == VIEW_TYPE_COMMENT || holder.getItemViewType() == VIEW_TYPE_REPLY) {
            // The show-comment effect plays once: the animator is taken so stopAnimations can
            // cancel it, and the id is cleared so later binds do not replay it.
            if (showComment) {
                if (holder instanceof CommonCommentHolder) {
                    animator = ((CommonCommentHolder) holder).getAnimator();
                }
                showCommentId = null;
            }
            // Clearing the flag after the first highlighted bind stops rebinds from highlighting
            // again.
            if (highlightNew) {
                setHighlightPending(false);
            }
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Returning true makes RecyclerView recycle the holder even if its view still has
        // transient state, such as a running animation.
        return true;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        //Stop a running item animation before the holder is reused
        if (holder instanceof CommentHolderHorizontalFeed) {
            CommentHolderHorizontalFeed commentHolder = (CommentHolderHorizontalFeed) holder;
            commentHolder.getCommentBaloonLayout().clearAnimation();
        }
        if (holder instanceof BaseCommentHolder) {
            BaseCommentHolder baseCommentHolder = (BaseCommentHolder) holder;
            baseCommentHolder.unbind();
        }

        if (holder instanceof NativeAdViewHolder) {
            // The placer is picked by the holder's current position; a holder with no position,
            // -1, goes to the comments placer.
            if (isReplyPosition(holder.getAdapterPosition())) {
                repliesAdPlacer.onViewRecycled(((NativeAdViewHolder) holder));
            } else {
                commentsAdPlacer.onViewRecycled(((NativeAdViewHolder) holder));
            }
        }

        super.onViewRecycled(holder);
    }

    @Nullable
    public Comment getOpenedComment() {
        // Null when nothing is opened; otherwise the comment at openedPosition, which is its
        // commentsFeed index.
        if (getPositionOfOpenedComment() < 0) {
            return null;
        }

        return getComment(getPositionOfOpenedComment());
    }

    public int getPositionOfOpenedComment() {
        return openedPosition;
    }

    public int getPositionOfRepliesEnd() {
        return repliesEndPosition;
    }

    public boolean hasCommentOpened() {
        return openedPosition != -1;
    }

    public boolean hasChildReplies(Comment comment) {
        // A reply has children only if a loaded reply names it as parent; a top-level comment
        // relies on its replies count.
        if (comment.is_reply) {
            for (Comment reply : repliesFeed.getList()) {
                if (comment.id.equals(reply.parent_comm_id)) {
                    return true;
                }
            }
        } else {
            return comment.num.replies > 0;
        }
        return false;
    }

    @Override
    public void attachNativeAdPlacer(@NonNull NativeAdsPlacer commentsAdPlacer) {
        this.commentsAdPlacer = commentsAdPlacer;
        commentsAdPlacer.attachAdapterHelper(new AdPlacerAdapterHelper<Comment>() {
            @Override
            public int getAdPositionForAdapterPosition(int position) {
                Assert.fail("Don't implemented yet");
                return 0;
            }

            @Override
            public boolean isAdItem(int adapterPosition) {
                Assert.fail("Don't implemented yet");
                return false;
            }

            @NonNull
            @Override
            public List<Comment> getTargetItemsSource() {
                // Ad indexes for this placer are commentsFeed indexes passed straight to the
                // adapter, which is valid because canPlaceAds allows ads only when nothing is
                // opened and no headers are shown.
                return getCommentsFeed().getList();
            }

            @Override
            public void notifyItemChanged(int index) {
                NewCommentsAdapter.this.notifyItemChanged(index);
            }

            @Override
            public void notifyItemInserted(int position) {
                NewCommentsAdapter.this.notifyItemInserted(position);
            }

            @Override
            public int minSizeForInsertion() {
                return 0;
            }

            @Override
            public boolean canPlaceAds() {
                return shouldPlaceAd();
            }

            @Override
            public boolean shouldDropLast() {
                return false;
            }

            @Override
            public int findFirstVisibleItemPosition() {
                // Returns -1 when there is no layout manager.
                return getLayoutManager() != null ? getLayoutManager().findFirstVisibleItemPosition() : -1;
            }

            @Override
            public int findLastVisibleItemPosition() {
                return getLayoutManager() != null ? getLayoutManager().findLastVisibleItemPosition() : -1;
            }
        });
    }

    @Override
    public void attachRepliesPlacer(@NonNull NativeAdsPlacer<Comment> repliesPlacer) {
        this.repliesAdPlacer = repliesPlacer;
        repliesAdPlacer.attachAdapterHelper(new AdPlacerAdapterHelper<Comment>() {

            @Override
            public int getAdPositionForAdapterPosition(int position) {
                Assert.fail("Don't implemented yet");
                return 0;
            }

            @Override
            public boolean isAdItem(int adapterPosition) {
                Assert.fail("Don't implemented yet");
                return false;
            }

            @NonNull
            @Override
            public List<Comment> getTargetItemsSource() {
                return getRepliesTargetItems();
            }

            @Override
            public void notifyItemChanged(int index) {
                // Reply indexes from this placer are shifted below the opened comment before
                // notifying. Example: opened 2, index 1 gives row 4.
                NewCommentsAdapter.this.notifyItemChanged(toAdapterPosition(index));
            }

            @Override
            public void notifyItemInserted(int position) {
                // The reply range and headers grow before the insert is announced, so getComment
                // already covers the new row when RecyclerView queries it.
                NewCommentsAdapter.this.repliesEndPosition++;
                int startingHeaderPosition = repliesEndPosition + 1;
                updateHeaders(openedPosition, startingHeaderPosition);
                NewCommentsAdapter.this.notifyItemInserted(toAdapterPosition(position));
            }

            @Override
            public int minSizeForInsertion() {
                return 3;
            }

            @Override
            public boolean canPlaceAds() {
                return shouldPlaceAdInReplies();
            }

            @Override
            public boolean shouldDropLast() {
                return true;
            }

            @Override
            public int findFirstVisibleItemPosition() {
                int position = getLayoutManager() != null ? getLayoutManager().findFirstVisibleItemPosition() : -1;
                if (position == -1) {
                    return -1;
                }
                // Visible rows are reported as reply indexes, or -1 when the row is not a reply,
                // for example the opened comment or a row below the replies.
                return toReplyIndex(position);
            }

            @Override
            public int findLastVisibleItemPosition() {
                return getLayoutManager() != null ? toReplyIndex(getLayoutManager().findLastVisibleItemPosition()) : -1;
            }
        });
    }

    @NonNull
    public List<Comment> getRepliesTargetItems() {
        return getRepliesFeed().getList();
    }

    public boolean shouldPlaceAd() {
        // Top-level ads are placed only with no comment opened and no headers, the only state
        // where commentsFeed indexes equal adapter positions.
        return openedPosition == -1 && headersPositions.isEmpty();
    }

    public boolean shouldPlaceAdInReplies() {
        // Reply ads need an opened comment with more than 3 loaded replies.
        return openedPosition != -1 && getRepliesFeed().size() > 3;
    }
}
