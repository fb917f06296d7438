/*
 * Builds a user feed row from a Value whose context is a UserList, copying its items and paging
 * into UserData; the layout picks the element count and, for -1, a UserListModel instead of a
 * BaseUserListItem.
 */
package app.feed.items

import app.recycler2.ListItem
import explore.model.Value
import mobi.garlavel.rest.content.UserList
import ui.search.users.BaseUserListItem
import ui.search.users.UserData
import ui.search.users.UserListModel

class UserFactory : ItemFactory {

    override val type: String = "user"

    override val layout: String = "users_list_vertical"

    override fun create(value: Value<*, *>, layout: String): ListItem {
        // The bare "users_list_vertical" and any unlisted suffix fall to 6; only
        // "users_list_vertical_paged" yields -1.
        val elementsCount = when (layout) {
            "users_list_vertical_short" -> 3
            "users_list_vertical_paged" -> -1
            else -> 6
        }

        val data = UserData(value.id, value.type, (value.context as UserList).items, value.title,
                value.shareUrl, value.tabId)
        data.paging = (value.context as UserList).paging

        return when (elementsCount) {
            -1 -> UserListModel(data, elementsCount)
            else -> BaseUserListItem(data, elementsCount)
        }
    }

    override fun supports(type: String, layout: String): Boolean {
        return type == this.type && layout.startsWith(this.layout)
    }

    companion object
}
