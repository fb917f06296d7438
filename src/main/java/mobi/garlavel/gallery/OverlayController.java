/*
 * Tracks how far the action bar and the bottom panel overlay the gallery content, plus two bit
 * flags, and reports changes through OverlayListener. init must run first with the root view: it
 * binds views and dimensions, creates the initial decoration State and wires the glider's slide
 * effect, so that slides and hide/show events set the action bar overlay. It also starts listening
 * for content layout. Callers then report content bounds and zoom or fullscreen state, and
 * OverlayState recomputes decorations from the item and flags, calling onFitUI only when overlay
 * presence changes. destroy detaches listeners, restores the system UI and silences fit
 * notifications until init runs again.
 */
package mobi.garlavel.gallery;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewext.SafeLayoutChangeListener;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.extras.glider.effects.SlideEffect;
import co.milavia.bricks.extras.uihelper.SystemUiHelper;
import co.milavia.bricks.utils.view.OneShotLayoutChangeListenerWrapperKt;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.decorations.State;

import org.jetbrains.annotations.NotNull;

/**
 * Contains and manage logic of overlays(action bar, bottom panel etc) and their
 * visibility.
 */

@GalleryScope
public class OverlayController {
	/**
	 * Layout listener wrapped with oneShot; it is added in init and removed in destroy.
	 */
	private final View.OnLayoutChangeListener layoutChangeListener = OneShotLayoutChangeListenerWrapperKt.oneShot(new ContentLayoutListener());
	/**
	 * Holds the bit flags and the current decoration State shared by the zoom, fullscreen and
	 * bottom-panel methods.
	 */
	private final OverlayState overlayState = new OverlayState();
	private final Activity activity;
	@Nullable
	private OverlayListener listener;
	@Nullable
	private View contentView;
	@Nullable
	private SystemUiHelper systemUiHelper;
	@BindInt(R.integer.animation_duration_300)
	int mAnimationDuration;
	@BindDimen(R.dimen.actionBarHeight)
	int mActionBarSize;
	@BindView(com.americasbestpics.R.id.bottomPanel)
	View mBottomPanel;
	@BindView(com.americasbestpics.R.id.bottomPanelLayout)
	View mBottomPanelLayout;
	@BindView(com.americasbestpics.R.id.bottomPanelBackground)
	View mBottomPanelBackground;
	@BindDimen(R.dimen.gallery_bottom_panel_height)
	int mBottomPanelSize;
	@BindView(com.americasbestpics.R.id.glider)
	Glider mGlider;
	@Nullable
	private AnimatorSet overlayAnimator;
	/**
	 * Last content bounds reported, kept so the layout listener can apply them again once the
	 * content view is attached.
	 */
	@Nullable
	private Rect contentRect;
	/**
	 * Stays false until the content view has been laid out while attached; before that, content
	 * bounds are stored but the bottom panel state is not updated.
	 */
	private boolean layoutAttached;
	private int actionBarOverlay;
	private int bottomBarOverlay;
	/**
	 * Set by destroy to suppress onFitUI calls and cleared again by init.
	 */
	private boolean destroyed;

	@Inject
	public OverlayController(Activity activity) {
		this.activity = activity;
	}

	private void cancelOverlayAnimation() {
		if (overlayAnimator != null) {
			overlayAnimator.cancel();
			overlayAnimator = null;
		}
	}

	private int getBottomPanelTop() {
		// Panel top in content coordinates is the panel's Y plus the inner layout's offset, e.g.
		// 1600 + 100 = 1700 px.
		return (int) (mBottomPanel.getY() + mBottomPanelLayout.getY());
	}

	private void onSlideUpdate(float start, float end, float distance) {
		// The action bar overlay is distance minus end, e.g. distance 150 and end 50 give 100; the
		// bottom overlay is kept and start is not used.
		int actionBarOverlap = (int) (distance - end);
		applyOverlay(actionBarOverlap, bottomBarOverlay);
	}

