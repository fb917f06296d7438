/*
 * Turns a user value into either a fixed-size or a paged user list adapter item, chosen by the
 * layout name. isResponsibleFor accepts any layout starting with "users_list_vertical". mapToItem
 * maps the exact name to a count and builds a plain or a paged item from a UserData built from the
 * UserList context.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import androidx.annotation.VisibleForTesting
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value
import mobi.garlavel.explore2.ui.element.user.adapter.list.PagedUserListItem
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserData
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserListItem
import mobi.garlavel.rest.content.UserList
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper.Companion.DEFAULT_COUNT
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper.Companion.ENDLESS_COUNT
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper.Companion.SHORT_COUNT

class UserElementMapper : ElementMapper {
    @VisibleForTesting
    companion object {
        const val LAYOUT = "users_list_vertical"
        const val LAYOUT_SHORT = "users_list_vertical_short"
        const val LAYOUT_PAGED = "users_list_vertical_paged"
        const val CONTENT_TYPE = "user"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    /**
     * Prefix match lets the short, paged and any other suffixed layout reach this mapper.
     */
    override fun isResponsibleFor(type: String, layout: String) = type == valueType &&
        layout.startsWith(LAYOUT)

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // Example: "users_list_vertical_short" gives 3, "users_list_vertical_paged" gives -1, and
        // "users_list_vertical" or an unknown suffix gives 6.
        val count = when (layout) {
            LAYOUT_SHORT -> SHORT_COUNT
            LAYOUT_PAGED -> ENDLESS_COUNT
            else -> DEFAULT_COUNT
        }
        val data = UserData(
            id = value.id,
            type = value.type,
            items = (value.context as UserList).items,
            title = value.title,
            shareUrl = value.shareUrl,
            tabId = value.tabId
        ).apply {
            paging = (value.context as UserList).paging
        }
        // Only ENDLESS_COUNT produces the paged item; every other count gives a list limited to
        // that count.
        return if (count != ENDLESS_COUNT) UserListItem(data, count) else PagedUserListItem(
            data,
            count
        )
    }
}
