/*
 * Binds one ranked top-user row. bindData refreshes the user's subscription flag and hands the row
 * to the shared UserListItemViewController. attach and detach install and remove the controller's
 * subscribe-click callback, which forwards the user to TopUserInteractions.subscribeUser.
 * unbindData detaches the controller again.
 */
package mobi.garlavel.gallery.items.elements.users.top

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.data.user.UserSubscribesManager
import mobi.garlavel.profile.wizard.subscribe.UserListItemViewController
import mobi.garlavel.util.GarlaVelUtils

class TopUserViewBinder @Inject constructor(
    private val interactions: TopUserInteractions,
    private val userSubscribesManager: UserSubscribesManager,
    private val userListItemViewController: UserListItemViewController
) : ViewBinder<ViewHolder, TopUser> {

    init {
        userListItemViewController.shouldUpdateUserInstance = false
    }

    override fun attach(viewHolder: ViewHolder) {
        userListItemViewController.onSubscribedButtonClicked = { interactions.subscribeUser(it) }
    }

    override fun detach(viewHolder: ViewHolder) {
        userListItemViewController.onSubscribedButtonClicked = null
    }

    override fun unbindData(viewHolder: ViewHolder) {
        userListItemViewController.detach()
    }

    override fun bindData(viewHolder: ViewHolder, data: TopUser) {
        // A null result leaves is_in_subscriptions as it was. A non-null one overwrites it before
        // the controller below reads the user.
        userSubscribesManager.isUserInSubscriptionsSync(data.user)?.let {
            data.user.is_in_subscriptions = it
        }
        userListItemViewController.attach(viewHolder.view, data.user)
        // The rank view is looked up on every bind, and the number is shown in shortened form.
        val topUsersNumber = viewHolder.containerView.findViewById<TextView>(R.id.topUsersNumber)
        topUsersNumber.text = GarlaVelUtils.numberShortyConvert(data.number)
    }
}
