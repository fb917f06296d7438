package mobi.garlavel.gallery.items.elements.users.top.users

import mobi.garlavel.rest.content.User

/**
 * Wraps [mobi.garlavel.rest.content.User] to add its position in the top.
 *
 * @property number Position of the [mobi.garlavel.rest.content.User] in top.
 * @property user The user on [number] position.
 */
data class TopUser(val number: Int, val user: User)
