/*
 * Base builder that binds one note to the runner. Subclasses fill in the note's draft, then call
 * presentNote to queue the note through the runner.
 */
package co.milavia.bricks.note.controller.note;

import co.milavia.bricks.note.controller.NoteRunner;

public class NoteBuilder<E extends Note> {

    protected final E               note;
    protected final NoteRunner      noteRunner;

    public NoteBuilder(E note, NoteRunner noteRunner) {
        this.noteRunner = noteRunner;
        this.note = note;
    }

    protected void presentNote(int duration) {
        noteRunner.showNote(note, duration);
    }

    public E getNote() {
        return note;
    }

}
