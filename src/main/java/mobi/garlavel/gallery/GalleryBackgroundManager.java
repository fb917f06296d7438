/*
 * Keeps a gallery container view's background in step with paging. It listens for pager scroll and
 * page transform notifications and builds a two-layer LayerDrawable from the backgrounds of two
 * adjacent items, using black where an item has none. It then cross-fades the layers as the page
 * offset changes. onCreate registers the listeners and stores the container view, and onDestroy
 * reverses both. Code that touches the view assumes it runs between those two calls. Scroll state
 * changes decide when the drawable is rebuilt. setVisibility separately shows or hides the
 * container, with an optional fade.
 */
package mobi.garlavel.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import app.gallery2.ScrollDirection;
import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.util.AnimationUtils;

@GalleryScope
public class GalleryBackgroundManager {
    /**
     * Caps each layer's alpha at about 25 of 255, so the background stays faint.
     */
    private static final float BACKGROUND_ALPHA = 0.1f;
    public final PageTransformListener pageTransformListener = new PageTransformHandler();
    public final PagerScrollNotifier scrollNotifier;
    public final PageTransformNotifier transformNotifier;
    public final ScrollListener scrollListener = new ScrollListener();
    /**
     * The current two-layer background. It is null while no drag background applies, and
     * onPageTransform then ignores transforms.
     */
    @Nullable public LayerDrawable backgroundDrawable;
    @Nullable public View containerView;
    @Nullable public ViewPropertyAnimator visibilityAnimator;
    public final VisibilityAnimatorListener fadeListener;
    public final GalleryItemBackgroundProvider backgroundProvider;
    public final GalleryItemsProvider itemsProvider;
    /**
     * Index of the centred page. The scroll listener updates it, and it picks the layers when a
     * drag starts.
     */
    public int currentPage = 0;
    public ScrollState scrollState;
    /**
     * The fraction used by applyLayerAlphas. A value of 1.0 puts layer 0 at its capped opacity and
     * makes layer 1 fully transparent.
     */
    public float pageOffset = 1.0f;
    /**
     * The last requested visibility. setVisibility compares against it so that repeated requests
     * do nothing.
     */
    public boolean visible;
    public final ColorDrawable blackDrawable;

    @Inject
    public GalleryBackgroundManager(PagerScrollNotifier scrollNotifier, PageTransformNotifier transformNotifier, Context context, GalleryItemBackgroundProvider backgroundProvider, GalleryItemsProvider itemsProvider) {
        this.scrollNotifier = scrollNotifier;
        this.transformNotifier = transformNotifier;
        this.backgroundProvider = backgroundProvider;
        this.itemsProvider = itemsProvider;
        fadeListener = new VisibilityAnimatorListener();
        // Used as a layer whenever an item has no background drawable of its own.
        blackDrawable = new ColorDrawable();
        blackDrawable.setColor(context.getColor(R.color.black));
        // Starting at INACTIVE means an initial INACTIVE notification is dropped, and only a
        // change to ACTIVE causes work.
        scrollState = ScrollState.INACTIVE;
    }

    // Cross-fades the two background layers according to the page offset.
    public static void applyLayerAlphas(float pageOffset, LayerDrawable drawable) {
        //noinspection ConstantConditions
        drawable.getDrawable(0).setAlpha((int) (Math.abs(pageOffset) * 255 * BACKGROUND_ALPHA));
        // Math.abs makes negative offsets behave like positive ones. For example, offset 0.25
        // gives layer 0 alpha (int)(0.25*25.5)=6 and layer 1 alpha (int)(0.75*25.5)=19. The two
        // alphas always sum to about 25, so the combined strength stays steady during the fade.
        drawable.getDrawable(1).setAlpha((int) ((1 - Math.abs(pageOffset)) * 255 * BACKGROUND_ALPHA));
    }

    /**
     * Layer 0 holds firstPosition's background and layer 1 holds secondPosition's. A null from the
     * provider becomes the black drawable, so the result always has exactly two layers.
     */
    public final LayerDrawable createLayerDrawable(int firstPosition, int secondPosition) {
        Drawable firstDrawable = backgroundProvider.getDrawableByPosition(firstPosition);
        Drawable secondDrawable = backgroundProvider.getDrawableByPosition(secondPosition);
        Drawable[] drawables = new Drawable[]{firstDrawable == null ? blackDrawable : firstDrawable, secondDrawable == null ? blackDrawable : secondDrawable};
        return new LayerDrawable(drawables);
    }

    /**
     * Registers both listeners and keeps the view. The background and visibility methods use
     * containerView without null checks, so they work only after this call and before onDestroy.
     */
    public void onCreate(View containerView) {
        scrollNotifier.registerListener(scrollListener);
        transformNotifier.registerListener(pageTransformListener);
        this.containerView = containerView;
    }

    /**
     * The listeners are unregistered before the view is dropped, so no further pager notification
     * reaches this manager.
     */
    public void onDestroy() {
        scrollNotifier.unregisterListener(scrollListener);
        transformNotifier.unregisterListener(pageTransformListener);
        AnimationUtils.cancel(visibilityAnimator);
        containerView = null;
        visibilityAnimator = null;
    }

