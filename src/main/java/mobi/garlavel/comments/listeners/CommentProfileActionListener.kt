/*
 * A single callback that receives the User whose profile was clicked.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.User

interface CommentProfileActionListener {
    fun onProfileClick(user: User)
}
