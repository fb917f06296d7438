/*
 * Draft for a snackbar note: holds the builder, the container view through a weak reference, an
 * optional anchor and, via the base class, the type.
 */
package co.milavia.bricks.note.model;

import android.view.View;

import co.milavia.bricks.note.controller.NoteController;

import java.lang.ref.WeakReference;

public class SnackNoteDraft extends NoteDraft {
    /**
     * Held strongly, unlike the container.
     */
    private View anchor;
    private WeakReference<View> view;
    private SnackBuilder snackBuilder;

    public View getAnchor() {
        return anchor;
    }

    public SnackBuilder getSnackBuilder() {
        return snackBuilder;
    }

    public View getView() {
        // Returns null once the container has been collected; SnackPresenter.present then shows
        // nothing.
        return view.get();
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void with(View parent, SnackBuilder snackBuilder, NoteController.NtType type) {
        this.snackBuilder   = snackBuilder;
        this.view           = new WeakReference<>(parent);
        setType(type);
    }

    public void withBuilder(SnackBuilder snackBuilder) {
        this.snackBuilder = snackBuilder;
    }
}
