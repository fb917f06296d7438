package mobi.garlavel.comments;

import mobi.garlavel.rest.content.Comment;

/**
 * Single and bulk deletions arrive through separate callbacks. A bulk delete carries no comment
 * argument.
 */
public interface CommentsDeleteListener {

	/**
	 * Called when a comment is being deleted by a user.
	 *
	 * @param comment a {@link Comment} that is about to be deleted
	 */
	void onDelete(Comment comment);

	/**
	 * Called when several comments are being deleted at once.
	 */
	void onMassDelete();
}
