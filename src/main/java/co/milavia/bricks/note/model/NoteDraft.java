/*
 * Base for note drafts holding just the note type, which subclasses set and anyone may read.
 */
package co.milavia.bricks.note.model;

import co.milavia.bricks.note.controller.NoteController;

public abstract class NoteDraft {
    private NoteController.NtType type;

    protected void setType(NoteController.NtType type) {
        this.type = type;
    }

    public NoteController.NtType getType() {
        return type;
    }
}
