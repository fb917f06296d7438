/*
 * Base for factories that pair one presenter with the shared runner and produce a new builder on
 * each call. E is the note kind, and N is the builder for it.
 */
package co.milavia.bricks.note.controller.factory;

import co.milavia.bricks.note.controller.NoteRunner;
import co.milavia.bricks.note.controller.note.Note;
import co.milavia.bricks.note.controller.note.NoteBuilder;
import co.milavia.bricks.note.view.NotePresenter;

public abstract class NoteBuilderFactory<E extends Note, N extends NoteBuilder<E>> {

    protected final NotePresenter<E>    notePresenter;
    protected final NoteRunner          noteRunner;

    public NoteBuilderFactory(NotePresenter<E> notePresenter, NoteRunner noteRunner) {
        this.notePresenter = notePresenter;
        this.noteRunner = noteRunner;
    }

    /**
     * Each call returns a builder wrapped around a brand-new note.
     */
    public abstract N spawn();

    public NotePresenter<E> presenter() {
        return notePresenter;
    }
}
