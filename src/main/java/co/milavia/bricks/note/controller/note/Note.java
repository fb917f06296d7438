/*
 * Base note holding a draft, which supplies the note's type, and the presenter that shows it.
 * present hands the note itself to that presenter.
 */
package co.milavia.bricks.note.controller.note;

import co.milavia.bricks.note.controller.NoteController;
import co.milavia.bricks.note.model.NoteDraft;
import co.milavia.bricks.note.view.NotePresenter;

public class Note<N extends NoteDraft> {

    protected final N draft;
    /**
     * Public so that the runner can cancel a note through the presenter that showed it.
     */
    public final NotePresenter presenter;

    public Note(N draft, NotePresenter presenter) {
        this.draft          = draft;
        this.presenter      = presenter;
    }

    public N getDraft() {
        return draft;
    }

    public NoteController.NtType getType() {
        return draft.getType();
    }

    public void present(int duration) {
        presenter.present(this, duration);
    }

}
