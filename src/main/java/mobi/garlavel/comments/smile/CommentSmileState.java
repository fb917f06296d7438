/*
 * Keeps a snapshot of a comment's smile and unsmile flags and counts, taken at construction, and
 * edits the live Comment against it. The pending flag picks the branch each start call takes. When
 * pending is set, start adds the vote and cancel brings back the full snapshot. When it is clear,
 * start removes the vote and cancel restores only that one side. The success methods overwrite the
 * counts with the values from the server counter. The constructor reads comment.num, so a comment
 * whose num is null fails with a NullPointerException right away.
 */
package mobi.garlavel.comments.smile;

import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.SmilesCounter;

public class CommentSmileState {

	/**
	 * These four values are read once in the constructor and never reassigned, so every restore
	 * returns to the state at construction time, not to any later one.
	 */
	private boolean initiallySmiled;
	private boolean initiallyUnsmiled;
	private int initialSmiles;
	private int initialUnsmiles;
	/**
	 * This flag can only be cleared after construction, by the undo methods. After an undo, every
	 * later start or cancel takes the non-pending branch.
	 */
	private boolean pending;

	public CommentSmileState(Comment comment, boolean pending) {
		this.initiallySmiled = comment.is_smiled;
		this.initiallyUnsmiled = comment.is_unsmiled;
		this.initialSmiles = comment.num.smiles;
		this.initialUnsmiles = comment.num.unsmiles;
		this.pending = pending;
	}

	/**
	 * Example: the snapshot is smiles 5 and unsmiles 2 with is_unsmiled true, and pending is set.
	 * startSmile makes it 6 and 1 with only is_smiled true. cancelSmile then puts back 5, 2 and
	 * both original flags.
	 */
	public void cancelSmile(Comment comment) {
		if (pending) {
			restoreSmileState(comment);
		} else {
			restoreSmiles(comment);
		}
	}

	public void cancelUnsmile(Comment comment) {
		if (pending) {
			restoreUnsmileState(comment);
		} else {
			restoreUnsmiles(comment);
		}
	}

	/**
	 * The three counts are taken from the counter as they are. The smiled and unsmiled flags are
	 * left as startSmile set them.
	 */
	public void smileSuccess(Comment comment, SmilesCounter counter) {
		comment.num.smiles = counter.getNumSmiles();
		comment.num.guest_smiles = counter.getNumGuestSmiles();
		comment.num.unsmiles = counter.getNumUnsmiles();
	}

	/**
	 * The non-pending branch lowers the smile count by one and clears is_smiled. It does not touch
	 * unsmiles.
	 */
	public void startSmile(Comment comment) {
		if (pending) {
			applySmile(comment);
		} else {
			decrementSmiles(comment);
		}
	}

	public void startUnsmile(Comment comment) {
		if (pending) {
			applyUnsmile(comment);
		} else {
			decrementUnsmiles(comment);
		}
	}

	/**
	 * Clearing pending first makes cancelSmile restore only the smile flag and count. The unsmile
	 * side stays as applySmile may have left it.
	 */
	public void undoSmile(Comment comment) {
		pending = false;
		cancelSmile(comment);
	}

	public void undoUnsmile(Comment comment) {
		pending = false;
		cancelUnsmile(comment);
	}

	public void unsmileSuccess(Comment comment, SmilesCounter counter) {
		comment.num.smiles = counter.getNumSmiles();
		comment.num.guest_smiles = counter.getNumGuestSmiles();
		comment.num.unsmiles = counter.getNumUnsmiles();
	}

	private void applySmile(Comment comment) {
		comment.num.smiles++;
		comment.is_smiled = true;
		if (initiallyUnsmiled) {
			comment.num.unsmiles--;
			comment.is_unsmiled = false;
		}
	}

	private void applyUnsmile(Comment comment) {
		comment.num.unsmiles++;
		comment.is_unsmiled = true;
		if (initiallySmiled) {
			comment.num.smiles--;
			comment.is_smiled = false;
		}
	}

	private void restoreSmileState(Comment comment) {
		comment.num.smiles = initialSmiles;
		comment.num.unsmiles = initialUnsmiles;
		comment.is_smiled = initiallySmiled;
		comment.is_unsmiled = initiallyUnsmiled;
	}

	private void restoreUnsmileState(Comment comment) {
		comment.num.unsmiles = initialUnsmiles;
		comment.num.smiles = initialSmiles;
		comment.is_smiled = initiallySmiled;
		comment.is_unsmiled = initiallyUnsmiled;
	}

	private void decrementSmiles(Comment comment) {
		comment.num.smiles--;
		comment.is_smiled = false;
	}

	private void decrementUnsmiles(Comment comment) {
		comment.num.unsmiles--;
		comment.is_unsmiled = false;
	}

	private void restoreUnsmiles(Comment comment) {
		comment.is_unsmiled = initiallyUnsmiled;
		comment.num.unsmiles = initialUnsmiles;
	}

	private void restoreSmiles(Comment comment) {
		comment.is_smiled = initiallySmiled;
		comment.num.smiles = initialSmiles;
	}
}
