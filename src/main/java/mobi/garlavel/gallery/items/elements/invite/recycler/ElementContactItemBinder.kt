/*
 * Binds a contact row with an invite button: the name is shown, and the button is disabled and
 * relabelled once the item is marked invited or chosen. Tapping it records an analytics event and
 * opens the invite dialog for that single contact; unbinding clears the listener.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.items.elements.invite.dialog.InviteFriendsDialogFragment

class ElementContactItemBinder @Inject constructor(
        private val activity: FragmentActivity,
        private val innerEventsTracker: InnerEventsTracker
): ViewBinder<ViewHolder, InviteFriendItem> {

    override fun bindData(viewHolder: ViewHolder, data: InviteFriendItem) {
        viewHolder.containerView?.findViewById<TextView>(R.id.tvContactName)!!.text = data.contact.name

        viewHolder.containerView?.findViewById<TextView>(R.id.tvInviteButton)!!.setOnClickListener {
            onInviteClicked(data, it)
        }

        // A disabled button receives no clicks, so an already invited or chosen contact cannot
        // open the dialog again from this row.
        viewHolder.containerView?.findViewById<TextView>(R.id.tvInviteButton)!!.apply {
            isEnabled = !data.isInvitedOrChosen
            setText(if (data.isInvitedOrChosen) R.string.invite_friends_element_invited_item_button else R.string.invite_friends_element_invite_item_button)
        }
    }

    override fun unbindData(viewHolder: ViewHolder) {
        viewHolder.containerView?.findViewById<TextView>(R.id.tvInviteButton)!!.setOnClickListener(null)
    }

    private fun onInviteClicked(item: InviteFriendItem, view: View) {
        innerEventsTracker.trackIEInviteTapped()
        // The dialog receives a one-element list holding only this row's contact.
        InviteFriendsDialogFragment.createFragment(arrayListOf(item.contact)).show(activity)
    }
}
