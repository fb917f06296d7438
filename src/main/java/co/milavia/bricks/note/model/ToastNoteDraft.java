/*
 * Draft for a toast note, holding the message, a weakly referenced context and the type set in
 * with.
 */
package co.milavia.bricks.note.model;

import android.content.Context;

import co.milavia.bricks.note.controller.NoteController;

import java.lang.ref.WeakReference;

public class ToastNoteDraft extends NoteDraft {
    private String text;
    private WeakReference<Context> context;

    public Context getContext() {
        // Null after the context is collected; ToastPresenter then skips the toast.
        return context.get();
    }

    public String getText() {
        return text;
    }

    public void with(Context context, String text, NoteController.NtType type) {
        this.context    = new WeakReference<>(context);
        this.text       = text;
        setType(type);
    }
}
