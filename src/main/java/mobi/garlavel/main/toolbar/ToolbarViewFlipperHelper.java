/*
 * Flips a toolbar between a main view and a secondary view. The outgoing view slides off and fades
 * to 0 while the incoming one slides in and fades up to the current toolbar alpha. currentState
 * tracks MAIN, SECONDARY or IN_BETWEEN. A flip requested while the helper is not in the matching
 * starting state is stored in pendingState and replayed from the end callback of the running hide
 * animation. Instances come only from create(), whose Builder writes straight into the helper, and
 * destroy() cancels animations and drops every view reference.
 */
package mobi.garlavel.main.toolbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import mobi.garlavel.util.AnimationUtils;

public class ToolbarViewFlipperHelper {
    private View mainView;
    private View secondaryView;
    private View toolbar;

    /**
     * Stays 0 unless set through the Builder, which gives flips of zero duration.
     */
    private int animationDuration = 0;

    private float toolbarAlpha = 1;

    private enum FlipState {
        MAIN,
        SECONDARY,
        IN_BETWEEN,
    }

    private FlipState currentState = FlipState.MAIN;
    /**
     * Holds at most one queued flip, and a newer request overwrites an older one.
     */
    private FlipState pendingState;

    private ToolbarViewFlipperHelper() {}

    /**
     * An inner, non-static class, so each setter writes into the helper that created it, and
     * build() returns that same object rather than a copy.
     */
    public class Builder {
        private Builder() {}

        public Builder setMainView(View mainView) {
            ToolbarViewFlipperHelper.this.mainView = mainView;
            return this;
        }

        public Builder setSecondaryView(View secondaryView) {
            ToolbarViewFlipperHelper.this.secondaryView = secondaryView;
            return this;
        }

        public Builder setToolbar(View toolbar) {
            ToolbarViewFlipperHelper.this.toolbar = toolbar;
            return this;
        }

        public Builder setAnimationDuration(int animationDuration) {
            ToolbarViewFlipperHelper.this.animationDuration = animationDuration;
            return this;
        }

        public ToolbarViewFlipperHelper build() {
            return ToolbarViewFlipperHelper.this;
        }
    }

    public static Builder create() {
        return new ToolbarViewFlipperHelper().new Builder();
    }

    /**
     * Example: if a pending MAIN is replayed just after the helper reaches MAIN, twistToMainView
     * stores MAIN again, and the line after the switch clears it, so that request is dropped.
     */
    private void applyPendingFlip() {
        if (pendingState != null) {
            switch (pendingState) {
                case MAIN:
                    twistToMainView();
                    break;
                case SECONDARY:
                    twistToSecondaryView();
                    break;
            }
        }
        pendingState = null;
    }

    /**
     * Measured while translationY is 0, so getY is the layout top. A top of 10 and a height of 40
     * give -50, which places the view's bottom edge at its parent's top.
     */
    private float getMainHiddenOffset() {
        return -mainView.getY() - mainView.getHeight();
    }

    /**
     * With a toolbar height of 56 and a secondary top of 8, this gives 48, which moves the view's
     * top down to the toolbar's height.
     */
    private float getSecondaryHiddenOffset() {
        return toolbar.getHeight() - secondaryView.getY();
    }

    public void destroy() {
        if (secondaryView != null) {
            AnimationUtils.cancel(secondaryView.animate());
        }
        if (mainView != null) {
            AnimationUtils.cancel(mainView.animate());
        }
        toolbar = null;
        mainView = null;
        secondaryView = null;
    }

    /**
     * This also changes the hidden view, but that view stays INVISIBLE, and the next flip resets
     * its alpha to 0 before fading it in.
     */
    public void setToolbarAlpha(float toolbarAlpha) {
        this.toolbarAlpha = toolbarAlpha;
        if (mainView != null) {
            mainView.setAlpha(toolbarAlpha);
        }
        if (secondaryView != null) {
            secondaryView.setAlpha(toolbarAlpha);
        }
    }

    /**
     * Flips secondary view back to main in an animated manner
     */
    public void twistToMainView() {
        if (currentState != FlipState.SECONDARY) {
            pendingState = FlipState.MAIN;
            return;
        }
        // Set before any animation starts, so calls made during the flip are queued instead of
        // starting over it.
        currentState = FlipState.IN_BETWEEN;
        if (mainView != null) {
            mainView.setTranslationY(getMainHiddenOffset());
            mainView.setAlpha(0);
            mainView.setVisibility(View.VISIBLE);
            // setListener(null) clears a hide listener that an earlier flip left on this view's
            // animator, since animate() returns the same animator each time.
            mainView.animate()
                    .translationY(0).alpha(toolbarAlpha).setDuration(animationDuration).setListener(null);
        }
        if (secondaryView != null) {
            secondaryView.setTranslationY(0);
            secondaryView.setAlpha(toolbarAlpha);
            secondaryView.animate()
                    .translationY(getSecondaryHiddenOffset()).alpha(0).setDuration(animationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            // Resetting the translation keeps later offset measurements based on
                            // the layout position, and the state changes only here, after the hide
                            // animation ends.
                            secondaryView.setTranslationY(0);
                            secondaryView.setVisibility(View.INVISIBLE);
                            currentState = FlipState.MAIN;
                            applyPendingFlip();
                        }
                    });
        } else {
            // With no secondary view there is no end callback, so the state settles at once.
            currentState = FlipState.MAIN;
        }
    }

    /**
     * Flips main view to secondary in an animated manner
     */
    public void twistToSecondaryView() {
        if (currentState != FlipState.MAIN) {
            pendingState = FlipState.SECONDARY;
            return;
        }
        currentState = FlipState.IN_BETWEEN;
        if (secondaryView != null) {
            secondaryView.setTranslationY(getSecondaryHiddenOffset());
            secondaryView.setAlpha(0);
            secondaryView.setVisibility(View.VISIBLE);
            secondaryView.animate()
                    .translationY(0).alpha(toolbarAlpha).setDuration(animationDuration).setListener(null);
        }
        if (mainView != null) {
            mainView.setTranslationY(0);
            mainView.setAlpha(toolbarAlpha);
            mainView.animate()
                    .translationY(getMainHiddenOffset()).alpha(0).setDuration(animationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            mainView.setTranslationY(0);
                            mainView.setVisibility(View.INVISIBLE);
                            currentState = FlipState.SECONDARY;
                            applyPendingFlip();
                        }
                    });
        } else {
            currentState = FlipState.SECONDARY;
        }
    }
}
