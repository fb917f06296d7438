/*
 * Finds the position of a comment by id in a list, reusing one shared predicate object whose
 * target id is set before each search.
 */
package app.util6;

import android.text.TextUtils;

import java.util.List;

import co.milavia.bricks.extras.utils.CollectionsUtils;
import co.milavia.bricks.extras.func.Predicate;
import mobi.garlavel.rest.content.Comment;

public class CommentFinder {
    private static CommentIdPredicate commentIdPredicate = new CommentIdPredicate();

    /**
     * Synchronized because every call changes the single static predicate; without the lock, two
     * concurrent searches could overwrite each other's id partway through.
     */
    public static synchronized int findCommentIndex(String commentId, List<Comment> comments) {
        CommentIdPredicate.setCommentId(commentIdPredicate, commentId);
        return CollectionsUtils.find(comments, commentIdPredicate);
    }

    private static class CommentIdPredicate implements Predicate<Comment> {

        private String commentId;

        @Override
        public boolean test(Comment comment) {
            // TextUtils.equals is null-safe, so a null search id matches comments whose id is
            // null.
            return TextUtils.equals(comment.id, commentId);
        }

        static void setCommentId(CommentIdPredicate instance, String commentId) {
            instance.commentId = commentId;
        }
    }

}
