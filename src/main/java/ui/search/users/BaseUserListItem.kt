/*
 * List item for one user section. Its id is the section id, its content is the whole UserData, and
 * position holds the element count passed in.
 */
package ui.search.users

import app.recycler2.ListItem

open class BaseUserListItem(
    val userData: UserData,
    layoutElementCount: Int,
) : ListItem {

    override fun getContent(): Any = userData

    val position: Int = layoutElementCount

    override fun id(): Any = userData.id
}
