/*
 * Creates toast builders, each one wrapped around a new ToastNote that holds a fresh draft, this
 * factory's presenter and the runner passed in at construction.
 */
package co.milavia.bricks.note.controller.factory;

import co.milavia.bricks.note.controller.NoteRunner;
import co.milavia.bricks.note.controller.note.ToastNote;
import co.milavia.bricks.note.controller.note.ToastNoteBuilder;
import co.milavia.bricks.note.model.ToastNoteDraft;
import co.milavia.bricks.note.view.NotePresenter;

public class ToastBuilderFactory extends NoteBuilderFactory<ToastNote, ToastNoteBuilder> {

    @Override
    public ToastNoteBuilder spawn() {
        // A fresh note and draft each time, so one builder's text and type never carry over to
        // another builder.
        return new ToastNoteBuilder(new ToastNote(new ToastNoteDraft(), notePresenter), noteRunner);
    }

    public ToastBuilderFactory(NotePresenter<ToastNote> notePresenter, NoteRunner runner) {
        super(notePresenter, runner);
    }

}
