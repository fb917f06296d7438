/*
 * Exposes a UserListItem's users and paging through PagedDataProvider. Both are read from UserData
 * on each access, so a later change to its mutable paging is seen here.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.User

class PagedUserListItem(data: UserData, layoutElementCount: Int): UserListItem(data, layoutElementCount),
                                                                  PagedDataProvider<User> {
    override val data: List<User>
        get() = userData.items

    override val paging: Paging?
        get() = userData.paging
}
