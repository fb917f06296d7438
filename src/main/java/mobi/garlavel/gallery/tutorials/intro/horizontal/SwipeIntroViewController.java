/*
 * Shows a swipe intro overlay: it inflates a layout into the container from the provider, loops a
 * Lottie animation once its composition loads, and lets the user swipe the slogan away or tap to
 * dismiss. show binds the views and reports visible to listeners. hide slides the slogan off, and
 * startFadeOut then fades the whole view. HideAnimationListener's end handler hides the views and
 * calls reset, which cancels animators, removes and unbinds the view and sets hidden. The hidden
 * flag stops the fade-out and cleanup after reset, and visible is the state reported to listeners.
 */
package mobi.garlavel.gallery.tutorials.intro.horizontal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.americasbestpics.R;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import analytics.DebugEventNames;
import mobi.garlavel.analytics.inner.InnerEventsTracker;

import animations.ViewAnimator;

import mobi.garlavel.view.OnSwipeTouchListener;

import intro.IntroContainerProvider;
import intro.IntroVisibilityListener;

import tutorial.IntroCallback;
import tutorial.IntroController;

import co.milavia.bricks.extras.utils.ViewUtils;

public class SwipeIntroViewController implements IntroController {

    private final IntroContainerProvider rootProvider;
    private final IntroCallback callback;
    private final InnerEventsTracker eventTracker;

    /**
     * Copy-on-write, so a listener may add or remove listeners while notifyVisibility iterates;
     * adding the same listener twice keeps one entry.
     */
    private final Set<IntroVisibilityListener> swipeListeners = new CopyOnWriteArraySet<>();

    /**
     * Assigned by ButterKnife.bind in show and nulled by unbind in reset, so they hold views only
     * while an intro is shown.
     */
    @BindView(R.id.introAnimation) protected LottieAnimationView introAnimation;
    @BindView(R.id.introSloganLayout) protected View introSloganLayout;
    @BindView(R.id.tvIntroSlogan) protected TextView tvIntroSlogan;
    @BindView(R.id.introContentLayout) protected View introContentLayout;

    @Nullable
    private View contentView;
    @Nullable
    private Unbinder binding;
    /**
     * Holds the content fade-out animator started in startFadeOut, so reset can cancel it.
     */
    @Nullable
    private ViewPropertyAnimator showAnimator;
    @Nullable
    private ViewPropertyAnimator hideAnimator;
    /**
     * show sets this false and reset sets it true. Late animation callbacks check it and return
     * early.
     */
    private boolean hidden = false;
    /**
     * Changed only through notifyVisibility, so listeners hear every change.
     */
    private boolean visible;

    public SwipeIntroViewController(IntroContainerProvider rootProvider, IntroCallback callback, DebugEventNames debugEventNames) {
        this.rootProvider = rootProvider;
        this.callback = callback;
        eventTracker = debugEventNames.getTracker();
    }

    /**
     * Reports hidden first; notifyVisibility skips this when the end handler already reported it.
     * The view is removed from its parent before unbind nulls the bound fields.
     */
    private void reset() {
        notifyVisibility(false);
        ViewAnimator.cancel(hideAnimator);
        hideAnimator = null;
        ViewAnimator.cancel(showAnimator);
        showAnimator = null;

        if (binding != null) {
            ViewUtils.removeFromParent(contentView);
            binding.unbind();
            binding = null;
        }
        contentView = null;
        hidden = true;
    }

    /**
     * The callback runs even when hide returns early because the intro is no longer visible.
     */
    private void dismiss() {
        hide();
        callback.onDismissed();
    }

    /**
     * Runs as the end action of the slogan slide. A repeat count of 0 stops the infinite loop that
     * show set.
     */
    private void startFadeOut() {
        if (hidden) {
            return;
        }
        introAnimation.setRepeatCount(0);
        introAnimation.i();
        introAnimation.clearAnimation();
        showAnimator = ViewAnimator.fadeOut(contentView, new HideAnimationListener());
    }

    /**
     * Loading is asynchronous, so the composition is applied only if the intro is still visible
     * when it arrives.
     */
    private void onCompositionLoaded(LottieComposition composition) {
        if (isVisible()) {
            introContentLayout.setVisibility(View.VISIBLE);
            introAnimation.setComposition(composition);
            introAnimation.s();
        }
    }