    /**
     * Number of items currently held by the gallery items data. It is used to stop a forward drag
     * from the last page.
     */
    public final int getItemCount() {
        GalleryAdapterItemsContainer container = itemsProvider.getItemsData().getGalleryItems().getValue();
        return container.getContent().size();
    }

    /**
     * Rebuilds the background when a drag starts. backgroundDrawable is cleared first, so after
     * each early return transforms are ignored and the view keeps its previous background. For
     * example, a forward drag from page 3 of 10 layers pages 3 and 4, and a backward drag from
     * page 3 layers pages 2 and 3.
     */
    public final void computeDragBackground() {
        ScrollDirection direction = scrollNotifier.getScrollDirection();
        backgroundDrawable = null;
        if (direction == ScrollDirection.UNKNOWN) {
            return;
        }
        // There is no page before the first one.
        if (direction == ScrollDirection.BACKWARD && currentPage == 0) {
            return;
        }
        boolean forward = direction == ScrollDirection.FORWARD;
        // This catches a drag forward from the last page. With an empty list, getItemCount() - 1
        // is -1, so every forward drag also returns here.
        if (forward && currentPage >= getItemCount() - 1) {
            return;
        }

        int beginningIndex = forward ? currentPage : currentPage - 1;
        int endIndex = forward ? currentPage + 1 : currentPage;
        backgroundDrawable = createLayerDrawable(beginningIndex, endIndex);
        // pageOffset here is whatever the last transform or reset left behind. After
        // resetBackgroundForPage that is 1.0.
        applyLayerAlphas(pageOffset, backgroundDrawable);
        //noinspection ConstantConditions
        containerView.setBackground(backgroundDrawable);
    }

    /**
     * Setting the offset to 1.0 shows only layer 0, the background of position, at its capped
     * opacity. Layer 1 holds position + 1.
     */
    public final void resetBackgroundForPage(int position) {
        pageOffset = 1.0f;
        backgroundDrawable = createLayerDrawable(position, position + 1);
        applyLayerAlphas(pageOffset, backgroundDrawable);
        //noinspection ConstantConditions
        containerView.setBackground(backgroundDrawable);
    }

    public final void applyVisibility(boolean visible) {
        //noinspection ConstantConditions
        containerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests for the state already set are ignored. Any running fade is cancelled before a new
     * one starts. With animation, the view is made VISIBLE first so that both fades are seen, and
     * fadeListener applies the final VISIBLE or GONE when the fade ends. Without animation the
     * change happens at once.
     */
    public void setVisibility(boolean visible, boolean useAnimation) {
        if (this.visible == visible) {
            return;
        }
        AnimationUtils.cancel(visibilityAnimator);
        visibilityAnimator = null;
        this.visible = visible;
        //noinspection ConstantConditions
        if (useAnimation) {
            containerView.setVisibility(View.VISIBLE);
            if (visible) {
                // One listener instance is shared by every fade, so its target must be set before
                // each animation starts.
                fadeListener.setTargetVisible(true);
                visibilityAnimator = AnimationUtils.animateFadeInJavaCompat(containerView, fadeListener);
            } else {
                fadeListener.setTargetVisible(false);
                visibilityAnimator = AnimationUtils.animateFadeOutJavaCompat(containerView, fadeListener);
            }
        } else {
            applyVisibility(visible);
        }
    }

    public class PageTransformHandler implements PageTransformListener {

        @Override
        public void onPageTransform(View page, float position) {
            // Transforms matter only while a drag background exists.
            if (backgroundDrawable == null) {
                return;
            }
            // Only positions strictly between 0 and 1 update the offset. A settled page at 0, or a
            // page with a negative position, leaves the offset unchanged.
            if (position > 0.0f && position < 1.0f) {
                pageOffset = position;
                applyLayerAlphas(pageOffset, backgroundDrawable);
            }
        }
    }

    public class ScrollListener implements PagerScrollListener {

        @Override
        public void onCentralPageChanged(int oldPosition, int newPosition) {
            // computeDragBackground chooses its layers from this index.
            currentPage = newPosition;
        }

        @Override
        public void onScrollStateChanged(ScrollState scrollState, int oldPage, int newPage) {
            // Repeated notifications of the same state are dropped, so a drag background is built
            // once per drag.
            if (GalleryBackgroundManager.this.scrollState == scrollState) {
                return;
            }
            GalleryBackgroundManager.this.scrollState = scrollState;
            if (scrollState == ScrollState.ACTIVE) {
                computeDragBackground();
            } else if (scrollState == ScrollState.INACTIVE) {
                // When scrolling settles, the background shows only the settled page's layer,
                // wherever the drag left the offset.
                resetBackgroundForPage(newPage);
                if (oldPage != newPage) {
                    GalleryBackgroundManager.this.backgroundDrawable = createLayerDrawable(newPage, newPage + 1);
                    applyLayerAlphas(pageOffset, GalleryBackgroundManager.this.backgroundDrawable);
                    //noinspection ConstantConditions
                    containerView.setBackground(GalleryBackgroundManager.this.backgroundDrawable);
                }
            }
        }
    }

    /**
     * Applies the target visibility when a fade ends, so a fade-out finishes with the view GONE.
     */
    public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
        public boolean targetVisible;

        public void setTargetVisible(boolean targetVisible) {
            this.targetVisible = targetVisible;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            applyVisibility(targetVisible);
        }
    }
}
