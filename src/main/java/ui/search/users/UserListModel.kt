/*
 * User section item that also serves as PagedContent. It reads the users and the paging from the
 * wrapped UserData on each access, so later changes to paging show through.
 */
package ui.search.users

import app.explore.element.PagedContent
import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.User

class UserListModel(
    data: UserData,
    layoutElementCount: Int,
) : BaseUserListItem(data, layoutElementCount),
    PagedContent<User> {

    override val paging: Paging?
        get() = userData.paging

    override val data: List<User>
        get() = userData.items
}
