/*
 * Animates the adding and removing of main menu rows. For each holder it inflates an AnimatorSet,
 * targets the item view, and reports start and finish back through the BaseItemAnimator dispatch
 * methods. Adds use the resource passed to the constructor and are staggered by item id; removes
 * use a fixed resource and start with no delay. setAddStartAlpha hides the view first, and the add
 * listener makes it visible when the animation begins. Each listener's end callback drops the
 * holder from its running list and tells the base class which animation type finished.
 */
package mobi.garlavel.main.menu;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.AnimatorRes;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.R;
import mobi.garlavel.gallery.common.BaseItemAnimator;

/**
 * Item animator for the main menu items
 */
public class MainMenuItemAnimator extends BaseItemAnimator {

    /**
     * Animator resource for add animations only; removes always load main_menu_item_remove_anim
     * instead.
     */
    @AnimatorRes
    private final int animatorResId;

    public MainMenuItemAnimator(@AnimatorRes int animatorResId) {
        this.animatorResId = animatorResId;
    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // The holder is recorded as running before start, and AddAnimatorListener.onAnimationEnd
        // removes it again.
        mAddAnimations.add(holder);
        // The resource's root must be a set: the cast throws ClassCastException if it inflates to
        // some other Animator type.
        AnimatorSet animation = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), animatorResId);
        animation.setTarget(view);
        animation.setDuration(getAddDuration());
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Stagger is itemId × 10 + 20 ms, so item id 3 waits 50 ms. Without stable ids getItemId
        // returns NO_ID (-1), which gives 10 ms for every row.
        animation.setStartDelay((int) (holder.getItemId() * 10) + 20);
        animation.addListener(new AddAnimatorListener(holder));
        animation.start();

    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        mRemoveAnimations.add(holder);
        // No start delay is set, so every removal begins at once, whatever the row's position.
        AnimatorSet animation = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.main_menu_item_remove_anim);
        animation.setTarget(view);
        animation.setDuration(getRemoveDuration());
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.addListener(new RemoveAnimatorListener(holder));
        animation.start();
    }

    /**
     * The view begins transparent and invisible so it doesn't flash before its delayed add
     * animation starts; AddAnimatorListener.onAnimationStart makes it visible again.
     */
    @Override
    protected void setAddStartAlpha(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.setAlpha(0f);
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Listener to the animator performing
     */
    private class AddAnimatorListener extends AnimatorListenerAdapter {

        RecyclerView.ViewHolder holder;

        public AddAnimatorListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationEnd(Animator valueAnimator) {
            // The set's listeners are detached first, then the holder is reported finished,
            // dropped from mAddAnimations, and the base class is told an ADD completed.
            valueAnimator.removeAllListeners();
            dispatchAddFinished(holder);
            mAddAnimations.remove(holder);
            onAnimationFinished(BaseItemAnimator.AnimationType.ADD);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            holder.itemView.setVisibility(View.VISIBLE);
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Platform animators call onAnimationEnd after a cancel, so the cleanup there still
            // runs; this only forces the view fully opaque so a cancelled fade can't leave it
            // partly transparent.
            holder.itemView.setAlpha(1);
        }
    }

    /**
     * Listener to the animator performing
     */
    private class RemoveAnimatorListener extends AnimatorListenerAdapter {

        RecyclerView.ViewHolder holder;

        public RemoveAnimatorListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationEnd(Animator valueAnimator) {
            valueAnimator.removeAllListeners();
            dispatchRemoveFinished(holder);
            mRemoveAnimations.remove(holder);
            // The base class is told a REMOVE completed only after the holder has left
            // mRemoveAnimations.
            onAnimationFinished(BaseItemAnimator.AnimationType.REMOVE);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            holder.itemView.setVisibility(View.VISIBLE);
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            holder.itemView.setAlpha(1);
        }
    }
}
