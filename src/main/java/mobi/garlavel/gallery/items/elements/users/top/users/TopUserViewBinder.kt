/*
 * Draws a TopUser into an ElementOpenChatsV2ViewHolder. The user row is handed to a
 * UserListItemViewController and the rank goes into topUsersNumber. Button clicks reach
 * TopUserInteractions only between attach and detach.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.data.user.UserSubscribesManager
import mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsV2ViewHolder
import mobi.garlavel.profile.wizard.subscribe.UserListItemViewController
import mobi.garlavel.util.GarlaVelUtils

class TopUserViewBinder @Inject constructor(
    private val interactions: TopUserInteractions,
    private val userSubscribesManager: UserSubscribesManager,
    private val userListItemViewController: UserListItemViewController
) : ViewBinder<ElementOpenChatsV2ViewHolder, TopUser> {

    init {
        userListItemViewController.shouldUpdateUserInstance = false
    }

    /**
     * The click callback is set on attach rather than at construction, so detach can clear it
     * again.
     */
    override fun attach(viewHolder: ElementOpenChatsV2ViewHolder) {
        userListItemViewController.onSubscribedButtonClicked = { user -> interactions.subscribeUser(user) }
    }

    /**
     * Clearing the callback stops a detached holder from triggering subscribe calls.
     */
    override fun detach(viewHolder: ElementOpenChatsV2ViewHolder) {
        userListItemViewController.onSubscribedButtonClicked = null
    }

    override fun bindData(viewHolder: ElementOpenChatsV2ViewHolder, data: TopUser) {
        // A null result leaves the user's existing flag unchanged. Otherwise the flag on the
        // shared User object is overwritten, so the next tap toggles from the manager's current
        // state.
        val isInSubscriptions = userSubscribesManager.isUserInSubscriptionsSync(data.user)
        if (isInSubscriptions != null) {
            data.user.is_in_subscriptions = isInSubscriptions
        }
        userListItemViewController.attach(viewHolder.view, data.user)
        // topUsersNumber is nullable, so a layout without this view simply shows no rank.
        viewHolder.topUsersNumber?.text = GarlaVelUtils.numberShortyConvert(data.number)
    }

    override fun unbindData(viewHolder: ElementOpenChatsV2ViewHolder) {
        userListItemViewController.detach()
    }
}
