/*
 * Toast note whose showNotification only stores the context, text and type in its draft;
 * presenting is left to the builder, which calls presentNote.
 */
package co.milavia.bricks.note.controller.note;

import android.content.Context;

import co.milavia.bricks.note.controller.NoteController;
import co.milavia.bricks.note.model.ToastNoteDraft;
import co.milavia.bricks.note.view.NotePresenter;

public class ToastNote extends Note<ToastNoteDraft> {

    public ToastNote(ToastNoteDraft draft, NotePresenter presenter) {
        super(draft, presenter);
    }

    public void showNotification(Context context, String text, NoteController.NtType ntType) {
        draft.with(context, text, ntType);
    }

}