	/**
	 * Sets the bottom panel overlayed flag (2). Then calls the overlay flag listener.
	 *
	 * @param overlayed overlayed flag
	 */
	private void setBottomPanelOverlayed(boolean overlayed) {
		// Returns early when the flag is unchanged, so the listener hears only real transitions.
		if (overlayState.hasFlag(2) == overlayed) return;
		overlayState.setFlag(overlayed, 2);
		if (listener != null) {
			listener.onBottomPanelOverlayed(overlayed);
		}
	}

	/**
	 * Sets overlay values and call listener.
	 *
	 * @param actionBar action bar overlay
	 * @param uKitPanel bottom bar overlay
	 */
	private void applyOverlay(int actionBar, int uKitPanel) {
		// Negative values become 0, e.g. -20 gives 0; the action bar value goes through the
		// overridable clampOverlay while the bottom value is clamped directly.
		actionBarOverlay = clampOverlay(actionBar);
		bottomBarOverlay = Math.max(0, uKitPanel);
		if (listener != null) {
			listener.onSetOverlay(actionBarOverlay, bottomBarOverlay);
		}
	}

	public void handleContentLayoutChange(@NonNull Rect contentRect) {
		if (this.contentRect == null) {
			this.contentRect = new Rect();
		}
		// The bounds are copied into a Rect owned here, so later changes to the caller's Rect
		// don't affect it.
		this.contentRect.set(contentRect);
		if (layoutAttached) {
			// The panel counts as overlayed when the content reaches below its top, e.g. bottom
			// 1800 against panel top 1700 gives true.
			setBottomPanelOverlayed(contentRect.bottom > getBottomPanelTop());
		}
	}

	public boolean isZoomed() {
		return overlayState.hasFlag(1);
	}

	/**
	 * Sets the zoomed flag (1), updates decorations and calls listener.
	 *
	 * @param adapterItem current gallery item
	 * @param zoomed      zoomed state
	 */
	public void setZoomed(GalleryAdapterItem adapterItem, boolean zoomed) {
		if (overlayState.hasFlag(1) == zoomed) return;
		overlayState.setFlag(zoomed, 1);
		// Zoom changes always request an animated decoration update.
		overlayState.updateState(adapterItem, true);
		if (listener != null) {
			listener.onZoomedStateChanged(zoomed);
		}
	}

	public void setFullscreen(GalleryAdapterItem adapterItem, boolean fullscreen, boolean animated) {
		// Fullscreen writes the same flag 2 that marks the bottom panel as overlayed, so it also
		// changes isBottomPanelOverlayed; unlike setZoomed, it neither skips unchanged values nor
		// calls the listener directly.
		overlayState.setFlag(fullscreen, 2);
		overlayState.updateState(adapterItem, animated);
	}

	/**
	 * Updates decorations state for the given item.
	 *
	 * @param itemState    gallery item
	 * @param shouldAnimte animate flag
	 */
	public void updateDecorationsForItem(GalleryAdapterItem itemState, boolean shouldAnimte) {
		overlayState.updateState(itemState, shouldAnimte);
	}

	/**
	 * Cleans up dependencies
	 */
	public void destroy() {
		destroyed = true;

		if (contentView != null) {
			contentView.removeOnLayoutChangeListener(layoutChangeListener);
		}
		cancelOverlayAnimation();
		if (systemUiHelper != null) {
			// The system UI is shown again before the helper is destroyed.
			systemUiHelper.show();
			systemUiHelper.destroy();
			systemUiHelper = null;
		}
		contentView = null;
	}

	/**
	 * Returns stored actionBarOverlay value.
	 *
	 * @return actionBarOverlay value.
	 */
	public int getActionBarOverlay() {
		return actionBarOverlay;
	}

	/**
	 * Returns stored actionBarSize value.
	 *
	 * @return actionBarSize value.
	 */
	public int getActionBarSize() {
		return mActionBarSize;
	}

	/**
	 * Returns stored bottomBarOverlay value.
	 *
	 * @return bottomBarOverlay value.
	 */
	public int getBottomBarOverlay() {
		return bottomBarOverlay;
	}

	public View getBottomPanelBackground() {
		return mBottomPanelBackground;
	}

	/**
	 * Returns bottom panel size.
	 *
	 * @return bottomPanelSize value.
	 */
	public int getBottomPanelSize() {
		return mBottomPanelSize;
	}

