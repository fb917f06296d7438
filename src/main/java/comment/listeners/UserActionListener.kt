/*
 * Single-method callback receiving the User that was clicked.
 */
package comment.listeners

import mobi.garlavel.rest.content.User

interface UserActionListener {
    fun onUserClicked(user: User)
}
