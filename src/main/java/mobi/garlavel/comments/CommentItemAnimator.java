/*
 * Drives RecyclerView item animations for comment rows on top of a base animator that owns the
 * tracking lists (mAddAnimations, mChangeAnimations, mMoveAnimations, mRemoveAnimations). Every
 * animation started here adds its holder to the matching list before starting, and on end removes
 * it and calls dispatchFinishedIfIdle with its type. Adds fade in from the alpha 0 set in
 * setAddStartAlpha. Change and move get custom motion only when the holder is an
 * AnimatedCommentViewHolder whose params report isAddedByUser; other holders use the base
 * behaviour. Removal gets a custom fade-and-shrink only when setRemoveAnimationPending(true) was
 * called first, and that flag is consumed by the next removal animated.
 */
package mobi.garlavel.comments;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.garlavel.gallery.common.BaseItemAnimator;
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams;
import app.comments.ui.AnimatedCommentViewHolder;

public class CommentItemAnimator extends BaseItemAnimator {
    /**
     * Optional callback; in this class only onAnimationsFinished is invoked, once for each holder
     * whose removal finishes.
     */
    @Nullable
    private CommentItemAnimator.AnimationListener listener;
    /**
     * One-shot flag: set from outside, cleared by the first animateRemoveImpl call that sees it,
     * so only one removal per arming gets the custom animation.
     */
    private boolean removeAnimationPending;

    public CommentItemAnimator(@Nullable CommentItemAnimator.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        // Runs the base handling first, then notifies the listener; with three rows removed in one
        // pass the listener fires three times, not once.
        super.onRemoveFinished(item);
        if (this.listener != null) {
            this.listener.onAnimationsFinished();
        }

    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder item) {
        // Fades from the alpha 0 set in setAddStartAlpha up to 1 with an accelerate-decelerate
        // curve; the holder stays in mAddAnimations until AddAnimatorListener's end handler
        // removes it.
        View view = item.itemView;
        ViewPropertyAnimator animation = view.animate();
        this.mAddAnimations.add(item);
        // The listener is built with this.new because it is an inner class that calls back into
        // this animator's dispatch methods and tracking lists.
        animation.alpha(1.0F).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(this.new AddAnimatorListener(item, animation));
        animation.setDuration(getAddDuration());
        animation.start();
    }

