/*
 * Fills one toast note and queues it through the runner. Overloads default the type to INFO and
 * resolve string resources from the context's resources.
 */
package co.milavia.bricks.note.controller.note;

import android.content.Context;

import androidx.annotation.StringRes;

import co.milavia.bricks.note.controller.NoteController;
import co.milavia.bricks.note.controller.NoteRunner;

public class ToastNoteBuilder extends NoteBuilder<ToastNote> {

    public ToastNoteBuilder(ToastNote note, NoteRunner noteRunner) {
        super(note, noteRunner);
    }

    public void showNotification(Context context, String text) {
        showNotification(context, text, NoteController.NtType.INFO);
    }

    public void showNotification(Context context, @StringRes int textId) {
        showNotification(context, context.getResources().getString(textId), NoteController.NtType.INFO);
    }

    public void showNotification(Context context, @StringRes int textId, NoteController.NtType type) {
        showNotification(context, context.getResources().getString(textId), type);
    }

    /**
     * The draft is filled before the note is queued, and a fixed duration of 1 is passed. Only the
     * textId-and-duration overload lets the caller choose the duration.
     */
    public void showNotification(Context context, String text, NoteController.NtType ntType) {
        note.showNotification(context, text, ntType);
        presentNote(1);
    }

    /**
     * Sets the type to INFO and bypasses the text-and-type overload, so the caller's duration
     * reaches presentNote in place of 1.
     */
    public void showNotification(Context context, @StringRes int textId, int duration) {
        note.showNotification(context, context.getResources().getString(textId), NoteController.NtType.INFO);
        presentNote(duration);
    }
}
