/*
 * Shows a swipe-to-dismiss intro over the gallery content view and tears it down again. show()
 * inflates and binds the layout, tracks the view, installs a touch listener and loads a Lottie
 * animation asynchronously. A left swipe or a tap runs finishIntro, which triggers a chain: hide()
 * slides the slogan out, then fadeOut fades the whole view, then destroyViews removes and unbinds
 * it. Visibility changes reach registered VisibilityListener callbacks through setOverlayVisible.
 * The dismissed flag stops animation callbacks that arrive after teardown from using views that
 * are gone.
 */
package mobi.garlavel.gallery.tutorials.intro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import co.milavia.bricks.extras.utils.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.americasbestpics.R;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryViewProvider;
import app.gallery2.VisibilityListener;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.view.OnSwipeTouchListener;

public class SwipeIntroViewController implements IntroViewController {
    public static final String EVENT_SWIPE_TO_SMILE = "swipe_to_smile";

    @Nullable
    private View introView;

    /**
     * Both animators are kept so destroyViews can cancel whichever is still running. Each is
     * cleared once its animation ends.
     */
    @Nullable
    private ViewPropertyAnimator sloganAnimator;
    @Nullable
    private ViewPropertyAnimator fadeAnimator;

    @Nullable
    private Unbinder unbinder;

    @BindView(R.id.introAnimation)
    protected LottieAnimationView introAnimation;
    @BindView(R.id.introSloganLayout)
    protected View introSloganLayout;
    @BindView(R.id.tvIntroSlogan)
    protected TextView tvIntroSlogan;
    @BindView(R.id.introContentLayout)
    protected View introContentLayout;

    /**
     * In a copy-on-write set, duplicate adds are ignored and notification iterates a snapshot. A
     * listener may therefore add or remove callbacks while it is being notified.
     */
    private final Set<VisibilityListener> callbacks = new CopyOnWriteArraySet<>();
    private final GalleryViewProvider galleryViewProvider;
    private final IntroManager introManager;
    private final InnerEventsTracker eventsTracker;

    /**
     * setOverlayVisible changes this with listener notification; setShown changes it without any.
     */
    private boolean shown;
    /**
     * Set true by destroyViews and reset by show(). fadeOut and its end callback return early
     * while it is true.
     */
    private boolean dismissed = false;

    @Inject
    public SwipeIntroViewController(GalleryViewProvider galleryViewProvider, IntroManager introManager, InnerAnalytic analytic) {
        this.galleryViewProvider = galleryViewProvider;
        this.introManager = introManager;
        this.eventsTracker = analytic.innerEvents();
    }

    /**
     * Notifies listeners of hiding only if the overlay is still shown, then cancels both
     * animators. It detaches and unbinds the view only when a binding exists, so repeated teardown
     * leaves the views alone.
     */
    private void destroyViews() {
        setOverlayVisible(false);
        AnimationUtils.cancel(sloganAnimator);
        sloganAnimator = null;
        AnimationUtils.cancel(fadeAnimator);
        fadeAnimator = null;

        if (unbinder != null) {
            ViewUtils.removeFromParent(introView);
            unbinder.unbind();
            unbinder = null;
        }
        introView = null;
        dismissed = true;
    }

    /**
     * Shared end of the swipe and tap gestures. introManager is told right away that the intro was
     * shown, while hide() only starts animations that finish later.
     */
    private void finishIntro() {
        hide();
        introManager.onIntroShown();
    }