    /**
     * Only a real change reaches listeners, so repeated calls with the same value are silent.
     */
    private void notifyVisibility(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            for (IntroVisibilityListener listener : swipeListeners) {
                if (listener != null) {
                    listener.onVisibilityChanged(visible);
                }
            }
        }
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void show(@NonNull Context context) {
        hidden = false;
        eventTracker.trackIntroShown("swipe_to_smile");
        // The container must be a ViewGroup, because the inflated view is added to it directly.
        ViewGroup parent = (ViewGroup) rootProvider.getContainer();

        // Inflating against the parent without attaching gives the view the parent's layout
        // params; addView then attaches it.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_intro, parent, false);
        parent.addView(contentView);

        binding = ButterKnife.bind(this, contentView);
        tvIntroSlogan.setText(R.string.intro_slogan_top_2);
        contentView.setOnTouchListener(new SwipeTouchListener(context));
        contentView.setVisibility(View.VISIBLE);

        introAnimation.setRepeatCount(ValueAnimator.INFINITE);
        introAnimation.setRepeatMode(ValueAnimator.RESTART);

        // Visible becomes true before the async load starts, so onCompositionLoaded sees
        // isVisible() true unless the intro was hidden in between.
        notifyVisibility(true);

        LottieCompositionFactory.fromRawRes(contentView.getContext(), R.raw.intro).addListener(this::onCompositionLoaded);
    }

    @Override
    public void addVisibilityListener(@NonNull IntroVisibilityListener listener) {
        swipeListeners.add(listener);
    }

    @Override
    public void removeVisibilityListener(@NonNull IntroVisibilityListener listener) {
        swipeListeners.remove(listener);
    }

    @Override
    public void hide() {
        // visible stays true until the fade-out ends, so this guard only stops hide after that
        // cleanup.
        if (!visible) {
            return;
        }

        // With the touch listener gone, later touches cannot start a swipe or call dismiss again.
        contentView.setOnTouchListener(null);

        AnimatorListenerAdapter animationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the reference stops reset from cancelling an animator that has already
                // finished.
                hideAnimator = null;
            }
        };
        // Gets the slogan's current x and its negated width: a 300px slogan at x 0 is passed 0 and
        // -300, with alphas 1f and 0f.
        hideAnimator = ViewAnimator.slideAndFade(introSloganLayout,
                200,
                animationListener,
                introSloganLayout.getX(),
                -introSloganLayout.getWidth(),
                1f,
                0f
        );

        // Chains the whole-content fade-out to run after the slogan slide ends.
        hideAnimator.withEndAction(this::startFadeOut);
    }

    /**
     * Keeps per-gesture state: each ACTION_DOWN resets the cancel flag and captures the offset and
     * width.
     */
    private class SwipeTouchListener extends OnSwipeTouchListener {
        int sloganWidth = 0;
        float startOffset = 0;
        boolean isSwipeCanceled = false;

        public SwipeTouchListener(Context c) {
            super(c);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // super runs first, so a swipe or tap it recognizes on this event has already set
            // isSwipeCanceled when ACTION_UP is handled below.
            boolean result = super.onTouch(v, event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isSwipeCanceled = false;
                    // Stores the slogan's offset from the finger, so the slogan keeps that gap as
                    // the finger moves: slogan x 0 and finger rawX 400 give -400.
                    startOffset = introSloganLayout.getX() - event.getRawX();
                    sloganWidth = introSloganLayout.getWidth();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The slogan follows the finger only to the left and fades out as it leaves
                    float newX = startOffset + event.getRawX();
                    // Continuing the example with width 300, the finger at 250 gives newX -150,
                    // ratio -0.5 and alpha 0.5. A finger right of 400 makes newX positive, which
                    // clamps x to 0 with alpha 1.
                    float offsetRatio = newX / sloganWidth;
                    float newAlpha = 1f + (newX >= 0 ? 0 : offsetRatio);
                    introSloganLayout.animate().x(Math.min(newX, 0)).alpha(newAlpha).setDuration(0).start();
                    introAnimation.animate().alpha(newAlpha).setDuration(0).start();
                    break;
                case MotionEvent.ACTION_UP:
                    // After a swipe or tap the slogan is not snapped back, so the hide animation
                    // continues from where the finger left it.
                    if (!isSwipeCanceled) {
                        // Duration 0 snaps the slogan and animation back to their start at once.
                        introSloganLayout.animate().x(0).alpha(1f).setDuration(0).start();
                        introAnimation.animate().alpha(1f).setDuration(0).start();
                    }
                    break;
            }

            return result;
        }

        @Override
        public boolean onSwipe() {
            // Marks the gesture handled before dismiss so ACTION_UP leaves the slogan where it is.
            isSwipeCanceled = true;
            dismiss();
            return false;
        }

        @Override
        public void onTap() {
            isSwipeCanceled = true;
            dismiss();
        }
    }

    /**
     * Runs when the whole-content fade-out ends. It skips work if reset already ran, hides both
     * layouts, reports hidden, then calls reset.
     */
    class HideAnimationListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            if (hidden) {
                return;
            }
            contentView.setVisibility(View.GONE);
            introContentLayout.setVisibility(View.GONE);
            notifyVisibility(false);
            showAnimator = null;
            reset();
        }
    }

}
