/*
 * Receives list item clicks and long clicks, turns each position into an original position with
 * EndlessScrollHelper.toOriginalPosition, and passes it to a protected hook. Selection resets are
 * forwarded to resetSelection.
 */
package comments;

import android.view.View;

import app.loading.EndlessScrollHelper;
import recycler.ItemClickListener;

public class ItemClickHandler implements ItemClickListener {
    private EndlessScrollHelper mapper;

    protected void resetSelection() {
        throw null;
    }

    /**
     * Must be called before any click arrives; with no mapper set, both click handlers throw a
     * NullPointerException.
     */
    public void setMapper(EndlessScrollHelper endlessScrollHelper) {
        this.mapper = endlessScrollHelper;
    }

    @Override // recycler.ItemClickListener
    public final void onItemClick(View view, int i) {
        // Final, so subclasses cannot skip the position translation and always receive original
        // positions.
        onItemClicked(view, this.mapper.toOriginalPosition(i));
    }

    @Override // recycler.ItemClickListener
    public void onSelectionReset() {
        resetSelection();
    }

    @Override // recycler.ItemClickListener
    public final void onItemLongClick(View view, int i) {
        onItemLongClicked(view, this.mapper.toOriginalPosition(i));
    }

    protected void onItemLongClicked(View view, int i) {
        throw null;
    }

    protected void onItemClicked(View view, int i) {
        throw null;
    }
}