    private void fadeOut() {
        if (dismissed) {
            return;
        }

        introAnimation.setRepeatCount(0);
        introAnimation.cancelAnimation();
        introAnimation.clearAnimation();
        this.fadeAnimator = AnimationUtils.animateFadeOutJavaCompat(introView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // introView is null after destroyViews, so this check guards the view calls below
                // if teardown happened first.
                if (dismissed) {
                    return;
                }
                introView.setVisibility(View.GONE);
                introContentLayout.setVisibility(View.GONE);
                setOverlayVisible(false);
                fadeAnimator = null;
                destroyViews();
            }
        });
    }

    /**
     * Runs when the asynchronous Lottie load completes. If the overlay was hidden before loading
     * finished, nothing is played.
     */
    private void playIntroAnimation(LottieComposition composition) {
        if (!isShown()) {
            return;
        }

        introContentLayout.setVisibility(View.VISIBLE);
        introAnimation.setComposition(composition);
        introAnimation.playAnimation();
    }

    /**
     * Listeners hear only real transitions: passing the current value changes nothing and notifies
     * nobody. Null entries in the set are skipped.
     */
    private void setOverlayVisible(boolean visible) {
        if (shown != visible) {
            shown = visible;

            for (VisibilityListener callback : callbacks) {
                if (callback != null) {
                    callback.onVisibilityChanged(visible);
                }
            }
        }
    }

    @Override
    public void addIntroCallback(@NonNull VisibilityListener callback) {
        callbacks.add(callback);
    }

    @Override
    public void hide() {
        // Returns early when not shown. The touch listener is removed next, so later gestures
        // cannot start a second slide-out.
        if (!shown) {
            return;
        }
        introView.setOnTouchListener(null);
        sloganAnimator = AnimationUtils.animateSlidingFadeOut(introSloganLayout, 200, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                sloganAnimator = null;
            }
        }, introSloganLayout.getX(), -introSloganLayout.getWidth(), 1f, 0f);
        // fadeOut runs only after the slogan animation ends, so slide-out and fade play one after
        // the other rather than together.
        sloganAnimator.withEndAction(this::fadeOut);
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public void removeIntroCallback(@NonNull VisibilityListener callback) {
        callbacks.remove(callback);
    }

    @Override
    public void setShown(boolean shown) {
        // Sets the flag directly with no callbacks. A later setOverlayVisible with the same value
        // then notifies nobody.
        this.shown = shown;
    }

    @Override
    public void show(@NonNull Context context) {
        dismissed = false;
        eventsTracker.trackOnboardingViewed(EVENT_SWIPE_TO_SMILE);

        // The content view is cast to ViewGroup, so the provider must return one. The layout is
        // inflated against it for layout params and attached explicitly on the following line.
        ViewGroup viewGroup = (ViewGroup) galleryViewProvider.getContentView();

        introView = LayoutInflater.from(context).inflate(mobi.garlavel.R.layout.layout_intro, viewGroup, false);
        viewGroup.addView(introView);

        unbinder = ButterKnife.bind(this, introView);

        tvIntroSlogan.setText(mobi.garlavel.R.string.intro_slogan_top_2);
        introView.setOnTouchListener(new SwipeSloganTouchListener(context));
        introView.setVisibility(View.VISIBLE);

        introAnimation.setRepeatCount(LottieDrawable.INFINITE);
        introAnimation.setRepeatMode(LottieDrawable.RESTART);

        setOverlayVisible(true);

        // playIntroAnimation checks isShown() because the intro may be hidden before the
        // composition arrives.
        LottieCompositionFactory.fromRawRes(introView.getContext(), mobi.garlavel.R.raw.intro)
                .addListener(this::playIntroAnimation);
    }

    private class SwipeSloganTouchListener extends OnSwipeTouchListener {
        /**
         * startX is the offset between the slogan's x and the finger's raw x at touch-down, so
         * that raw x + startX keeps the slogan under the same point of the finger.
         */
        float startX;
        boolean swiped;
        int sloganWidth;

        public SwipeSloganTouchListener(Context context) {
            super(context);
        }

        @Override
        public boolean onSwipeLeft() {
            swiped = true;
            finishIntro();
            return false;
        }

        @Override
        public void onTap() {
            finishIntro();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean result = super.onTouch(v, event);
            float alpha;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    swiped = false;
                    startX = introSloganLayout.getX() - event.getRawX();
                    sloganWidth = introSloganLayout.getWidth();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: with the slogan at x 0, touching down at raw x 300 gives startX
                    // -300. Moving to raw x 150 gives nextX -150, and with a width of 300 alpha is
                    // 1 + (-150 / 300) = 0.5. Dragging right gives nextX above 0, so x stays
                    // clamped at 0 and alpha at 1.
                    float nextX = event.getRawX() + startX;
                    // fade out proportionally to how far the slogan is dragged to the left
                    alpha = 1f + (nextX < 0f ? nextX / sloganWidth : 0);
                    introSloganLayout.animate()
                            .x(Math.min(nextX, 0))
                            .alpha(alpha)
                            .setDuration(0)
                            .start();
                    introAnimation.animate()
                            .alpha(alpha)
                            .setDuration(0)
                            .start();
                    break;
                case MotionEvent.ACTION_UP:
                    // When the gesture was not marked as a left swipe, the drag is undone
                    // instantly, restoring x 0 and full opacity.
                    if (!swiped) {
                        introSloganLayout.animate()
                                .x(0f)
                                .alpha(1f)
                                .setDuration(0)
                                .start();
                        introAnimation.animate()
                                .alpha(1f)
                                .setDuration(0)
                                .start();
                    }
                    break;
            }

            return result;
        }
    }
}
