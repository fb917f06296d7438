/*
 * Click and long-click callbacks; both default to no-ops, so implementers override only what they
 * need.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

interface CommentActionsListener<C : Comment> {
    fun onItemClick(comment: C) {}
    fun onLongItemClick(comment: C) {}
}