	/**
	 * Returns flag overlayed for bottom panel.
	 *
	 * @return overlayed flag value.
	 */
	public boolean isBottomPanelOverlayed() {
		return overlayState.hasFlag(2);
	}

	public boolean isContentCanVerticalScroll() {
		if (contentRect == null) {
			return false;
		}
		// False until content bounds arrive; otherwise true when the content is taller than the
		// panel top, e.g. 1800 > 1700.
		return contentRect.height() > getBottomPanelTop();
	}

	protected int clampOverlay(int overlay) {
		return Math.max(0, overlay);
	}

	public void init(ViewGroup contentView) {
		this.contentView = contentView;
		systemUiHelper = new SystemUiHelper(activity, 0, 0);
		ButterKnife.bind(this, contentView);
		// updateState compares against the existing State, so this initial State must be set
		// first; that is why zoom, fullscreen and decoration updates require init.
		overlayState.state = new State(false);
		SlideEffect slideEffect = new SlideEffect(mGlider);
		slideEffect.setAnimationDuration(mAnimationDuration);
		// Each slide update recomputes the action bar overlay.
		slideEffect.setSlideEffectUpdateListener((start, end, distance) -> onSlideUpdate(start, end, distance));
		mGlider.setGlideEffect(slideEffect);
		mGlider.setVisibilityListener(new Glider.GliderVisibilityChangeListener() {
			@Override
			public void onGliderHidden() {
				// A hidden glider means no action bar overlay, and a shown one restores the full
				// action bar height; the bottom value is kept in both cases.
				applyOverlay(0, bottomBarOverlay);
			}

			@Override
			public void onGliderShown() {
				applyOverlay(mActionBarSize, bottomBarOverlay);
			}

			@Override
			public void onGliderMoving() {
				// NOP
			}
		});

		// Starts with the action bar fully overlaying the content.
		applyOverlay(mActionBarSize, bottomBarOverlay);
		contentView.addOnLayoutChangeListener(layoutChangeListener);

		// Cleared last, so fit notifications resume only after setup.
		destroyed = false;
	}

	public void setListener(OverlayListener listener) {
		this.listener = listener;
	}

	public interface OverlayListener {
		void onSetOverlay(int actionBarOverlay, int bottomPanelOverlay);

		void onFitUI(boolean hasAnimation);

		void onZoomedStateChanged(boolean isZoomed);

		void onBottomPanelOverlayed(boolean overlayed);
	}

	/**
	 * Holds the decoration state and bit flags: 1 - zoomed, 2 - bottom panel overlayed.
	 */
	private class OverlayState {

		private State state;
		private int flags = 0;

		private void notifyFitUi(State oldState, State state, boolean shouldAnimate) {
			if (destroyed) return;
			// Only a change in mHasOverlay triggers onFitUI; other State differences are stored
			// without notifying.
			boolean hasOverlayChanged = oldState.mHasOverlay != state.mHasOverlay;
			if (hasOverlayChanged && listener != null) {
				listener.onFitUI(shouldAnimate);
			}
		}

		public void setFlag(boolean flag, int key) {
			// Sets or clears bits, e.g. flags 3 cleared with key 2 gives 1, and flags 1 set with
			// key 2 gives 3.
			flags = flag ? flags | key : flags & ~key;
		}

		public boolean hasFlag(int key) {
			return (key & flags) != 0;
		}

		public void updateState(@Nullable GalleryAdapterItem itemData, boolean animated) {
			State oldState = state;
			// A new State is built from the item and the current flags and replaces the old one
			// only when they differ.
			State newState = State.Factory.create(itemData, flags);
			if (!oldState.equals(newState)) {
				state = newState;
				notifyFitUi(oldState, newState, animated);
			}
		}
	}

	private class ContentLayoutListener extends SafeLayoutChangeListener {

		@Override
		public void onLayoutChanged(@NotNull View view) {
			// Layouts that happen while the content view is missing or detached are ignored.
			if (contentView == null || !contentView.isAttachedToWindow()) {
				return;
			}
			layoutAttached = true;
			// Applies the last stored bounds again now that layoutAttached is true.
			if (contentRect != null) {
				handleContentLayoutChange(contentRect);
			}
		}
	}
}
