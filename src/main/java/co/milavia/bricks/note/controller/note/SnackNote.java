/*
 * Snack note whose showNotification overloads only fill the draft with a container view, a
 * SnackBuilder and a type; none of them presents anything. The activity and fragment variants
 * resolve the container through SnackPresenter, either by a view id or without one. Each overload
 * returns this so that calls can be chained. The Snackbar shown for the note is kept through a
 * weak reference.
 */
package co.milavia.bricks.note.controller.note;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.note.controller.NoteController;
import co.milavia.bricks.note.model.SnackBuilder;
import co.milavia.bricks.note.model.SnackNoteDraft;
import co.milavia.bricks.note.view.NotePresenter;
import co.milavia.bricks.note.view.SnackPresenter;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public class SnackNote extends Note<SnackNoteDraft> {

    /**
     * Held weakly, so this note does not keep the Snackbar reachable once nothing else refers to
     * it.
     */
    private WeakReference<Snackbar> snackbarRef;

    public SnackNote showNotification(@NonNull Activity activity, @IdRes int containerId, SnackBuilder builder, NoteController.NtType ntType) {
        View container = SnackPresenter.findSuitableContainer(activity, containerId);
        draft.with(container, builder, ntType);

        return this;
    }

    /**
     * The lookup goes through the fragment, with containerId naming the view to look for.
     */
    public SnackNote showNotification(@NonNull Fragment fragment, @IdRes int containerId, SnackBuilder builder, NoteController.NtType ntType) {
        View container = SnackPresenter.findSuitableContainer(fragment, containerId);
        draft.with(container, builder, ntType);

        return this;
    }

    public SnackNote showNotification(@NonNull Fragment fragment, SnackBuilder builder, NoteController.NtType ntType) {
        View container = SnackPresenter.findSuitableContainer(fragment);
        draft.with(container, builder, ntType);

        return this;
    }

    public SnackNote showNotification(@NonNull Activity activity, SnackBuilder builder, NoteController.NtType ntType) {
        View container = SnackPresenter.findSuitableContainer(activity);
        draft.with(container, builder, ntType);

        return this;
    }

    /**
     * Uses the given view as the container as is, without any lookup.
     */
    public SnackNote showNotification(@NonNull View container, SnackBuilder builder, NoteController.NtType ntType) {
        draft.with(container, builder, ntType);

        return this;
    }

    public SnackNote(SnackNoteDraft draft, NotePresenter presenter) {
        super(draft, presenter);
    }

    /**
     * Null both before setSnackbar is called and after the referenced Snackbar has been
     * garbage-collected.
     */
    @Nullable
    public Snackbar getSnackBar() {
        return snackbarRef == null ? null : snackbarRef.get();
    }

    /**
     * Each call replaces the previous reference.
     */
    public void setSnackbar(Snackbar snackbar) {
        snackbarRef = new WeakReference<>(snackbar);
    }

}
