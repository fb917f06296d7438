/*
 * Creates snack builders, each one wrapped around a new SnackNote that holds an empty draft, this
 * factory's presenter and the shared runner.
 */
package co.milavia.bricks.note.controller.factory;

import co.milavia.bricks.note.controller.NoteRunner;
import co.milavia.bricks.note.controller.note.SnackNote;
import co.milavia.bricks.note.controller.note.SnackNoteBuilder;
import co.milavia.bricks.note.model.SnackNoteDraft;
import co.milavia.bricks.note.view.NotePresenter;

public class SnackBuilderFactory extends NoteBuilderFactory<SnackNote, SnackNoteBuilder> {

    @Override
    public SnackNoteBuilder spawn() {
        // A new note for each call keeps every builder's draft and dismissal callback separate
        // from the others.
        return new SnackNoteBuilder(new SnackNote(new SnackNoteDraft(), notePresenter), noteRunner);
    }

    public SnackBuilderFactory(NotePresenter<SnackNote> notePresenter, NoteRunner noteRunner) {
        super(notePresenter, noteRunner);
    }

}
