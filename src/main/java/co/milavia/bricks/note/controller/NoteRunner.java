/*
 * Queues notes and presents them, keeping a list of the notes it has shown and a set of the types
 * they currently hold. showNote enqueues a note and drains the queue at once, so a note whose type
 * is already held is dropped rather than left waiting. Callers release a type and a shown note
 * through the two remove overloads.
 */
package co.milavia.bricks.note.controller;

import co.milavia.bricks.note.controller.note.Note;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.Queue;

public class NoteRunner {

    private final ArrayList<Note>   shownNotes      = new ArrayList<>();
    private final Queue<Note>       pendingNotes    = new LinkedList<>();

    private EnumSet<NoteController.NtType> activeTypes = EnumSet.noneOf(NoteController.NtType.class);

    public void remove(NoteController.NtType type) {
        activeTypes.remove(type);
    }

    public void remove(Note note) {
        shownNotes.remove(note);
    }

    private void presentPending(int duration) {
        while (pendingNotes.size() > 0) {
            Note step = pendingNotes.poll();
            // A refused note has already been polled off the queue, so it is discarded and never
            // retried.
            if (!claimType(step.getType())) continue;
            shownNotes.add(step);
            step.present(duration);
        }
    }

    /**
     * REST, INFO and DATA_ERROR always pass and are not recorded. Any other type passes once and
     * is recorded. Example: a first SERVER_ERROR returns true, and a second one returns false
     * until remove(SERVER_ERROR) is called.
     */
    private boolean claimType(NoteController.NtType ntType) {
        if (ntType == NoteController.NtType.REST
                || ntType == NoteController.NtType.INFO
                || ntType == NoteController.NtType.DATA_ERROR) {
            return true;
        } else {
            if (activeTypes.contains(ntType))
                return false;
            else {
                activeTypes.add(ntType);
                return true;
            }
        }
    }

    /**
     * Cancels each note through the presenter stored on that note, then empties the list. Types
     * recorded in activeTypes are left as they are.
     */
    public void dismissAll() {
        for (Note note : shownNotes) {
            note.presenter.cancel(note);
        }
        shownNotes.clear();
    }

    public void showNote(Note note, int duration) {
        pendingNotes.offer(note);

        presentPending(duration);
    }
}
