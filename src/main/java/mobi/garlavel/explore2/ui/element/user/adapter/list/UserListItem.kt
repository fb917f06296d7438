/*
 * Pairs a UserData with how many of its users to show. Its identity is the data id, and its
 * content is the whole UserData, compared by data class equality.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

open class UserListItem(
    private val data: UserData,
    val layoutElementCount: Int
) : DelegateAdapterItem {

    val userData: UserData
        get() = data

    override fun content(): Any = data

    override fun id(): Any = data.id

}
