/*
 * Connects UserItem rows to UserHolder for a delegate adapter. Its producer hands each UserHolder
 * the explore_two_user_item view, the avatar loader and the click callback, so all rows share one
 * loader and one callback.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.item

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserItem
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.rest.content.User

class UserDelegateAdapter(
        private val userAvatarLoader: UserAvatarLoader,
        private val onUserClickListener: (User) -> Unit
) : ComplexDelegateAdapter<UserItem, UserHolder>(
        UserItem::class.java,
        holderProducer(R.layout.explore_two_user_item) {
            UserHolder(it, userAvatarLoader, onUserClickListener)
        }
)
