/*
 * Gives Java callers a static call that returns whatever index CommentFinder.findCommentIndex
 * reports for the id.
 */
package mobi.garlavel.util

import app.util6.CommentFinder
import mobi.garlavel.rest.content.Comment

object CommentUtils {

    @JvmStatic
    fun findComment(commentId: String?, comments: List<Comment>): Int = CommentFinder.findCommentIndex(commentId, comments)
}
