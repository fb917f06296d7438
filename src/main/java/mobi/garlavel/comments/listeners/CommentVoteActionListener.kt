/*
 * Callback for a vote action on a comment, given the view involved and that comment.
 */
package mobi.garlavel.comments.listeners

import android.view.View

import mobi.garlavel.rest.content.Comment

interface CommentVoteActionListener {
    fun onVote(view: View, comment: Comment)
}
