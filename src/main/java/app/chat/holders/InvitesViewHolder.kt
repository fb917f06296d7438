/*
 * Binds the invites row: it shows the pending invite count through a plural string and sends Unit
 * on the click relay when the row is tapped.
 */
package app.chat.holders

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import app.assertion.SoftAssert
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.InvitesItem
import com.americasbestpics.R
import relay.SubjectRelay

internal class InvitesViewHolder(itemView: View, private val click: SubjectRelay<Unit>) :
    ListItemViewHolder(itemView) {

    private var invitesCountView: TextView? = null

    override fun bind(item: Item) {
        if (item !is InvitesItem) {
            SoftAssert.fail("Not expected item $item for InvitesViewHolder")
            return
        }
        // The count view is looked up again on every bind rather than once at construction.
        invitesCountView = itemView.findViewById(R.id.tvInvitesCount)
        val count: Int = item.count
        val resources: Resources = itemView.context.resources
        // count is used twice, once to pick the plural form and once as the format argument.
        invitesCountView!!.text = resources.getQuantityString(R.plurals.messenger_invite_toast_title, count, count)
        itemView.setOnClickListener { click.accept(Unit) }
    }
}
