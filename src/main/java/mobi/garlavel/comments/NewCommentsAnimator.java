/*
 * RecyclerView item animator for the comments list that customizes adds, removes, moves and
 * changes on top of BaseItemAnimator. Added items fade in from alpha 0. Moves and changes get
 * their own animation only for holders whose params mark the comment as added by the user; other
 * holders fall back to the base class. A removal fades, shrinks and drops only when
 * setManuallyDeleting(true) came just before, and the first removal consumes that flag. Each
 * custom animation registers its holder in the base class's pending lists; its end handler resets
 * the view, dispatches the finish event, unregisters the holder and calls dispatchFinishedIfIdle.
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

import mobi.garlavel.comments.holders.CommonCommentHolder;
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams;
import mobi.garlavel.gallery.common.BaseItemAnimator;

public class NewCommentsAnimator extends BaseItemAnimator {

    /**
     * Notified after each finished removal; may be null.
     */
    @Nullable
    private OnAnimationFinishedListener finishedListener;
    /**
     * One-shot switch: set by setManuallyDeleting and cleared by the next animateRemoveImpl.
     */
    private boolean manuallyDeleting;

    public NewCommentsAnimator(@Nullable OnAnimationFinishedListener finishedListener) {
        this.finishedListener = finishedListener;
    }

    /**
     * Returning true makes RecyclerView keep the same ViewHolder for an item change instead of
     * supplying a second holder to animate between.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        return true;
    }

    /**
     * Runs before the add animation. It centers the pivot so scaling happens from the middle (a
     * width of 301 gives pivotX 150, since integer division drops the half). It also hides the
     * view so animateAddImpl can fade it up to 1.
     */
    @Override
    protected void setAddStartAlpha(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setPivotX(viewHolder.itemView.getMeasuredWidth() / 2);
        viewHolder.itemView.setPivotY(viewHolder.itemView.getMeasuredHeight() / 2);
        viewHolder.itemView.setAlpha(0);
    }

    /**
     * Lets the base class finish its own bookkeeping first, then tells the listener; this runs
     * once per removed item.
     */
    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        super.onRemoveFinished(item);
        if (finishedListener != null) {
            finishedListener.onRemoveAnimationFinished();
        }
    }

    /**
     * The holder is registered before the animation starts, so dispatchFinishedIfIdle counts it as
     * running until AddAnimationListener removes it.
     */
    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        final ViewPropertyAnimator animation = view.animate();
        mAddAnimations.add(holder);
        animation.alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AddAnimationListener(holder, animation));
        animation.setDuration(getAddDuration());
        animation.start();
    }

    @Override
    protected void animateMoveImpl(final RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {

        // The cast assumes every CommonCommentHolder carries CommonCommentHolderParams; any other
        // params type would throw ClassCastException.
        boolean isCommentAddedByUser = holder instanceof CommonCommentHolder
                && ((CommonCommentHolderParams) ((CommonCommentHolder) holder).getParams()).isAddedByUser();
        if (isCommentAddedByUser) {
            final View view = holder.itemView;
            final int deltaX = toX - fromX;
            final int deltaY = toY - fromY;

            final ViewPropertyAnimator animation = view.animate();
            // Only the axes that moved are animated back to translation 0, e.g. fromY 100 and toY
            // 300 give deltaY 200, so only translationY animates. The deltas go to the listener so
            // a cancel resets the same axes.
            if (deltaX != 0) animation.translationX(0);
            if (deltaY != 0) animation.translationY(0);

            mMoveAnimations.add(holder);
            animation.setDuration(getMoveDuration()).setListener(new MoveAnimationListener(holder, animation, deltaX, deltaY));
            animation.start();
        } else {
            super.animateMoveImpl(holder, fromX, fromY, toX, toY);
        }
    }

    @Override
    protected void animateChangeImpl(final ChangeInfo changeInfo) {

        // The new holder decides which branch runs; oldHolder may be null, and each branch checks
        // for that.
        RecyclerView.ViewHolder holder = changeInfo.newHolder;

        if (holder instanceof CommonCommentHolder) {
            final boolean isCommentAddedByUser = ((CommonCommentHolderParams) ((CommonCommentHolder) holder).getParams()).isAddedByUser();

            if (isCommentAddedByUser) {
                // User-added comments start at 80 percent width and one item height lower, then
                // slide up and grow to full size.
                changeInfo.newHolder.itemView.setScaleX(0.8f);

                final View view = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
                final View newView = changeInfo.newHolder == null ? null : changeInfo.newHolder.itemView;
                if (view != null) {
                    final ViewPropertyAnimator oldViewAnim = view.animate().setDuration(3000);

                    mChangeAnimations.add(changeInfo.oldHolder);
                    // The old view travels the full from-to offset while fading to 0.
                    oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
                    oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
                    oldViewAnim.setDuration(getChangeDuration());
                    oldViewAnim.alpha(0).setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            dispatchChangeStarting(changeInfo.oldHolder, true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Each view has a single ViewPropertyAnimator, so the listener is
                            // cleared to stop it firing for later animations on the same view.
                            oldViewAnim.setListener(null);
                            // Restores alpha and translation, because a recycled view would
                            // otherwise show up faded or shifted.
                            view.setAlpha(1);
                            view.setTranslationX(0);
                            view.setTranslationY(0);
                            dispatchChangeFinished(changeInfo.oldHolder, true);
                            mChangeAnimations.remove(changeInfo.oldHolder);
                            dispatchFinishedIfIdle(AnimationType.CHANGE);
                        }
                    }).start();
                }
                if (newView != null) {
                    final ViewPropertyAnimator newViewAnimation = newView.animate();
                    mChangeAnimations.add(changeInfo.newHolder);

                    // Places the new view its own measured height below its slot (120 px for a 120
                    // px item); the animation then brings translation back to 0.
                    newView.setTranslationY(changeInfo.newHolder.itemView.getMeasuredHeight());
                    newViewAnimation.translationX(0).translationY(0).setDuration(getChangeDuration()).
                            alpha(1.f).scaleX(1.f).
                            setListener(new VpaListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    dispatchChangeStarting(changeInfo.newHolder, false);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    newViewAnimation.setListener(null);
                                    newView.setAlpha(1);
                                    newView.setTranslationX(0);
                                    newView.setTranslationY(0);
                                    // The finish is dispatched and the holder removed from
                                    // mChangeAnimations before dispatchFinishedIfIdle runs, so the
                                    // idle check sees this change as done.
                                    dispatchChangeFinished(changeInfo.newHolder, false);
                                    mChangeAnimations.remove(changeInfo.newHolder);
                                    dispatchFinishedIfIdle(AnimationType.CHANGE);
                                }
                            }).start();
                }
            } else {
                // Other comments: the old view slides by the offset at full opacity, and the new
                // view settles at translation 0 and alpha 1 with no scaling.
                final View view = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
                // newHolder passed the instanceof check above, so it is non-null here.
                final View newView = changeInfo.newHolder.itemView;

                if (view != null) {
                    final ViewPropertyAnimator oldViewAnim = view.animate().setDuration(getChangeDuration());
                    mChangeAnimations.add(changeInfo.oldHolder);
                    oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
                    oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
                    oldViewAnim.setDuration(getChangeDuration());
                    oldViewAnim.alpha(1.0f).setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            dispatchChangeStarting(changeInfo.oldHolder, true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            oldViewAnim.setListener(null);
                            view.setAlpha(1);
                            view.setTranslationX(0);
                            view.setTranslationY(0);
                            dispatchChangeFinished(changeInfo.oldHolder, true);
                            mChangeAnimations.remove(changeInfo.oldHolder);
                            dispatchFinishedIfIdle(AnimationType.CHANGE);
                        }
                    }).start();
                }
                if (newView != null) {
                    final ViewPropertyAnimator newViewAnimation = newView.animate();
                    mChangeAnimations.add(changeInfo.newHolder);
                    newViewAnimation.translationX(0).translationY(0).setDuration(getChangeDuration()).
                            alpha(1.0f).
                            setListener(new VpaListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    dispatchChangeStarting(changeInfo.newHolder, false);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    newViewAnimation.setListener(null);
                                    newView.setAlpha(1);
                                    newView.setTranslationX(0);
                                    newView.setTranslationY(0);
                                    dispatchChangeFinished(changeInfo.newHolder, false);
                                    mChangeAnimations.remove(changeInfo.newHolder);
                                    dispatchFinishedIfIdle(AnimationType.CHANGE);
                                }
                            }).start();
                }
            }

        } else {
            // Holders that aren't CommonCommentHolder use the base change animation.
            super.animateChangeImpl(changeInfo);
        }
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        // The flag is cleared at once, so only this removal gets the custom effect; later removals
        // use the base animation until the flag is set again.
        if (manuallyDeleting){
            manuallyDeleting = false;
            final View view = holder.itemView;
            final ViewPropertyAnimator animation = view.animate();
            mRemoveAnimations.add(holder);
            // Fades to 0, narrows to 80 percent width and drops 20 px over the remove duration.
            animation.setDuration(getRemoveDuration()).
                    alpha(0).
                    scaleX(0.8f).
                    translationY(20).
                    setListener(new VpaListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            dispatchRemoveStarting(holder);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            animation.setListener(null);
                            // Undoes alpha, scale and translation so the recycled view comes back
                            // looking normal.
                            view.setAlpha(1);
                            view.setScaleX(1);
                            view.setTranslationY(0);
                            dispatchRemoveFinished(holder);
                            mRemoveAnimations.remove(holder);
                            dispatchFinishedIfIdle(AnimationType.REMOVE);
                        }
                    }).start();
        } else {
            super.animateRemoveImpl(holder);
        }
    }

    /**
     * Must be called before the adapter's removal is dispatched; the flag then applies only to the
     * next item removed.
     */
    public void setManuallyDeleting(boolean manuallyDeleting) {
        this.manuallyDeleting = manuallyDeleting;
    }

    public interface OnAnimationFinishedListener {
        /**
         * Calling after removing each item from RecycleView
         */
        void onRemoveAnimationFinished();

        void setAreCommentsDeleted(boolean areCommentsDeleted);
    }

    /**
     * Keeps the holder and its animator so the end handler can clear the listener and report the
     * right item.
     */
    private class AddAnimationListener extends VpaListenerAdapter {
        RecyclerView.ViewHolder holder;
        ViewPropertyAnimator animator;

        public AddAnimationListener(RecyclerView.ViewHolder holder, ViewPropertyAnimator animator) {
            this.holder = holder;
            this.animator = animator;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            dispatchAddStarting(holder);
        }

        /**
         * A cancelled fade would leave the item partly transparent, so alpha is forced to 1; the
         * end callback still follows and does the bookkeeping.
         */
        @Override
        public void onAnimationCancel(Animator animator) {
            holder.itemView.setAlpha(1);

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            this.animator.setListener(null);
            dispatchAddFinished(holder);
            mAddAnimations.remove(holder);
            dispatchFinishedIfIdle(AnimationType.ADD);
        }
    }

    private class MoveAnimationListener extends VpaListenerAdapter {
        RecyclerView.ViewHolder holder;
        ViewPropertyAnimator animator;
        int deltaX;
        int deltaY;

        public MoveAnimationListener(RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, int deltaX, int deltaY) {
            this.holder = holder;
            this.animator = animator;
            this.deltaX = deltaX;
            this.deltaY = deltaY;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            dispatchMoveStarting(holder);
        }

        /**
         * Resets only the axes that moved, matching what animateMoveImpl animated.
         */
        @Override
        public void onAnimationCancel(Animator animator) {
            if (deltaX != 0) {
                holder.itemView.setTranslationX(0);
            }
            if (deltaY != 0) {
                holder.itemView.setTranslationY(0);
            }
        }

        /**
         * Clears the listener, reports the move, unregisters the holder and then calls
         * dispatchFinishedIfIdle for MOVE.
         */
        @Override
        public void onAnimationEnd(Animator animator) {
            this.animator.setListener(null);
            dispatchMoveFinished(holder);
            mMoveAnimations.remove(holder);
            dispatchFinishedIfIdle(AnimationType.MOVE);
        }
    }
}
