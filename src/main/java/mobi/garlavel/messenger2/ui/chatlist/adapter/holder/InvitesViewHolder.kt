/*
 * Binds the chat list's invites row: it shows a pluralized invite count and forwards taps to the
 * adapter's subject as Unit.
 */
package mobi.garlavel.messenger2.ui.chatlist.adapter.holder

import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.SoftAssert
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.InvitesItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item

class InvitesViewHolder(
    view: View,
    private val invitesClicksSubject: PublishSubject<Unit>
) : AbstractHolder(view) {

    private val invitesCountView: TextView = view.findViewById(R.id.tvInvitesCount)

    override fun bind(item: Item) {
        if (item !is InvitesItem) {
            // A wrong item type is reported and the row is left unchanged.
            SoftAssert.fail("Not expected item $item for InvitesViewHolder")
            return
        }
        // The count is passed twice, once to pick the plural form and once as the format argument;
        // for example, 3 picks the English other form and formats 3 into it.
        invitesCountView.text = itemView.context.resources.getQuantityString(
            R.plurals.messenger_invite_toast_title,
            item.count,
            item.count
        )
        itemView.setOnClickListener { invitesClicksSubject.onNext(Unit) }
    }
}
