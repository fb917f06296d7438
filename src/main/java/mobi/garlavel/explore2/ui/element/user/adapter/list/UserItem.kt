/*
 * Wraps one User for the delegate adapter, using its id as identity and only its nick as content.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.User

class UserItem(val user: User) : DelegateAdapterItem {
    override fun id(): Any = user.id

    override fun content(): Any = user.nick
}
