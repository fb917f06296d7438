/*
 * Tracks two bit flags for the gallery overlay, one for "item selected" and one for "visible rect
 * reaches below the bottom panel", and reports changes to an optional listener and to an
 * Observable. attach() binds the panel views from the root, resets the overlay state, reports the
 * offset and registers a layout listener. Until a layout pass runs with the root attached to a
 * window, setVisibleRect() only stores the rect. After that, the stored rect is applied again, and
 * each later call compares its bottom with the panel's y. Selection changes rebuild a State from
 * the item and the flags, and onVisibilityChanged fires only when that State's mHasOverlay flips.
 */
package mobi.garlavel.gallery_new;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import mobi.garlavel.gallery.decorations.State;

import app.viewext.LayoutChangeListenerWrapper;
import app.viewext.SafeLayoutChangeListener;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class NewOverlayController {

	// set while the item is selected
	private static final int SHOW_FLAG = 1;
	// set while the visible rect reaches below the bottom panel
	private static final int BOTTOM_PANEL_FLAG = 2;

	/**
	 * onSelectedChanged comes from setItemSelected, onVisibilityChanged comes when the rebuilt
	 * State's overlay value flips, and onOffsetChanged comes from attach.
	 */
	public interface OverlayListener {
		void onSelectedChanged(boolean selected);
		void onVisibilityChanged(boolean visible);
		void onOffsetChanged(int offset);
	}

	@Nullable
	private View rootView;
	@Nullable
	private OverlayListener listener;

	/**
	 * Becomes true on the first layout pass seen while the root is in a window. Until then
	 * setVisibleRect() only stores the rect.
	 */
	private boolean attached;
	/**
	 * While this is true, VisibilityState drops onVisibilityChanged callbacks. onSelectedChanged
	 * is still delivered.
	 */
	private boolean detached;
	@Nullable
	private Rect visibleRect;

	private int lastOffset;

	@BindView(R.id.bottomPanel)
	View mBottomPanel;
	@BindView(R.id.bottomPanelLayout)
	View mBottomPanelLayout;
	@BindDimen(R.dimen.gallery_bottom_panel_height)
	int mBottomPanelSize;

	private class LayoutChangeListener extends SafeLayoutChangeListener {

		@Override
		public void onLayoutChanged(@NonNull View view) {
			NewOverlayController.this.onLayoutChange(view);
		}
	}

	private final View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeListenerWrapper(new LayoutChangeListener());

	private final VisibilityState visibilityState = new VisibilityState();

	/**
	 * Starts at false, and as a BehaviorSubject it replays the latest value to each new
	 * subscriber.
	 */
	private final BehaviorSubject<Boolean> visibilitySubject = BehaviorSubject.createDefault(false);

	/**
	 * Reapplies the stored rect on layout, so the panel-overlap check runs against laid-out panel
	 * positions. Before that, setVisibleRect() skipped the check.
	 */
	private void onLayoutChange(@NonNull View view) {
		if (rootView != null && rootView.isAttachedToWindow()) {
			attached = true;
			if (visibleRect != null) {
				setVisibleRect(visibleRect);
			}
		}
	}

	private int getBottomPanelY() {
		// Adds the y of the panel and the y of its layout and truncates to int. For example,
		// 1500.0 + 40.6 gives 1540.
		return (int)(mBottomPanel.getY() + mBottomPanelLayout.getY());
	}

	protected int computeOffset() {
		// The base class always reports 0. A subclass may override this, and attach() calls it
		// after the views are bound.
		return 0;
	}

	private void updateVisibility(boolean visible) {
		// Returns early when nothing changes, so the subject emits only on transitions and never
		// the same value twice in a row.
		if (visibilityState.hasFlag(BOTTOM_PANEL_FLAG) == visible) {
			return;
		}
		visibilityState.setFlag(visible, BOTTOM_PANEL_FLAG);
		visibilitySubject.onNext(visible);
	}

	private void notifyOffsetChanged() {
		// The offset is cached, so getLastOffset() returns it without computing it again.
		lastOffset = computeOffset();
		if (listener != null) {
			listener.onOffsetChanged(lastOffset);
		}
	}

	/**
	 * Removes the layout listener and drops the root reference. The flags, the state, the attached
	 * flag and the listener are all kept.
	 */
	public void detach() {
		detached = true;
		if (rootView != null) {
			rootView.removeOnLayoutChangeListener(layoutChangeListener);
			rootView = null;
		}
	}

	public int getLastOffset() {
		return lastOffset;
	}

	public int getBottomPanelSize() {
		return mBottomPanelSize;
	}

	public void setVisibleRect(@NonNull Rect rect) {
		// The rect is copied into a private instance, so the caller may reuse its object. For
		// example, with a bottom of 1600 and a panel y of 1540, overlay becomes true.
		if (visibleRect == null) {
			visibleRect = new Rect();
		}
		visibleRect.set(rect);
		if (!attached) {
			return;
		}
		updateVisibility(rect.bottom > getBottomPanelY());
	}

	public void attach(ViewGroup rootView) {
		this.rootView = rootView;

		// The views must be bound before the offset is computed or any layout callback reads the
		// panel y.
		ButterKnife.bind(this, rootView);
		// Resets the overlay state without notifying anyone. The flags are not cleared.
		visibilityState.state = new State(false);
		notifyOffsetChanged();

		rootView.addOnLayoutChangeListener(layoutChangeListener);
		detached = false;
	}

	public boolean isBottomPanelVisible() {
		// Computed straight from the stored rect, even before the first layout, whereas
		// isBottomPanelOverlayed() reads the flag. A stored rect needs the panel views bound by
		// attach().
		return visibleRect == null ? false : visibleRect.bottom > getBottomPanelY();
	}

	public boolean isBottomPanelOverlayed() {
		return visibilityState.hasFlag(BOTTOM_PANEL_FLAG);
	}

	public Observable<Boolean> getBottomPanelOverlayedState() {
		return visibilitySubject;
	}

	public boolean isItemSelected() {
		return visibilityState.hasFlag(SHOW_FLAG);
	}

	public void setListener(OverlayListener listener) {
		this.listener = listener;
	}

	public void setItemSelected(GalleryAdapterItem item, boolean selected) {
		// Acts only on a real change. The flag is set before updateState, so the new State is
		// built from the updated flags.
		if (visibilityState.hasFlag(SHOW_FLAG) == selected) {
			return;
		}
		visibilityState.setFlag(selected, SHOW_FLAG);
		visibilityState.updateState(item, true);

		if (listener != null) {
			listener.onSelectedChanged(selected);
		}
	}

	public void updateItemState(GalleryAdapterItem item, boolean showRealContentInsteadAd) {
		// Rebuilds the State from the current flags and reports a change only if it differs from
		// the previous one.
		visibilityState.updateState(item, showRealContentInsteadAd);
	}

	/**
	 * Holds the flag bits and the last State built from them. Both outer flags and the listener
	 * are read through the enclosing instance.
	 */
	private class VisibilityState {
		private int flags = 0;
		private State state = new State(false);

		private void notifyChanged(State old, State current, boolean showRealContentInsteadAd) {
			if (detached) {
				return;
			}
			// Only a change in the overlay value is reported. Other differences between the two
			// States stay silent.
			if (old.mHasOverlay != current.mHasOverlay && listener != null) {
				listener.onVisibilityChanged(current.mHasOverlay);
			}
		}

		public void setFlag(boolean value, int flag) {
			if (value) {
				flags |= flag;
			} else {
				// Clears just the given bit. For example, flags 3 with SHOW_FLAG (1) gives 3 & ~1
				// = 2.
				flags &= ~flag;
			}
		}

		public boolean hasFlag(int flag) {
			return (flag & flags) != 0;
		}

		public void updateState(@Nullable GalleryAdapterItem item, boolean showRealContentInsteadAd) {
			State newState = State.Factory.create(item, flags);
			// State.equals decides whether anything is reported, and the old State is kept so it
			// can be compared.
			if (!state.equals(newState)) {
				final State old = state;
				state = newState;
				notifyChanged(old, state, showRealContentInsteadAd);
			}
		}
	}
}
