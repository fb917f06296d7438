/*
 * Tracks two things about a gallery's bottom panel: whether it is expanded, and whether the
 * content rectangle reaches below it. It reports changes to a single PanelListener. attach finds
 * the panel views, resets the item state, reports the offset and registers a layout listener;
 * detach unregisters that listener and silences visibility callbacks. Both flags live in one
 * bitmask in PanelState. updateState snapshots the item plus the flags into an ItemState and
 * notifies only when the snapshot's flags differ from the previous one.
 */
package mobi.garlavel.gallery_new;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.americasbestpics.R;

import itemstate.ItemState;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import app.viewext.SafeLayoutChangeListener;
import app.viewext.OnLayoutChangeListenerKtKt;

public class GalleryBottomPanel {

    /**
     * Wrapped once in the constructor so the same instance can be both added and removed.
     */
    private final View.OnLayoutChangeListener layoutChangeListener;
    private final PanelState panelState;
    /**
     * While true, PanelState drops visibility notifications.
     */
    private boolean detached;
    /**
     * Last value from computePanelHeight, cached for getPanelOffset.
     */
    private int panelOffset;
    @Nullable
    private Rect contentRect;
    @Nullable
    private PanelListener listener;
    @Nullable
    private View attachedView;
    @Nullable
    private View bottomPanel;
    @Nullable
    private View bottomPanelLayout;
    /**
     * Set by the layout listener once the attached view has laid out while in a window; until
     * then, rectangle updates are stored but the keyboard flag is left alone.
     */
    private boolean pendingLayout;

    public GalleryBottomPanel() {
        layoutChangeListener = OnLayoutChangeListenerKtKt.wrapLayoutChangeListener(new ViewAttachListener());
        panelState = new PanelState();
    }

    private int computeBottomOffset() {
        // Adds the panel's Y in its parent to the inner layout's Y in the panel, giving the
        // layout's top in the panel parent's coordinates. For example, 1500 + 20 = 1520, so a
        // content bottom of 1600 counts as covered. Both views must have been found by attach.
        return (int) (bottomPanel.getY() + bottomPanelLayout.getY());
    }

    private void updateKeyboardFlag(boolean overlaps) {
        // Unchanged values return early, and the flag is set without calling updateState, so the
        // change only shows up in the next state snapshot.
        if (panelState.hasFlag(PanelState.KEYBOARD_FLAG) == overlaps) return;
        panelState.setFlag(overlaps, PanelState.KEYBOARD_FLAG);
    }

    private void notifyPanelOffset() {
        panelOffset = computePanelHeight();
        if (listener != null) {
            listener.onPanelOffsetChanged(panelOffset);
        }
    }

    protected int computePanelHeight() {
        // Hook for subclasses; at this level the reported offset is always 0.
        return 0;
    }

    public void detach() {
        // Set before the listener is removed, so no visibility callback fires from here on, even
        // if updateState is still called.
        detached = true;
        if (attachedView != null) {
            attachedView.removeOnLayoutChangeListener(layoutChangeListener);
            attachedView = null;
        }
    }

    public int getPanelOffset() {
        return panelOffset;
    }

    public void onContentRectChanged(@NonNull Rect rect) {
        if (contentRect == null) {
            contentRect = new Rect();
        }
        // The rectangle is copied rather than stored, so a caller may reuse its Rect; the layout
        // listener passes this same object back, which makes the copy a no-op.
        contentRect.set(rect);

        if (pendingLayout) {
            // flag is set while the content rect reaches below the bottom panel's offset
            boolean isKeyboardOverlapped = contentRect.bottom > computeBottomOffset();
            updateKeyboardFlag(isKeyboardOverlapped);
        }
    }

    public void attach(ViewGroup rootView) {
        // The views are looked up before notifyPanelOffset and before the listener is added,
        // because computeBottomOffset needs both of them.
        attachedView = rootView;
        bottomPanel = rootView.findViewById(R.id.bottomPanel);
        bottomPanelLayout = rootView.findViewById(R.id.bottomPanelLayout);
        // A fresh state means the next updateState compares against a clean snapshot, while the
        // flag bits themselves are kept.
        panelState.state = new ItemState(false);
        notifyPanelOffset();
        rootView.addOnLayoutChangeListener(layoutChangeListener);
        // Cleared last, so callbacks are re-enabled only after setup has finished.
        detached = false;
    }

    public boolean isContentCovered() {
        if (contentRect == null) {
            return false;
        }
        int offset = computeBottomOffset();
        return contentRect.bottom > offset;
    }

    public boolean isPanelShown() {
        return panelState.hasFlag(PanelState.EXPANDED_FLAG);
    }

    public void setListener(@Nullable PanelListener listener) {
        this.listener = listener;
    }

    public void setItemActive(GalleryAdapterItem item, boolean active) {
        // A call with the current value returns early, so onExpandedChanged fires only on real
        // transitions.
        if (panelState.hasFlag(PanelState.EXPANDED_FLAG) == active) return;
        panelState.setFlag(active, PanelState.EXPANDED_FLAG);
        panelState.updateState(item, true);
        if (listener != null) {
            listener.onExpandedChanged(active);
        }
    }

    public void setItemState(GalleryAdapterItem item, boolean forceNotify) {
        panelState.updateState(item, forceNotify);
    }

    /**
     * Acts only while attached and in a window; after detach, attachedView is null and layout
     * calls are ignored.
     */
    private class ViewAttachListener extends SafeLayoutChangeListener {
        @Override
        public void onLayoutChanged(@NonNull View v) {
            if (attachedView != null && attachedView.isAttachedToWindow()) {
                pendingLayout = true;
                if (contentRect != null) {
                    // pass cached content rect to check if layout offset is covered
                    onContentRectChanged(contentRect);
                }
            }
        }
    }

    public interface PanelListener {
        void onVisibilityChanged2(boolean visible);

        void onExpandedChanged(boolean expanded);

        void onPanelOffsetChanged(int offset);
    }

    private class PanelState {

        /**
         * Bit values are 1 for expanded and 2 for keyboard. With both set, flags is 3; clearing
         * expanded gives 3 & ~1 = 2.
         */
        private static final int EXPANDED_FLAG = 0x1;
        private static final int KEYBOARD_FLAG = 0x1 << 1;

        private ItemState state = new ItemState(false);
        private int flags = 0;

        private void notifyStateChanged(ItemState oldState, ItemState newState, boolean forceNotify) {
            if (detached) {
                return;
            }

            // Only a change in flags notifies, and the expanded flag is passed as the visibility
            // argument.
            if (oldState.flags != newState.flags) {
                if (listener != null) {
                    listener.onVisibilityChanged2(isPanelShown());
                }
            }
        }

        public void setFlag(boolean enabled, int flag) {
            if (enabled) {
                flags |= flag;
            } else {
                flags &= ~flag;
            }
        }

        public boolean hasFlag(int flag) {
            return (flags & flag) != 0;
        }

        public void updateState(@Nullable GalleryAdapterItem item, boolean forceNotify) {
            // The item may be null; equality of ItemState decides whether anything changed.
            ItemState newState = ItemState.Builder.build(item, flags);
            if (!state.equals(newState)) {
                ItemState oldState = state;
                state = newState;
                notifyStateChanged(oldState, newState, forceNotify);
            }
        }
    }
}
