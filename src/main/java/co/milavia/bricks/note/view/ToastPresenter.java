/*
 * Shows toast notes through ToastCompat using the draft's context and text; cancel does nothing,
 * so a shown toast runs its full duration.
 */
package co.milavia.bricks.note.view;

import android.content.Context;

import co.milavia.bricks.note.controller.note.ToastNote;
import co.milavia.bricks.note.model.ToastNoteDraft;

import me.drakeet.support.toast.ToastCompat;

public class ToastPresenter extends NotePresenter<ToastNote> {
    @Override
    public void cancel(ToastNote note) {}

    @Override
    public void present(ToastNote note, int duration) {
        final ToastNoteDraft draft = note.getDraft();
        final Context   context = draft.getContext();

        // The weakly held context may be gone; then the note is silently dropped.
        if (context == null) return;

        ToastCompat.makeText(context, draft.getText(), duration).show();
    }
}