    @Override
    protected void animateChangeImpl(final ChangeInfo changeInfo) {
        // Only comment holders get the custom paths; anything else falls through to the base
        // change animation at the end.
        if (changeInfo.newHolder instanceof AnimatedCommentViewHolder) {
            // Assumes every AnimatedCommentViewHolder carries a CommonCommentHolderParams; any other params
            // type fails the cast.
            CommonCommentHolderParams params = (CommonCommentHolderParams)((AnimatedCommentViewHolder)changeInfo.newHolder).getParams();
            // User-added rows grow in from below while the old view fades out; other comment rows
            // slide the old view while keeping it fully opaque.
            if (params.isAddedByUser()) {
                // The new view starts at 80% width and is animated back to scaleX 1 below.
                changeInfo.newHolder.itemView.setScaleX((float) 0.8);
                final View oldItemView = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
                final View itemView = changeInfo.newHolder == null ? null : changeInfo.newHolder.itemView;
                if (oldItemView != null) {
                    // The 3000 ms set here is replaced by getChangeDuration() before start, so the
                    // change duration is what actually runs.
                    ViewPropertyAnimator oldViewAnim = oldItemView.animate().setDuration(3000L);
                    // Tracked before start so the holder counts as running until onAnimationEnd
                    // removes it.
                    this.mChangeAnimations.add(changeInfo.oldHolder);
                    // Slides the old view by the layout delta; for example fromY 100 and toY 300
                    // move it down 200 px while it fades to alpha 0.
                    oldViewAnim.translationX((float) (changeInfo.toX - changeInfo.fromX));
                    oldViewAnim.translationY((float) (changeInfo.toY - changeInfo.fromY));
                    oldViewAnim.setDuration(this.getChangeDuration()).alpha(0.0F).setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            CommentItemAnimator.this.dispatchChangeStarting(changeInfo.oldHolder, true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // view.animate() returns the same animator for a view each time, so
                            // the listener is cleared first or it would fire again for the view's
                            // next animation.
                            oldViewAnim.setListener(null);
                            // Resets alpha and translation so the old view is in its default state
                            // if the holder is reused.
                            oldItemView.setAlpha(1.0F);
                            oldItemView.setTranslationX(0.0F);
                            oldItemView.setTranslationY(0.0F);
                            CommentItemAnimator.this.dispatchChangeFinished(changeInfo.oldHolder, true);
                            CommentItemAnimator.this.mChangeAnimations.remove(changeInfo.oldHolder);
                            CommentItemAnimator.this.dispatchFinishedIfIdle(AnimationType.CHANGE);
                        }
                    }).start();
                }

                if (itemView != null) {
                    ViewPropertyAnimator newViewAnimation = itemView.animate();
                    this.mChangeAnimations.add(changeInfo.newHolder);
                    // Pushes the new view down by its own measured height before animating back to
                    // 0; with a 120 px row it starts 120 px below its slot and slides up.
                    itemView.setTranslationY((float)changeInfo.newHolder.itemView.getMeasuredHeight());
                    newViewAnimation.translationX(0.0F).translationY(0.0F).setDuration(this.getChangeDuration()).alpha((float)1).scaleX((float)1).setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            CommentItemAnimator.this.dispatchChangeStarting(changeInfo.newHolder, false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            newViewAnimation.setListener(null);
                            // Only alpha is reset; translation and scaleX have already reached 0
                            // and 1 through the animation itself.
                            itemView.setAlpha(1.0F);
                            CommentItemAnimator.this.dispatchChangeFinished(changeInfo.newHolder, false);
                            CommentItemAnimator.this.mChangeAnimations.remove(changeInfo.newHolder);
                            CommentItemAnimator.this.dispatchFinishedIfIdle(AnimationType.CHANGE);
                        }
                    }).start();
                }
            } else {
                // newHolder is known to be non-null here from the instanceof check above, so only
                // oldHolder is null-checked.
                final View oldItemView = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
                final View itemView = changeInfo.newHolder.itemView;
                if (oldItemView != null) {
                    ViewPropertyAnimator oldViewAnim = oldItemView.animate().setDuration(this.getChangeDuration());
                    this.mChangeAnimations.add(changeInfo.oldHolder);
                    oldViewAnim.translationX((float) (changeInfo.toX - changeInfo.fromX));
                    oldViewAnim.translationY((float) (changeInfo.toY - changeInfo.fromY));
                    oldViewAnim.setDuration(this.getChangeDuration());
                    // Unlike the user-added branch, the old view animates to alpha 1, so it stays
                    // visible while it slides.
                    oldViewAnim.alpha(1.0F).setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            CommentItemAnimator.this.dispatchChangeStarting(changeInfo.oldHolder, true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            oldViewAnim.setListener(null);
                            oldItemView.setAlpha(1.0F);
                            oldItemView.setTranslationX(0.0F);
                            oldItemView.setTranslationY(0.0F);
                            CommentItemAnimator.this.dispatchChangeFinished(changeInfo.oldHolder, true);
                            CommentItemAnimator.this.mChangeAnimations.remove(changeInfo.oldHolder);
                            CommentItemAnimator.this.dispatchFinishedIfIdle(AnimationType.CHANGE);
                        }
                    }).start();
                }

                if (itemView != null) {
                    ViewPropertyAnimator newViewAnimation = itemView.animate();
                    this.mChangeAnimations.add(changeInfo.newHolder);
                    newViewAnimation.translationX(0.0F).translationY(0.0F).setDuration(this.getChangeDuration()).alpha((float)1).setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            CommentItemAnimator.this.dispatchChangeStarting(changeInfo.newHolder, false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            newViewAnimation.setListener(null);
                            // Resets alpha and translation so a cancelled run does not leave the
                            // view offset or faded.
                            itemView.setAlpha(1.0F);
                            itemView.setTranslationX(0.0F);
                            itemView.setTranslationY(0.0F);
                            CommentItemAnimator.this.dispatchChangeFinished(changeInfo.newHolder, false);
                            CommentItemAnimator.this.mChangeAnimations.remove(changeInfo.newHolder);
                            CommentItemAnimator.this.dispatchFinishedIfIdle(AnimationType.CHANGE);
                        }
                    }).start();
                }
            }
        } else {
            // Non-comment holders keep the base change animation.
            super.animateChangeImpl(changeInfo);
        }

    }

    @Override
    protected void animateMoveImpl(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Only user-added comment rows get the custom move; every other holder goes to the base
        // implementation at the end.
        if (holder instanceof AnimatedCommentViewHolder) {
            CommonCommentHolderParams params = (CommonCommentHolderParams)((AnimatedCommentViewHolder)holder).getParams();
            if (params.isAddedByUser()) {
                final View view = holder.itemView;
                // Each axis is animated only if its delta is non-zero; for fromY 0 and toY 150,
                // only translationY is animated to 0 and translationX is left alone.
                int deltaX = toX - fromX;
                int deltaY = toY - fromY;
                ViewPropertyAnimator animation = view.animate();
                if (deltaX != 0) {
                    animation.translationX(0.0F);
                }

                if (deltaY != 0) {
                    animation.translationY(0.0F);
                }

                this.mMoveAnimations.add(holder);
                // The deltas are passed on so a cancel resets only the axes that were being
                // animated.
                animation.setDuration(this.getMoveDuration()).setListener(this.new MoveAnimatorListener(holder, animation, deltaX, deltaY));
                animation.start();
                // Returns so the base move does not also run for this holder.
                return;
            }
        }

        super.animateMoveImpl(holder, fromX, fromY, toX, toY);
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        // The flag is cleared before animating, so the next removal goes to the base
        // implementation unless the flag is armed again.
        if (this.removeAnimationPending) {
            this.removeAnimationPending = false;
            View view = holder.itemView;
            ViewPropertyAnimator animation = view.animate();
            // Fades out, shrinks to 80% width and drops 20 px; the end handler restores alpha,
            // scaleX and translationY for reuse.
            this.mRemoveAnimations.add(holder);
            // Fades out, shrinks to 80% width and drops 20 px; the end handler restores alpha,
            // scaleX and translationY for reuse.
            animation.setDuration(this.getRemoveDuration()).alpha(0.0F).scaleX((float) 0.8).translationY(20.0F).setListener(new VpaListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    CommentItemAnimator.this.dispatchRemoveStarting(holder);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Detaches the listener from the per-view animator before the reset so a later
                    // animation on the same view does not trigger these callbacks.
                    animation.setListener(null);
                    view.setAlpha(1.0F);
                    view.setScaleX(1.0F);
                    view.setTranslationY(0.0F);
                    CommentItemAnimator.this.dispatchRemoveFinished(holder);
                    CommentItemAnimator.this.mRemoveAnimations.remove(holder);
                    CommentItemAnimator.this.dispatchFinishedIfIdle(AnimationType.REMOVE);
                }
            }).start();
        } else {
            super.animateRemoveImpl(holder);
        }
    }

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Always true, so RecyclerView may keep the same holder for an updated item whatever the
        // payloads are.
        return true;
    }

    @Override
    protected void setAddStartAlpha(RecyclerView.ViewHolder item) {
        // Sets the pivot to the view centre before the fade starts; with integer division a 301 px
        // wide view gets pivotX 150.
        View view = item.itemView;
        view.setPivotX((float)(view.getMeasuredWidth() / 2));
        view.setPivotY((float)(view.getMeasuredHeight() / 2));
        // Alpha 0 is the starting point that animateAddImpl fades up to 1.
        view.setAlpha(0.0F);
    }

    /**
     * Arms the one-shot custom removal; call it before the removal is dispatched to the animator.
     */
    public void setRemoveAnimationPending(boolean removeAnimationPending) {
        this.removeAnimationPending = removeAnimationPending;
    }

    /**
     * Callback handed to the constructor; only onAnimationsFinished is called from this class.
     */
    public interface AnimationListener {
        void onAnimationsFinished();

        void onItemAnimating(boolean animating);
    }

    /**
     * Keeps the holder and its animator so the end handler can detach itself and clear the
     * holder's tracking entry.
     */
    private class AddAnimatorListener extends VpaListenerAdapter {
        RecyclerView.ViewHolder holder;
        ViewPropertyAnimator animator;

        public AddAnimatorListener(RecyclerView.ViewHolder holder, ViewPropertyAnimator animator) {
            this.holder = holder;
            this.animator = animator;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // A cancelled fade-in would leave the row partly transparent, so alpha is forced to 1.
            this.holder.itemView.setAlpha(1.0F);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Clears the listener, reports the add finished, drops the holder from mAddAnimations,
            // then checks whether all add animations are done.
            this.animator.setListener(null);
            CommentItemAnimator.this.dispatchAddFinished(this.holder);
            CommentItemAnimator.this.mAddAnimations.remove(this.holder);
            CommentItemAnimator.this.dispatchFinishedIfIdle(AnimationType.ADD);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            CommentItemAnimator.this.dispatchAddStarting(this.holder);
        }
    }

    /**
     * The stored deltas record which axes this move animates.
     */
    private class MoveAnimatorListener extends VpaListenerAdapter {
        RecyclerView.ViewHolder holder;
        ViewPropertyAnimator animator;
        int deltaX;
        int deltaY;

        public MoveAnimatorListener(RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, int deltaX, int deltaY) {
            this.holder = holder;
            this.animator = animator;
            this.deltaX = deltaX;
            this.deltaY = deltaY;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // On cancel only the axes that had a non-zero delta are snapped to 0, which matches
            // the axes animateMoveImpl animated.
            if (this.deltaX != 0) {
                this.holder.itemView.setTranslationX(0.0F);
            }

            if (this.deltaY != 0) {
                this.holder.itemView.setTranslationY(0.0F);
            }

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Clears the listener, reports the move finished, drops the holder from
            // mMoveAnimations, then checks whether all move animations are done.
            this.animator.setListener(null);
            CommentItemAnimator.this.dispatchMoveFinished(this.holder);
            CommentItemAnimator.this.mMoveAnimations.remove(this.holder);
            CommentItemAnimator.this.dispatchFinishedIfIdle(AnimationType.MOVE);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            CommentItemAnimator.this.dispatchMoveStarting(this.holder);
        }
    }
}
