/*
 * Binds one selectable contact row: the name is split at its first whitespace character, the part
 * after it gets a text appearance span, and the row's checked state mirrors isInvitedOrChosen. A
 * tap toggles the contact's chosen flag in the view model, and unbinding removes the listener so a
 * recycled row holds no stale item.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.view.EmojiCheckedTextView

class ChooseContactItemBinder @Inject constructor(
        private val viewModel: InviteFriendsViewModel,
        private val context: Context
): ViewBinder<ViewHolder, InviteFriendItem> {

    override fun bindData(viewHolder: ViewHolder, data: InviteFriendItem) {
        super.bindData(viewHolder, data)

        val textView = viewHolder.containerView?.findViewById<EmojiCheckedTextView>(R.id.checkedTextView)
        //split on 2 parts to be able to highlight last
        val splitName = whitespaceRegex.split(data.contact.name, 2)
        SpannableStringBuilder().apply {
            splitName.forEachIndexed { index, string ->
                if (index == 0) {
                    this.append(string)
                } else {
                    // The separator is always re-added as a single space, whatever whitespace
                    // character the split consumed, such as a tab.
                    this.append(" ")
                    val span = TextAppearanceSpan(context, R.style.TextAppearance_GarlaVel_20_22b_w75)
                    // INCLUSIVE_EXCLUSIVE makes the span cover exactly the appended text, from its
                    // start up to its end.
                    append(string, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }.also { textView!!.text = it }

        viewHolder.containerView?.findViewById<EmojiCheckedTextView>(R.id.checkedTextView)!!.setOnClickListener {
            onContactClicked(data, it)
        }
        // The click handler sets no checked state itself; the row shows whatever isInvitedOrChosen
        // holds when it is bound.
        viewHolder.containerView?.findViewById<EmojiCheckedTextView>(R.id.checkedTextView)!!.isChecked = data.isInvitedOrChosen
    }

    override fun unbindData(viewHolder: ViewHolder) {
        super.unbindData(viewHolder)
        viewHolder.containerView?.findViewById<EmojiCheckedTextView>(R.id.checkedTextView)!!.setOnClickListener(null)
    }

    private fun onContactClicked(data: InviteFriendItem, it: View) {
        viewModel.toggleChosenContact(data.contact.id)
    }

    companion object {

        /**
         * Matches a single whitespace character, so with the split limit the name breaks only at
         * the first one found.
         */
        private val whitespaceRegex = "\\s".toRegex()
    }
}
