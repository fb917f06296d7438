/*
 * Slides the gallery content view up or down by a height read from a ConsentScreenState, hides or
 * shows the messenger toolbar to match, and reports each move to a listener. attach stores the
 * search field, the listener and the height source, and registers a one-shot pre-draw hook that
 * grows the content view. move must come after attach because it reads the height source. detach
 * removes the hook, stops tracked animations and drops the references.
 */
package mobi.garlavel.messenger.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewKt;

import co.milavia.bricks.extras.animation.AnimationsManager;

import javax.inject.Inject;

import kotlin.Unit;

import app.requests.search.ConsentScreenState;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public class SearchFieldAnimationController {

    private final MessengerToolbarHelper toolbarHelper;
    private final GalleryViewProvider galleryViewProvider;

    @Nullable
    private View searchField;
    @Nullable
    private ConsentScreenState heightProvider;
    @Nullable
    private OneShotPreDrawListener preDrawListener;
    @Nullable
    private OnMoveLayoutListener moveLayoutListener;

    private final AnimationsManager animationsManager;

    @Inject
    public SearchFieldAnimationController(MessengerToolbarHelper toolbarHelper, GalleryViewProvider galleryViewProvider) {
        this.toolbarHelper = toolbarHelper;
        this.galleryViewProvider = galleryViewProvider;
        this.animationsManager = new AnimationsManager();
    }

    /**
     * Adds the extra height to the current height and reserves the same amount as bottom padding.
     * For example, a height of 1000 with an extra 120 gives a layout height of 1120 and 120 bottom
     * padding.
     */
    private Unit adjustViewHeight(View view) {
        int viewHeight = view.getHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = viewHeight + heightProvider.getHeight();
        view.setPadding(0, 0, 0, heightProvider.getHeight());
        return Unit.INSTANCE;
    }

    public void attach(View searchField, OnMoveLayoutListener moveLayoutListener, ConsentScreenState heightProvider) {
        this.searchField = searchField;
        this.moveLayoutListener = moveLayoutListener;
        this.heightProvider = heightProvider;

        // Runs adjustViewHeight once, just before the content view's next draw, when its height is
        // known.
        preDrawListener = ViewKt.doOnPreDraw(galleryViewProvider.getContentView(), this::adjustViewHeight);
    }

    public void detach() {
        if (preDrawListener != null) {
            preDrawListener.removeListener();
        }

        animationsManager.clear();

        if (searchField != null) {
            searchField.setOnFocusChangeListener(null);
        }

        searchField = null;
        moveLayoutListener = null;
        heightProvider = null;
    }

    /**
     * Any value other than LAYOUT_SHIFTING_DIRECTION_UP is handled as a downward move.
     */
    public void move(int layoutShiftingDirection) {
        View view = galleryViewProvider.getContentView();

        if (layoutShiftingDirection == LAYOUT_SHIFTING_DIRECTION_UP) {
            int translationY = -heightProvider.getHeight();
            // The duration is twice the height in milliseconds, so 120 px gives 240 ms. The
            // toolbar hides only after the slide ends.
            ViewPropertyAnimator animator = view.animate()
                    .setDuration((long) (heightProvider.getHeight() * 2f))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            toolbarHelper.hide();
                        }
                    })
                    .translationY(translationY);

            animationsManager.add(animator);

            // The padding is dropped at once, while the slide is only just starting.
            view.setPadding(0, 0, 0, 0);
        } else {
            // The toolbar is shown before the slide back starts, and the bottom padding returns
            // only when the slide ends.
            toolbarHelper.show();

            ViewPropertyAnimator animator = view.animate()
                    .setDuration((long) (heightProvider.getHeight() * 2f))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setPadding(0, 0, 0, heightProvider.getHeight());
                        }
                    })
                    .translationY(0);

            animationsManager.add(animator);
        }

        // The listener is told right after the animation is started, not when it ends.
        if (moveLayoutListener != null) {
            moveLayoutListener.onMove(layoutShiftingDirection);
        }
    }

    public static final int LAYOUT_SHIFTING_DIRECTION_UP = 0;
    public static final int LAYOUT_SHIFTING_DIRECTION_DOWN = 1;

    public interface OnMoveLayoutListener {
        void onMove(int direction);
    }
}
