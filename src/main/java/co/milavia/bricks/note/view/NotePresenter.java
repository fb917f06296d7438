package co.milavia.bricks.note.view;

import android.content.Context;

import co.milavia.bricks.note.controller.note.Note;

/**
 * Shows and cancels one kind of note; the type parameter ties a presenter to its note class.
 */
public abstract class NotePresenter<N extends Note> {
    public abstract void cancel(N note);

    /**
     * По методу первичной инициализации с указанием контекста NotePresenter
     * может взять параметры из темы - подробности в конкретной реализации.
     */
    public void initWithTheme(Context context) {}

    /**
     * @param note - not null pointer must have initialized draft
     * @param duration - duration of the note
     */
    public abstract void present(N note, int duration);
}
