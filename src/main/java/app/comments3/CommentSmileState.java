/*
 * Changes a Comment's smile and unsmile state in place and can roll it back. The constructor takes
 * a snapshot of the comment's two flags and two counts, the toggle methods change them, and the
 * restore methods write the snapshot back. The revertMode flag picks the branch: when true,
 * toggling adds a smile or unsmile and clears the opposite one, and restoring resets both sides;
 * when false, toggling removes the reaction and restoring resets only the matching side.
 * updateCounts and refreshCounts overwrite both counts from a SmilesCounter.
 */
package app.comments3;

import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.Num;
import mobi.garlavel.rest.content.SmilesCounter;

public class CommentSmileState {

    private boolean wasSmiled;
    private boolean wasUnsmiled;
    private int originalSmiles;
    private int originalUnsmiles;
    private boolean revertMode;

    /**
     * comment.num must be non-null; the snapshot holds plain values, so later edits to the comment
     * do not change it.
     */
    public CommentSmileState(Comment comment, boolean revertMode) {
        wasSmiled = comment.is_smiled;
        wasUnsmiled = comment.is_unsmiled;
        Num num = comment.num;
        originalSmiles = num.smiles;
        originalUnsmiles = num.unsmiles;
        this.revertMode = revertMode;
    }

    /**
     * There is no floor at zero: a smile count of 0 becomes -1.
     */
    private void undoSmile(Comment comment) {
        comment.num.smiles--;
        comment.is_smiled = false;
    }

    private void undoUnsmile(Comment comment) {
        comment.num.unsmiles--;
        comment.is_unsmiled = false;
    }

    // For smiled
    private void restoreSmileCount(Comment comment) {
        // Resets the flag and the count to the snapshot.
        comment.is_smiled = wasSmiled;
        comment.num.smiles = originalSmiles;
    }

    // For unsmiled
    private void restoreUnsmileCount(Comment comment) {
        comment.is_unsmiled = wasUnsmiled;
        comment.num.unsmiles = this.originalUnsmiles;
    }

    private void applySmile(Comment comment) {
        Num num = comment.num;
        num.smiles++;
        comment.is_smiled = true;

        // Checks the snapshot flag, not the current one: a comment that started unsmiled with 3
        // smiles and 5 unsmiles ends at 4 and 4 after one call.
        if (wasUnsmiled) { // smiles and unsmiles are exclusive
            num.unsmiles--;
            comment.is_unsmiled = false;
        }
    }

    private void restoreOriginalState(Comment comment) {
        Num num = comment.num;
        num.smiles = originalSmiles;
        num.unsmiles = originalUnsmiles;
        comment.is_smiled = wasSmiled;
        comment.is_unsmiled = this.wasUnsmiled;
    }

    private void applyUnsmile(Comment comment) {
        Num num = comment.num;
        num.unsmiles++;
        comment.is_unsmiled = true;

        // The mirror of applySmile: for a comment that started smiled, one unsmile moves a count
        // from smiles to unsmiles.
        if (wasSmiled) { // exclusive as smiled
            num.smiles--;
            comment.is_smiled = false;
        }
    }

    private void restoreOriginalCounts(Comment comment) { // original counts for smile/unsmile
        Num num = comment.num;
        num.unsmiles = originalUnsmiles;
        num.smiles = originalSmiles;
        comment.is_smiled = wasSmiled;
        comment.is_unsmiled = this.wasUnsmiled;
    }

    public void restoreSmileState(Comment comment) {
        if (revertMode) {
            restoreOriginalState(comment);
        } else {
            restoreSmileCount(comment);
        }
    }

    public void restoreUnsmileState(Comment comment) {
        if (revertMode) {
            restoreOriginalCounts(comment);
        } else {
            restoreUnsmileCount(comment);
        }
    }

    // Updates counts here
    public void updateCounts(Comment comment, SmilesCounter counter) {
        // Writes both counts but leaves is_smiled and is_unsmiled as they are.
        comment.num.smiles = counter.getNumSmiles();
        comment.num.unsmiles = counter.getNumUnsmiles();
    }

    public void toggleSmile(Comment comment) {
        if (revertMode) {
            applySmile(comment);
        } else {
            undoSmile(comment);
        }
    }

    public void toggleUnsmile(Comment comment) {
        if (revertMode) {
            applyUnsmile(comment);
        } else {
            undoUnsmile(comment);
        }
    }

    /**
     * Clears revertMode for good, so every later toggle on this object removes a reaction instead
     * of adding one, and later restores touch only one side.
     */
    public void resetAndRestoreSmile(Comment comment) {
        revertMode = false;
        restoreSmileState(comment);
    }

    public void resetAndRestoreUnsmile(Comment comment) {
        revertMode = false;
        restoreUnsmileState(comment);
    }

    public void refreshCounts(Comment comment, SmilesCounter counter) {
        comment.num.smiles = counter.getNumSmiles();
        comment.num.unsmiles = counter.getNumUnsmiles();
    }
}
