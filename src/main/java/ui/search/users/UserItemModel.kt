/*
 * List item for one user, identified by the user id, with the nick as its content.
 */
package ui.search.users

import app.recycler2.ListItem
import mobi.garlavel.rest.content.User

class UserItemModel(val user: User) : ListItem {

    override fun getContent(): Any = user.nick

    override fun id(): Any = user.id
}
