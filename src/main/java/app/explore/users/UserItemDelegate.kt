/*
 * Registers UserItemModel rows with the class-bound adapter, inflating each holder from the
 * explore user layout and handing every holder the same avatar loader and click callback.
 */
package app.explore.users

import com.americasbestpics.R
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.rest.content.User
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import ui.search.users.UserItemModel

class UserItemDelegate(
    private val userAvatarLoader: UserAvatarLoader,
    private val onUserClickListener: (User) -> Unit
) : ClassBoundAdapter<UserItemModel, UserItemViewHolder>(
    UserItemModel::class.java,
    newViewHolderCreator(R.layout.explore_two_user_item) { view ->
        UserItemViewHolder(view, userAvatarLoader, onUserClickListener)
    }
)
